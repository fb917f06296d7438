/*
 * Builds the delegate for CommonAdapterItem menu rows, which show a title, a counter and an icon.
 * The three views are found once during setup and captured by the onBind lambda, so each bind only
 * copies the current item's values into them. A click anywhere on the row forwards the bound
 * item's menuItem.
 */
package app.ui.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.adapter.CommonAdapterItem
import adapterdelegates.AdapterDelegate
import mobi.garlavel.menu.MenuItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import resources.ViewIds
import resources.ViewTypes

/**
 * Создаёт делегат адаптера для обработки CommonAdapterItem
 */
fun createMenuItemDelegate(onClick: (MenuItem) -> Unit): AdapterDelegate<CommonAdapterItem> =
    AdapterDelegateBuilder(
        layoutResId = ViewTypes.itemMenu,
        matcher = MenuItemMatcher,
        bindViewHolder = { setUpMenuItem(onClick, this) },
        inflater = MenuItemViewFactory
    )

/**
 * Настраивает ViewHolder для CommonAdapterItem
 */
private fun setUpMenuItem(
    onClick: (MenuItem) -> Unit,
    holder: DelegateViewHolder<CommonAdapterItem>
) {
    val title = holder.findViewById<TextView>(ViewIds.tvTitle)
    val count = holder.findViewById<TextView>(ViewIds.tvCounter)
    val icon = holder.findViewById<ImageView>(ViewIds.ivIcon)
    
    // The item is read at click time, so a recycled holder always reports the item it currently
    // shows.
    holder.itemView.setOnClickListener { onMenuItemClick(onClick, holder, it) }
    holder.onBind { payloads -> bindMenuItem(title, holder, count, icon, payloads) }
}

private fun onMenuItemClick(
    onClick: (MenuItem) -> Unit,
    holder: DelegateViewHolder<CommonAdapterItem>,
    view: View
) = onClick(holder.item.menuItem)

/**
 * Payloads are ignored, so every bind, full or partial, rewrites all four values.
 */
private fun bindMenuItem(
    title: TextView,
    holder: DelegateViewHolder<CommonAdapterItem>,
    count: TextView,
    icon: ImageView,
    payloads: List<Any>
) {
    title.text = holder.item.title
    count.text = holder.item.counter
    // color is passed to setTextColor as a color int, not as a resource id.
    title.setTextColor(holder.item.color)
    // icon is used as a drawable resource id.
    icon.setImageResource(holder.item.icon)
}
