/*
 * Builds the paywall feed delegate for a single feature row. The builder pairs a layout, a type
 * check and an inflater with a bind step. Binding looks up the views once, installs one click
 * listener and registers a render step that runs on each payload callback. Rendering fills in the
 * icon, texts and title color, then shows the row as available or struck through according to
 * isAllowed.
 */
package app.feed.adapter2

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.telralio.subscription.common.Feature
import adapterdelegates.AdapterDelegate
import paywall.items.FeatureAdapterItem
import icons2.Ids
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Feature type adapter item delegate for paywall feed.
 *
 * @param onClick callback on feature click.
 */
fun createFeatureItemDelegate(
    onClick: (Feature) -> Unit,
): AdapterDelegate<FeatureAdapterItem> = AdapterDelegateBuilder<FeatureAdapterItem>(
    layoutResId = ItemTypes.feature,
    matcher = FeatureItemTypeCheck::isForViewType,
    bindViewHolder = { bindFeatureItem(onClick, this) },
    inflater = FeatureItemInflater::inflateView
)

/**
 * Binds feature type view.
 */
private fun bindFeatureItem(
    onClick: (Feature) -> Unit,
    holder: DelegateViewHolder<FeatureAdapterItem>,
) {
    val ivIcon: ImageView = holder.findViewById(Ids.icon)
    val tvTitle: TextView = holder.findViewById(Ids.title)
    val tvDescription: TextView = holder.findViewById(Ids.description)

    // The listener reads holder.item when it fires, not at bind time, so it always acts on the
    // item currently shown.
    holder.itemView.setOnClickListener { onFeatureItemClick(holder, onClick, it) }

    // saves the default textView flags to be able to set them again if the feature is available
    val defaultFlags = tvTitle.paintFlags

    // Render state is reset on every call; flags are restored from defaultFlags, which is captured
    // before this callback is registered.
    holder.onPayloads { renderFeatureItem(ivIcon, holder, tvTitle, tvDescription, defaultFlags, it) }
}

private fun onFeatureItemClick(
    holder: DelegateViewHolder<FeatureAdapterItem>,
    onClick: (Feature) -> Unit,
    view: View
) {
    // Disallowed items drop the click, so onClick only ever receives features the item marks as
    // allowed.
    if (holder.item.isAllowed) onClick(holder.item.feature)
}

private fun renderFeatureItem(
    ivIcon: ImageView,
    holder: DelegateViewHolder<FeatureAdapterItem>,
    tvTitle: TextView,
    tvDescription: TextView,
    defaultFlags: Int,
    payloads: List<Any>,
) {
    ivIcon.setImageResource(holder.item.icon)
    tvTitle.setText(holder.item.title)
    tvDescription.setText(holder.item.description)
    tvTitle.setTextColor(holder.item.titleColor)

    holder.itemView.isClickable = holder.item.isAllowed
    // Restoring defaultFlags, rather than keeping current flags, removes a strike-through left
    // over from an earlier disallowed render of this holder.
    if (holder.item.isAllowed) {
        tvTitle.paintFlags = defaultFlags
        tvDescription.paintFlags = defaultFlags
    } else {
        // The bit is ORed onto the current flags, so rendering the same disallowed item twice
        // still sets it only once.
        tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tvDescription.paintFlags = tvDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
