/*
 * Builds the adapter delegate for TextOnlyAdapterItem rows. The matcher accepts only that item
 * type, and the inflater creates the row from the layout passed to it without attaching it. The
 * setup block finds the title TextView once and registers, through bindPayloads, a callback that
 * sets each bound item's text and background.
 */
package app.adapter.delegates2

import adapteritems.TextOnlyAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import feed.decoration.applyBackground
import links.AdapterItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

private object TextViewInflater: Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, type: Int): View =
            LayoutInflater.from(parent.context).inflate(type, parent, false)
}

/**
 * The Int argument is ignored, so matching depends only on the item's type.
 */
private object TextItemMatcher: Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, type: Int): Boolean =
            item is TextOnlyAdapterItem
}

fun createTextDelegate(): AdapterDelegate<TextOnlyAdapterItem> {
    return AdapterDelegateBuilder(
            LayoutTypes.priceTemplate,
            TextItemMatcher,
            { bindTextViews() },
            TextViewInflater
    )
}

private fun DelegateViewHolder<TextOnlyAdapterItem>.bindTextViews() {
    val text = findViewById<TextView>(ViewIds.tvTitle)
    bindPayloads { bindTextItem(text, this, it) }
}

private fun bindTextItem(
        text: TextView,
        viewHolder: DelegateViewHolder<TextOnlyAdapterItem>,
        payloads: List<Any>
) {
    text.setText(viewHolder.item.text)
    viewHolder.itemView.applyBackground(viewHolder.item)
}
