/*
 * Supplies a list adapter delegate that renders market task rows and opens a detail dialog when a
 * row is tapped. The setup block runs once for each created row: it looks up the views, gives the
 * price label a rounded background and registers the click handler. The bind block then restyles
 * those same views for each item it shows. A single dialog reference per row is shared by the
 * click handler and the detach callback, so a row has at most one open dialog, and that dialog is
 * closed when the row leaves the window.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.adapter.models.TaskAdapterItem

fun TaskAdapterDelegate(): AdapterDelegate<TaskAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_market_task,
        { item: ListItem, _: Int -> item is TaskAdapterItem },
        {
            // Holds the dialog opened from this row. Both the click listener and the detach
            // callback capture it.
            var dialog: Dialog? = null
            itemView.setOnClickListener {
                // Dismisses any earlier dialog before replacing the reference, so repeated taps
                // leave only one open. `item` is read at click time, so the dialog shows the
                // currently bound item.
                dialog?.dismiss()
                dialog = createTaskDialog(context, item)
                dialog?.show()
            }

            itemView.clipToOutline = true

            val doneCheckbox: MaterialCheckBox = findViewById(R.id.doneCheckbox)
            val titleTextView: MaterialTextView = findViewById(R.id.titleTextView)
            val priceTextView: MaterialTextView = findViewById(R.id.priceTextView)
            val descriptionTextView: MaterialTextView = findViewById(R.id.descriptionTextView)

            // One shape drawable is created per row with 30 dp corners; bind only retints it and
            // never replaces it.
            val materialShapeDrawable = MaterialShapeDrawable()
            materialShapeDrawable.shapeAppearanceModel =
                materialShapeDrawable
                    .shapeAppearanceModel
                    .toBuilder()
                    .setAllCornerSizes(30.dpToPx.toFloat())
                    .build()

            priceTextView.background = materialShapeDrawable

            bind {
                doneCheckbox.isChecked = item.isDone
                titleTextView.text = item.title
                priceTextView.text = item.bonus
                descriptionTextView.text = item.shortDescription
                // Done tasks use the _40 text colour and open tasks the _85 one.
                descriptionTextView.setTextColor(
                    descriptionTextView.resources.getColor(
                        if (item.isDone) R.color.color_text_light_40 else R.color.color_text_light_85
                    )
                )

                if (item.isDone) {
                    itemView.setBackgroundResource(R.drawable.background_market_task_fulfilled)
                } else {
                    itemView.setBackgroundResource(R.drawable.background_market_task_unfulfilled)
                }

                priceTextView.background.setTint(
                    context.getColor(
                        when {
                            item.isDone -> R.color.color_text_light_20
                            else -> R.color.color_button_price_60
                        }
                    )
                )

                // This runs after setOnClickListener, which makes the view clickable, so rows for
                // done tasks end up non-clickable.
                itemView.isClickable = !item.isDone
            }

            // Closes the dialog when the row detaches so it does not outlive the row. Clearing the
            // reference keeps the next tap from dismissing a stale dialog.
            onViewDetachedFromWindow {
                dialog?.dismiss()
                dialog = null
            }
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )

private fun createTaskDialog(
    context: Context,
    item: TaskAdapterItem,
): Dialog {
    // Wraps the context in the Material alert dialog theme.
    val dialog =
        AppCompatDialog(
            ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Theme_MaterialComponents_Dialog_Alert
            )
        )
    dialog.setContentView(R.layout.dialog_task_description)
    // A transparent window background lets the layout's own background show. The window spans the
    // full width and wraps its content in height.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    dialog.findViewById<MaterialTextView>(R.id.titleTextView)!!.text = item.title
    dialog.findViewById<MaterialTextView>(R.id.descriptionTextView)!!.text = item.shortDescription
    dialog.findViewById<MaterialTextView>(R.id.subtitleTextView)!!.text = item.subTitle
    dialog.findViewById<MaterialTextView>(R.id.mainTextTextView)!!.text = item.text
    dialog.findViewById<MaterialTextView>(R.id.bonusTextView)!!.text = item.bonusInDialog

    val buttonOk = dialog.findViewById<MaterialButton>(R.id.buttonOk)!!
    // Upper-case only the first character of the label
    buttonOk.text = context.getString(R.string.general_ok).replaceFirstChar { it.uppercase() }
    // The OK button only closes the dialog.
    buttonOk.setOnClickListener {
        dialog.dismiss()
    }

    return dialog
}
