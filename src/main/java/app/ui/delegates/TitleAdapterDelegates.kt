/*
 * Builds the delegate for GroupAdapterItem section titles, which have no click handling. The title
 * view is found once during setup. Each bind then copies the current item's title into it, and
 * payloads are ignored.
 */
package app.ui.delegates

import android.widget.TextView
import app.feed.adapter.GroupAdapterItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import resources.ViewIds
import resources.ViewTypes

/**
 * Создаёт делегат адаптера для обработки GroupAdapterItem
 */
fun createTitleDelegate(): AdapterDelegate<GroupAdapterItem> =
    AdapterDelegateBuilder(
        layoutResId = ViewTypes.itemTitle,
        matcher = TitleItemMatcher,
        bindViewHolder = { setUpTitle(this) },
        inflater = TitleViewFactory
    )

/**
 * Настраивает ViewHolder для GroupAdapterItem
 */
private fun setUpTitle(holder: DelegateViewHolder<GroupAdapterItem>) {
    val title = holder.findViewById<TextView>(ViewIds.tvTitle)
    
    // The bind lambda captures the title view found above, so each rebind only changes the text.
    holder.onBind { payloads -> bindTitle(title, holder, payloads) }
}

private fun bindTitle(
    title: TextView,
    holder: DelegateViewHolder<GroupAdapterItem>,
    payloads: List<Any>
) {
    title.text = holder.item.title
}
