/*
 * Builds the delegate for the badge progress row. It inflates item_badge_progress for
 * BadgeProgressAdapterItem entries and passes the whole view holder to the shared bindProgress
 * helper for binding.
 */
package badge.adapter

import android.view.LayoutInflater
import hi.R
import adapterdelegates.AdapterDelegate
import links.bindProgress
import premiumParams.AdapterDelegateBuilder

internal fun createDelegate(): AdapterDelegate<BadgeProgressAdapterItem> {
    return AdapterDelegateBuilder<BadgeProgressAdapterItem>(
        layoutResId = R.layout.item_badge_progress,
        matcher = { item, _ ->
            item is BadgeProgressAdapterItem
        },
        inflater = { parent, resId ->
            LayoutInflater
                .from(parent.context)
                .inflate(resId, parent, false)
        },
        bindViewHolder = {
            bindProgress(this)
        })
}
