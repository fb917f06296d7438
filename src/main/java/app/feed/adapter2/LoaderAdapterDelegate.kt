/*
 * Builds the delegate that inflates the loader layout for PeriodProgressAdapterItem entries and
 * hands each view holder to LoaderBinder.bind.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import adapterdelegates.AdapterDelegate
import links.LoaderBinder
import paywall.items.PeriodProgressAdapterItem
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

internal fun createLoaderDelegate(): AdapterDelegate<PeriodProgressAdapterItem> {
    return AdapterDelegateBuilder<PeriodProgressAdapterItem>(
        layoutResId = ItemTypes.loaderType,
        bindViewHolder = ::setupLoaderDelegate,
        matcher = { item, _ ->
            item is PeriodProgressAdapterItem
        },
        inflater = { parent, res ->
            LayoutInflater.from(parent.context).inflate(res, parent, false)
        }
    )
}

/**
 * All binding of the loader view is left to LoaderBinder; this delegate keeps no state of its own.
 */
private fun setupLoaderDelegate(holder: DelegateViewHolder<PeriodProgressAdapterItem>) {
    LoaderBinder.bind(holder)
}
