package delegates

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import notifications.button.NotificationButtonType
import app.notifications.items.ButtonItem
import app.resources4.ButtonIds
import app.resources4.LayoutResourceIds

/**
 * Builds the adapter delegate for ButtonItem rows; the callback receives the tapped item's type.
 */
fun createButtonDelegate(onButtonClick: (NotificationButtonType) -> Unit): b.a_2<ButtonItem> {
    fun setupDelegate(adapterDelegate: c.a_2<ButtonItem>) {
        val flButtonContainer: LinearLayout =
            adapterDelegate.V(ButtonIds.buttonContainer)
        val tvButtonTitle: TextView = adapterDelegate.V(ButtonIds.tvButtonTitle)
        val tvButtonDescription: TextView = adapterDelegate.V(ButtonIds.tvButtonDescription)

        fun bindButtonText(
            payloads: List<Any>,
        ) {
            // Payloads are ignored, so every bind rewrites all fields.
            tvButtonTitle.text = adapterDelegate.X().title
            tvButtonDescription.text = adapterDelegate.X().description
            // Hidden when empty, so the row collapses to the title alone.
            tvButtonDescription.visibility =
                if (adapterDelegate.X().description.isNotEmpty()) View.VISIBLE else View.GONE
        }

        fun onButtonClicked(view: View) {
            onButtonClick(adapterDelegate.X().type)
        }

        adapterDelegate.U { payloads -> bindButtonText(payloads) }
        flButtonContainer.setOnClickListener { view -> onButtonClicked(view) }
    }

    return c.b_2(
        LayoutResourceIds.secondaryLayoutId,
        ButtonItemMatcher,
        ::setupDelegate,
        ButtonViewFactory
    )
}
