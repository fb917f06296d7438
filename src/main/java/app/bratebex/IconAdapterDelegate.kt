/*
 * Supplies a list adapter delegate that draws app icon choices. The builder accepts
 * IconAdapterItem rows, inflates the secondary layout and passes each holder to initIconDelegate.
 * That setup looks up the three views once, wires a click that reports the item's AppIcon, and
 * registers a bind step that redraws them from the current item.
 */
package app.bratebex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.IconViewIds
import app.resources.LayoutRes
import appicon3.iconPreviewResId
import appicon3.iconResId
import co.telralio.appiconchanger.AppIcon
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

fun createIconAdapterDelegate(onClick: (AppIcon) -> Unit): AdapterDelegate<IconAdapterItem> {
    return AdapterDelegateBuilder(
        layoutResId = LayoutRes.layoutSecondary,
        matcher = { item: AdapterItem, _: Int -> item is IconAdapterItem },
        bindViewHolder = { initIconDelegate(onClick, this) },
        inflater = { parent: ViewGroup, layoutId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
}

private fun initIconDelegate(
    onClick: (AppIcon) -> Unit,
    delegate: DelegateViewHolder<IconAdapterItem>
) {
    val ivIcon = delegate.findViewById<ImageView>(IconViewIds.ivIcon)
    val ivSelected = delegate.findViewById<View>(IconViewIds.ivSelected)
    val tvTitle = delegate.findViewById<TextView>(IconViewIds.tvTitle)

    // The listener reads delegate.item at tap time, so it reports whichever item is bound then,
    // not the one present during setup.
    delegate.itemView.setOnClickListener { onIconClicked(onClick, delegate, it) }
    delegate.bindPayloads { bindIconState(tvTitle, delegate, ivIcon, ivSelected, it) }
}

private fun onIconClicked(
    onClick: (AppIcon) -> Unit,
    delegate: DelegateViewHolder<IconAdapterItem>,
    view: View
) {
    onClick.invoke(delegate.item.appIcon)
}

private fun bindIconState(
    tvTitle: TextView,
    delegate: DelegateViewHolder<IconAdapterItem>,
    ivIcon: ImageView,
    ivSelected: View,
    list: List<Any>
) {
    // The payload list is not consulted, so every bind sets the title, image and selection mark in
    // full.
    tvTitle.setText(delegate.item.appIcon.iconPreviewResId())
    ivIcon.setImageResource(delegate.item.appIcon.iconResId())
    ivSelected.visibility = if (delegate.item.isSelected) View.VISIBLE else View.GONE
}
