/*
 * Creates the adapter delegate that renders DelimiterAdapterItem rows from R.layout.item_delimiter
 * and sets each holder up through DelimiterBinder.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.DelimiterAdapterItem

fun DelimiterAdapterDelegate(): AdapterDelegate<DelimiterAdapterItem> {
    // The view factory inflates with attachToRoot false, so the parent only supplies layout params
    // and the adapter attaches the row itself.
    return DslListAdapterDelegate(
        R.layout.item_delimiter,
        { item, _ ->
            item is DelimiterAdapterItem
        },
        DelimiterBinder::bindHolder,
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
