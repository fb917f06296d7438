/*
 * Builds the list delegate for ButtonItem rows. The view is inflated by ButtonViewFactory from the
 * secondary layout, and ButtonItemMatcher claims every ButtonItem. setupDelegate runs once per
 * view holder: it finds the three views a single time, rebinds the texts on every bind, and
 * reports the bound item's type to onButtonClick when the container is tapped.
 */
package delegates

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import notifications.button.NotificationButtonType
import app.notifications.items.ButtonItem
import app.resources4.ButtonIds
import app.resources4.LayoutResourceIds
import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.DslAdapterDelegate
import links.AdapterItem

fun createButtonDelegate(onButtonClick: (NotificationButtonType) -> Unit): AdapterDelegate<ButtonItem> {
    fun setupDelegate(adapterDelegate: AdapterDelegateViewHolder<ButtonItem>) {
        val flButtonContainer: LinearLayout =
            adapterDelegate.findViewById(ButtonIds.buttonContainer)
        val tvButtonTitle: TextView = adapterDelegate.findViewById(ButtonIds.tvButtonTitle)
        val tvButtonDescription: TextView = adapterDelegate.findViewById(ButtonIds.tvButtonDescription)

        // Payloads are ignored, so every bind, partial or not, resets both texts and the
        // description visibility.
        fun bindButtonText(
            payloads: List<Any>,
        ) {
            tvButtonTitle.text = adapterDelegate.item.title
            tvButtonDescription.text = adapterDelegate.item.description
            // An empty description collapses its view entirely, e.g. "" gives GONE and "Details"
            // gives VISIBLE.
            tvButtonDescription.visibility =
                if (adapterDelegate.item.description.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Reads the item at click time, so a recycled holder reports the type of whatever item it
        // currently shows.
        fun onButtonClicked(view: View) {
            onButtonClick(adapterDelegate.item.type)
        }

        adapterDelegate.bind { payloads -> bindButtonText(payloads) }
        flButtonContainer.setOnClickListener { view -> onButtonClicked(view) }
    }

    return DslAdapterDelegate<ButtonItem, AdapterItem>(
        LayoutResourceIds.secondaryLayoutId,
        ButtonItemMatcher,
        ::setupDelegate,
        ButtonViewFactory
    )
}
