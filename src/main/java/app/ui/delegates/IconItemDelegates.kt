/*
 * Builds the delegate for ZenmeLinAdapterItem rows from IconItemMatcher, IconItemInflater and
 * bindIconItem. Binding looks up the icon and title views once per holder. On each tap it sends
 * the current item's id and group to onClick. On every payload bind it sets the title, text color,
 * icon and an icon tint.
 */
package app.ui.delegates

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.adapter.ZenmeLinAdapterItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import feed.sorting.SortOrder
import menuviews.ViewIds
import menuviews.ViewTypes

fun createIconItemDelegate(
    onClick: (String, SortOrder) -> Unit
): AdapterDelegate<ZenmeLinAdapterItem> = AdapterDelegateBuilder(
    layoutResId = ViewTypes.iconItem,
    matcher = IconItemMatcher,
    bindViewHolder = {
        bindIconItem(onClick, this)
    },
    inflater = IconItemInflater
)

private fun bindIconItem(
    onClick: (String, SortOrder) -> Unit, it: DelegateViewHolder<*>
) {
    val ivIcon = it.findViewById<View>(ViewIds.icon) as ImageView
    val tvTitle = it.findViewById<View>(ViewIds.title) as TextView
    it.itemView.setOnClickListener { view ->
        onIconItemClicked(onClick, it, view)
    }
    it.bindPayloads { updates ->
        bindIconItemState(tvTitle, it, ivIcon, updates)
    }
}

private fun onIconItemClicked(
    onClick: (String, SortOrder) -> Unit, it: DelegateViewHolder<*>, view: View
) {
    // The item is read when the tap happens, not at bind time, so a recycled holder reports the
    // item it shows now.
    onClick((it.item as ZenmeLinAdapterItem).id,
        (it.item as ZenmeLinAdapterItem).group)
}

private fun bindIconItemState(
    tvTitle: TextView,
    it: DelegateViewHolder<*>,
    ivIcon: ImageView,
    updates: List<Any>
) {
    tvTitle.text = (it.item as ZenmeLinAdapterItem).title
    tvTitle.setTextColor((it.item as ZenmeLinAdapterItem).color)
    ivIcon.setImageResource((it.item as ZenmeLinAdapterItem).icon)
    // SRC_IN keeps the icon's shape from its alpha and paints it in iconColor.
    ivIcon.setColorFilter(
        (it.item as ZenmeLinAdapterItem).iconColor,
        PorterDuff.Mode.SRC_IN
    )
}
