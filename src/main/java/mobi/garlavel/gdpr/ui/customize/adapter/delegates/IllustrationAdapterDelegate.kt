/*
 * Supplies a list delegate for IllustrationAdapterItem entries that inflates item_illustration,
 * keeps its two text views found outside bind, and on each bind fills the illustration text and
 * index and styles the row background from the item.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.IllustrationAdapterItem

internal fun IllustrationAdapterDelegate(): AdapterDelegate<IllustrationAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_illustration,
        { item: ListItem, _: Int -> item is IllustrationAdapterItem },
        {
            val vTextIllustration = findViewById<TextView>(R.id.tvIllustration)
            val vTextIndex = findViewById<TextView>(R.id.tvIndex)
            bind {
                vTextIllustration.text = item.text
                // Converted to a String first; an Int passed straight to setText would be looked
                // up as a string resource id.
                vTextIndex.text = item.index.toString()

                itemView.applyBackground(item)
            }
        },
        { parent: ViewGroup, layoutId: Int -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) })
}
