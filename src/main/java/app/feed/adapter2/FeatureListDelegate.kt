/*
 * Builds the paywall feed delegate whose row contains a nested RecyclerView of ads and feature
 * rows. Binding creates a nested DelegateAdapter from the ads and feature delegates, both
 * forwarding clicks to the outer callback, and configures the list once per holder. Each payload
 * callback then hands the current item's list to that same adapter.
 */
package app.feed.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.telralio.subscription.common.Feature
import gallery.ui.GalleryDiffCallback
import gallery.ui.GalleryItemDecoration
import adapterdelegates.AdapterDelegate
import links.DelegateAdapter
import paywall.items.FeaturesAdapterItem
import icons2.Ids
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Feature list adapter item delegate for paywall feed.
 *
 * @param onFeatureClicked callback on feature click.
 */
fun createFeatureListDelegate(
    onFeatureClicked: (Feature) -> Unit,
): AdapterDelegate<FeaturesAdapterItem> = AdapterDelegateBuilder<FeaturesAdapterItem>(
    layoutResId = ItemTypes.features,
    matcher = FeatureListTypeCheck::isForViewType,
    bindViewHolder = {
        bindFeatureList(onFeatureClicked, this)
    },
    inflater = FeatureListInflater::inflateView
)

private fun bindFeatureList(
    onClick: (Feature) -> Unit,
    holder: DelegateViewHolder<FeaturesAdapterItem>,
) {
    val list: RecyclerView = holder.findViewById(Ids.list)
    val diffCallback = GalleryDiffCallback()
    // configure feature RecyclerView
    val delegates = setOf(
        createAdsDelegate { onClick(it) },
        createFeatureItemDelegate { onClick(it) },
    )
    // One nested adapter is made per holder, and later renders reuse it instead of replacing it.
    val adapter = DelegateAdapter(delegates, diffCallback)
    list.adapter = adapter
    list.animation = null
    list.overScrollMode = View.OVER_SCROLL_NEVER
    // Declares that content changes do not resize the nested list itself.
    list.setHasFixedSize(true)
    list.addItemDecoration(GalleryItemDecoration(holder.itemView))

    holder.onPayloads { renderFeatureList(adapter, holder, it) }
}

private fun renderFeatureList(
    adapter: DelegateAdapter,
    holder: DelegateViewHolder<FeaturesAdapterItem>,
    payloads: List<Any>,
) {
    // The whole nested list is passed on each render, even when the payloads are empty.
    adapter.setItems(holder.item.items)
}
