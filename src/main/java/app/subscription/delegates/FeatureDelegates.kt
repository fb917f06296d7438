/*
 * Builds the adapter delegates for the icon, badge and nick-colour rows of a profile decoration
 * list. Each pairs a layout, a type predicate and a view factory with a setup block that finds its
 * view, reports a fixed Feature to onClick on any tap of the row, and fills the view from the
 * bound item in onBind.
 */
package app.subscription.delegates

import android.widget.ImageView
import app.adapteritems.ProfileDecorationItem
import co.telralio.subscription.common.Feature
import com.airbnb.lottie.LottieAnimationView
import adapterdelegates.AdapterDelegate
import resources.ContentLayout
import resources.ViewIds
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

fun iconDelegate(
    onClick: (feature: Feature) -> Unit
): AdapterDelegate<ProfileDecorationItem.AppIconItem> {
    return AdapterDelegateBuilder<ProfileDecorationItem.AppIconItem>(
        ContentLayout.ICON,
        IconItemPredicate,
        {
            val holder = this
            val ivIcon = holder.findViewById<ImageView>(ViewIds.ICON)
            // The listener sends a constant rather than item data, so it stays correct when the
            // holder is rebound to another item.
            holder.itemView.setOnClickListener {
                onClick(Feature.ICON)
            }

            holder.onBind {
                // A null icon returns early, leaving whatever image the view already shows.
                val icon = holder.item.icon ?: return@onBind
                ivIcon.setImageResource(icon)
            }
        },
        IconViewFactory
    )
}

fun badgeDelegate(
    onClick: (feature: Feature) -> Unit
): AdapterDelegate<ProfileDecorationItem.BadgeItem> {
    return AdapterDelegateBuilder<ProfileDecorationItem.BadgeItem>(
        ContentLayout.BADGE,
        BadgeItemPredicate,
        {
            val holder = this
            val lavBadge = holder.findViewById<LottieAnimationView>(ViewIds.BADGE)
            holder.itemView.setOnClickListener {
                onClick(Feature.BADGE)
            }

            holder.onBind {
                // A null url skips loading, so the animation already set on the view is left as it
                // is.
                val url = holder.item.url ?: return@onBind
                lavBadge.setAnimationFromUrl(url)
            }
        },
        BadgeViewFactory
    )
}

fun garviVoDelegate(
    onClick: (feature: Feature) -> Unit
): AdapterDelegate<ProfileDecorationItem.GarviVoItem> {
    return AdapterDelegateBuilder<ProfileDecorationItem.GarviVoItem>(
        ContentLayout.NICK_COLOR,
        GarviVoItemPredicate,
        {
            val holder = this
            val ivIcon = holder.findViewById<ImageView>(ViewIds.ICON)
            holder.itemView.setOnClickListener {
                onClick(Feature.NICK_COLOR)
            }

            holder.onBind {
                ivIcon.setBackgroundColor(holder.item.color)
            }
        },
        GarviVoViewFactory
    )
}
