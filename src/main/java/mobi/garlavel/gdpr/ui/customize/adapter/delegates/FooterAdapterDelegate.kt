/*
 * Creates the adapter delegate for FooterAdapterItem rows, inflating R.layout.item_footer and
 * passing holder setup to FooterBinder.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem

fun FooterAdapterDelegate(): AdapterDelegate<FooterAdapterItem> {
    // Inflating with attachToRoot false means the parent only supplies layout params, and the
    // adapter attaches the row.
    return DslListAdapterDelegate(
        R.layout.item_footer,
        { item, _ ->
            item is FooterAdapterItem
        },
        FooterBinder::bindHolder,
        { parent, layoutId ->
            LayoutInflater.from(parent.context)
                .inflate(
                    layoutId,
                    parent,
                    false
                )
        }
    )
}
