/*
 * Builds a list-adapter delegate for a rewarded-task row. Each bind styles the row as enabled or
 * disabled from item.isDisabled and sets the title. A tap sends item.id to onRewardedClicked.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.adapter.models.RewardedAdapterItem

internal fun RewardedAdapterDelegate(
    onRewardedClicked: (CharSequence) -> Unit
): AdapterDelegate<RewardedAdapterItem> {
    return adapterDelegate(R.layout.item_market_rewarded) {
        itemView.clipToOutline = true
        val statusImageView: ImageView = findViewById(R.id.statusImageView)
        val titleTextView: TextView = findViewById(R.id.titleTextView)
        val claimTextView: TextView = findViewById(R.id.claimTextView)
        val parentClaim: ViewGroup = findViewById(R.id.parentClaim)
        val containerRewarded: ViewGroup = findViewById(R.id.containerRewarded)
        // The listener is registered once, before any bind. Because of that order, the isClickable
        // value set in bind takes effect after the listener has set it.
        itemView.setOnClickListener {
            onRewardedClicked(item.id)
        }
        bind {
            // A disabled row is made non-clickable, so taps on it never reach onRewardedClicked.
            // Each styling step below sets a value for both states, so a recycled view does not
            // keep the previous row's look.
            itemView.isClickable = !item.isDisabled
            parentClaim.isVisible = !item.isDisabled
            containerRewarded.setBackgroundResource(
                if (item.isDisabled) R.drawable.background_market_rewarded_task_disabled else R.drawable.background_market_rewarded_task_unfulfilled
            )
            statusImageView.setImageResource(
                if (item.isDisabled) R.drawable.reward_coin_disabled else R.drawable.reward_coin
            )
            titleTextView.setTextColor(
                titleTextView.resources.getColor(
                    if (item.isDisabled) R.color.color_text_light_60 else R.color.color_text_light_100
                )
            )
            titleTextView.text = item.title
        }
    }
}
