/*
 * Builds the list delegate for ShuffleFeedAdapterItem rows from ActionItemMatcher,
 * ActionItemInflater and bindActionItem. The title and icon views are looked up once per holder. A
 * tap calls onClick without reading the item, and each payload bind rereads the holder's current
 * item to set the title, text color and icon.
 */
package app.ui.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.adapter.ShuffleFeedAdapterItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import menuviews.ViewIds
import menuviews.ViewTypes

fun createActionItemDelegate(
    onClick: () -> Unit
): AdapterDelegate<ShuffleFeedAdapterItem> = AdapterDelegateBuilder(
    layoutResId = ViewTypes.actionItem,
    matcher = ActionItemMatcher,
    bindViewHolder = { bindActionItem(onClick, this) },
    inflater = ActionItemInflater
)

private fun bindActionItem(onClick: () -> Unit, it: DelegateViewHolder<*>) {
    // A missing or differently typed view under these ids in ViewTypes.actionItem makes these
    // casts throw while binding.
    val tvTitle = it.findViewById<View>(ViewIds.title) as TextView
    val ivIcon = it.findViewById<View>(ViewIds.icon) as ImageView
    it.itemView.setOnClickListener { view ->
        onActionItemClicked(onClick, view)
    }
    it.bindPayloads { updates -> bindActionItemState(tvTitle, it, ivIcon, updates) }
}

private fun onActionItemClicked(onClick: () -> Unit, view: View) {
    onClick()
}

private fun bindActionItemState(
    tvTitle: TextView, it: DelegateViewHolder<*>, ivIcon: ImageView, updates: List<Any>
) {
    tvTitle.text = (it.item as ShuffleFeedAdapterItem).title
    tvTitle.setTextColor((it.item as ShuffleFeedAdapterItem).color)
    ivIcon.setImageResource((it.item as ShuffleFeedAdapterItem).icon)
}
