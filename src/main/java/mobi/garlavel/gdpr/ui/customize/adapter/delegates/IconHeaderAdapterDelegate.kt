/*
 * Supplies a list delegate that claims only IconHeaderAdapterItem entries, inflates
 * item_icon_header, finds the title view once outside bind, and writes the item's text into it on
 * every bind.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.IconHeaderAdapterItem

internal fun IconHeaderAdapterDelegate(): AdapterDelegate<IconHeaderAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_icon_header,
        { item: ListItem, _: Int -> item is IconHeaderAdapterItem },
        {
            val vTitle = findViewById<TextView>(R.id.tvTitle)
            bind {
                // Set on every bind, so a recycled view never keeps the previous item's title.
                vTitle.text = item.text
            }
        },
        { parent: ViewGroup, layoutId: Int -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) })
}
