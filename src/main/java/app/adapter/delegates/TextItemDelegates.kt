/*
 * Builds the adapter delegate for DefaultActionItem rows, each a single text view showing the
 * item's text, a left icon and one color for both. The bind step sets the click listener on that
 * text view. It then passes updateText to holder.bind as the content update, which reads
 * holder.item whenever it runs. The click handler also reads holder.item when tapped, so it
 * reports the item shown at that moment.
 */
package app.adapter.delegates

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.actionsheet.ActionType
import app.actionsheet.items.DefaultActionItem
import app.actionsheet.resources.ItemIds
import app.actionsheet.resources.ViewTypes
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object TextItemDelegates {

    fun createTextDelegate(onClick: (ActionType) -> Unit): AdapterDelegate<DefaultActionItem> = AdapterDelegateBuilder(
        layoutResId = ViewTypes.defaultAction,
        matcher = TextItemMatcher,
        bindViewHolder = { bindTextItem(onClick, this) },
        inflater = TextItemInflater
    )

    private fun bindTextItem(onClick: (ActionType) -> Unit, holder: DelegateViewHolder<DefaultActionItem>) {
        // apply returns the same text view, so let passes the view, with its listener already set,
        // into the update lambda.
        holder.itemView.findViewById<AppCompatTextView>(ItemIds.TextViewId).apply {
            setOnClickListener { view -> onTextClicked(onClick, holder, view) }
        }.let { view -> holder.bind { updateText(view, holder, it)} }
    }

    private fun onTextClicked(onClick: (ActionType) -> Unit, holder: DelegateViewHolder<DefaultActionItem>, view: View) {
        onClick(holder.item.action)
    }

    private fun updateText(view: AppCompatTextView, holder: DelegateViewHolder<DefaultActionItem>, items: List<Any>) {
        holder.item.run {
            view.setText(text)
            // The icon resource goes on the left only; 0 means no drawable for top, right and
            // bottom, and intrinsic bounds size the icon to the drawable itself.
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

            // A single empty state set matches every view state, so the icon keeps the same tint
            // whether pressed, focused or disabled, and it stays the same color as the text.
            val colors = ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
            view.compoundDrawableTintList = colors
            view.setTextColor(color)
        }
    }

    private object TextItemInflater : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, itemLayout: Int): View {
            return LayoutInflater.from(parent.context).inflate(
                itemLayout, parent, false
            )
        }
    }

    private object TextItemMatcher : (AdapterItem, Int) -> Boolean {
        override fun invoke(item: AdapterItem, position: Int) = item is DefaultActionItem
    }
}
