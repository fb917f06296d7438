/*
 * Builds the adapter delegate that shows SpannedAdapterItem rows as text with tappable links. The
 * matcher accepts only those items and the inflater creates the row from the layout it is given.
 * The setup block finds the TextView once and hands bindPayloads a callback that copies each bound
 * item's text and background.
 */
package app.adapter.delegates2

import adapteritems.SpannedAdapterItem
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import feed.decoration.applyBackground
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Inflates the layout resource passed as type without attaching it, so the parent only supplies
 * layout parameters.
 */
private object LinkViewInflater: Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, type: Int): View =
            LayoutInflater.from(parent.context).inflate(type, parent, false)
}

private object LinkItemMatcher: Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, type: Int): Boolean  =
            item is SpannedAdapterItem
}

fun createLinkDelegate(): AdapterDelegate<SpannedAdapterItem> {
    return AdapterDelegateBuilder(
            LayoutTypes.premiumTitle,
            LinkItemMatcher,
            { bindLinkViews() },
            LinkViewInflater
    )
}

private fun DelegateViewHolder<SpannedAdapterItem>.bindLinkViews() {
    val text = findViewById<TextView>(ViewIds.tvLink)
    // LinkMovementMethod lets clickable spans in the item's text react to taps.
    text.movementMethod = LinkMovementMethod.getInstance()
    bindPayloads { bindLinkItem(text, this, it) }
}

private fun bindLinkItem(
        text: TextView,
        viewHolder: DelegateViewHolder<SpannedAdapterItem>,
        payloads: List<Any>
) {
    text.setText(viewHolder.item.text)
    viewHolder.itemView.applyBackground(viewHolder.item)
}
