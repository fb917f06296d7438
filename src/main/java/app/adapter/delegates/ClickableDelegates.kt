/*
 * Builds a list adapter delegate that shows BoostActionItem rows from the ViewTypes.boostAction
 * layout and reports the row's action when it is tapped. The builder gets a matcher that accepts
 * only BoostActionItem entries, an inflater for the row view, and a bind step that sets the click
 * listener.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actionsheet.ActionType
import app.actionsheet.items.BoostActionItem
import app.actionsheet.resources.ViewTypes
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object ClickableDelegates {

    fun createClickableDelegate(onClick: (ActionType) -> Unit): AdapterDelegate<BoostActionItem> = AdapterDelegateBuilder(
        layoutResId = ViewTypes.boostAction,
        matcher = ActionItemMatcher,
        bindViewHolder = { bindClickListener(onClick, this) },
        inflater = ActionItemInflater
    )

    private fun bindClickListener(onClick: (ActionType) -> Unit, holder: DelegateViewHolder<BoostActionItem>) {
        holder.itemView.setOnClickListener { view -> onItemClicked(onClick, holder, view) }
    }

    private fun onItemClicked(onClick: (ActionType) -> Unit, holder: DelegateViewHolder<BoostActionItem>, view: View) {
        // holder.item is read when the tap happens, not when the listener is set, so a recycled
        // holder reports the item it currently shows.
        onClick(holder.item.action)
    }

    private object ActionItemInflater : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, itemLayout: Int): View {
            // attachToRoot is false, so the parent's layout params are applied but the adapter,
            // not the inflater, adds the view to the parent.
            return LayoutInflater.from(parent.context).inflate(
                itemLayout, parent, false
            )
        }
    }

    private object ActionItemMatcher : (AdapterItem, Int) -> Boolean {
        override fun invoke(item: AdapterItem, position: Int) = item is BoostActionItem
    }
}
