/*
 * Supplies a list delegate that claims only HeaderAdapterItem entries, inflates item_header
 * without attaching it to the parent, and on each bind tints the header image with the item's
 * backgroundTint.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.HeaderAdapterItem

internal fun HeaderAdapterDelegate(): AdapterDelegate<HeaderAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_header,
        { item: ListItem, _: Int -> item is HeaderAdapterItem },
        {
            val vHeader = itemView.findViewById<ImageView>(R.id.ivHeader)
            bind {
                // The int overload of setColorFilter tints with SRC_ATOP, recoloring the image's
                // drawn pixels.
                vHeader.setColorFilter(item.backgroundTint)
            }
        },
        { parent: ViewGroup, layoutId: Int -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) })
}
