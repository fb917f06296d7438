/*
 * Builds the list delegate for badge rows. It inflates item_badge for BadgeAdapterItem entries,
 * sends a click anywhere on the row to onClick with the bound Badge, and sets the Lottie view's
 * animation from the badge url.
 */
package badge.adapter

import android.view.LayoutInflater
import badge.domain.Badge
import com.airbnb.lottie.LottieAnimationView
import hi.R
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder

internal fun createDelegate(
    onClick: (item: Badge) -> Unit
): AdapterDelegate<BadgeAdapterItem> {
    return AdapterDelegateBuilder<BadgeAdapterItem>(
        layoutResId = R.layout.item_badge,
        matcher = { item, _ ->
            item is BadgeAdapterItem
        },
        inflater = { parent, resId ->
            LayoutInflater
                .from(parent.context)
                .inflate(resId, parent, false)
        },
        bindViewHolder = {
            val view: LottieAnimationView = findViewById(R.id.lav_badge)
            itemView.setOnClickListener {
                // item is read when the click happens, so a reused holder reports the badge it
                // currently shows.
                onClick(item.badge)
            }
            // The animation is (re)loaded from the badge url on every bind
            onPayloads {
                view.setAnimationFromUrl(item.badge.url)
            }
        })
}
