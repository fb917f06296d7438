/*
 * Creates the adapter delegate for DescriptionAdapterItem rows, inflating
 * R.layout.item_description and passing holder setup to DescriptionBinder.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem

fun DescriptionAdapterDelegate(): AdapterDelegate<DescriptionAdapterItem> {
    // The type check accepts only DescriptionAdapterItem, and inflating with attachToRoot false
    // leaves attaching the row to the adapter.
    return DslListAdapterDelegate(
        R.layout.item_description,
        { item, _ ->
            item is DescriptionAdapterItem
        },
        DescriptionBinder::bindHolder,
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
