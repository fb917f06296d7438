package app.feed.adapter2

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import co.telralio.subscription.common.Feature
import app.resources2.ColorRes
import adapterdelegates.AdapterDelegate
import paywall.items.FeatureAdsAdapterItem
import icons2.Ids
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Ads type adapter item delegate for paywall feed.
 *
 * @param onClick callback on feature click.
 */
fun createAdsDelegate(onClick: (Feature) -> Unit): AdapterDelegate<FeatureAdsAdapterItem> =
    AdapterDelegateBuilder<FeatureAdsAdapterItem>(
        layoutResId = ItemTypes.featureAds,
        matcher = AdsTypeCheck::isForViewType,
        bindViewHolder = { bindAds(onClick, this) },
        inflater = AdsInflater::inflateView,
    )

/**
 * Bind ads type view.
 *
 * @param onClick callback on feature type click.
 * @param holder view holder of the ads type view.
 */
private fun bindAds(
    onClick: (Feature) -> Unit,
    holder: DelegateViewHolder<FeatureAdsAdapterItem>,
) {
    val tvTitle: TextView = holder.findViewById(Ids.title)
    val tvDescription: TextView = holder.findViewById(Ids.description)

    holder.itemView.setOnClickListener { onAdsClick(onClick, holder, it) }

    // saves the default textView flags to be able to set them again if the feature is available
    val defaultFlags = tvTitle.paintFlags

    holder.onPayloads { renderAds(tvTitle, holder, tvDescription, defaultFlags, it) }
}

private fun onAdsClick(
    onClick: (Feature) -> Unit,
    holder: DelegateViewHolder<FeatureAdsAdapterItem>,
    view: View,
) {
    // This always reports Feature.ADS whatever the item holds, and only when the item is allowed.
    if (holder.item.isAllowed) onClick(Feature.ADS)
}

private fun renderAds(
    tvTitle: TextView,
    holder: DelegateViewHolder<FeatureAdsAdapterItem>,
    tvDescription: TextView,
    defaultFlags: Int,
    payloads: List<Any>,
) {
    tvTitle.setText(holder.item.title)
    tvDescription.setText(holder.item.description)

    if (holder.item.isAllowed) {
        // The paint flags saved in bind clear any strike-through left from an earlier disallowed
        // item on this reused view.
        tvTitle.paintFlags = defaultFlags
        tvDescription.paintFlags = defaultFlags
        // The foreground is cleared so a reused view does not keep the disabled overlay.
        holder.itemView.foreground = null
    } else {
        tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tvDescription.paintFlags = tvDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A new overlay drawable is made on every disallowed render, tinted with the disabled
        // overlay color.
        holder.itemView.foreground = ColorDrawable(holder.itemView.context.getColor(ColorRes.disabledOverlay))
    }
}
