package app.feed.adapter2

import adapterdelegates.AdapterDelegate
import paywall.items.EmptyAdapterItem
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Empty type adapter item delegate for paywall feed.
 */
fun createEmptyDelegate(): AdapterDelegate<EmptyAdapterItem> = AdapterDelegateBuilder<EmptyAdapterItem>(
    layoutResId = ItemTypes.empty,
    matcher = EmptyTypeCheck::isForViewType,
    bindViewHolder = { bindEmpty(this) },
    inflater = EmptyInflater::inflateView
)

/**
 * Binds empty type view; there is nothing to bind.
 */
private fun bindEmpty(holder: DelegateViewHolder<EmptyAdapterItem>) {}
