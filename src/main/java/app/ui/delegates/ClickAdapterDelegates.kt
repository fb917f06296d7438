/*
 * Builds an adapter delegate for EmptyAdapterItem rows in which the whole row is a click target.
 * The builder block attaches one listener to the row view, and that listener calls onClick with no
 * arguments. Nothing about the item is read.
 */
package app.ui.delegates

import android.view.View
import app.feed.adapter.EmptyAdapterItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import resources.ViewTypes

/**
 * Создаёт делегат адаптера для обработки EmptyAdapterItem (обработка клика)
 */
fun createClickDelegate(onClick: () -> Unit): AdapterDelegate<EmptyAdapterItem> =
    AdapterDelegateBuilder(
        layoutResId = ViewTypes.itemClick,
        matcher = ClickItemMatcher,
        bindViewHolder = { setUpClick(onClick, this) },
        inflater = ClickViewFactory
    )

/**
 * Настраивает ViewHolder для EmptyAdapterItem
 */
private fun setUpClick(
    onClick: () -> Unit,
    holder: DelegateViewHolder<EmptyAdapterItem>
) {
    // Every row of this type fires the same onClick, because neither the tapped view nor the bound
    // item is passed on.
    holder.itemView.setOnClickListener { invokeClick(onClick, it) }
}

private fun invokeClick(onClick: () -> Unit, view: View) = onClick()
