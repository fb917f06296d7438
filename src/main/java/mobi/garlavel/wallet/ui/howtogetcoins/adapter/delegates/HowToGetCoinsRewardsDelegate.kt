/*
 * Builds an adapter delegate for the how-to-get-coins rewards row. Four text views are found once
 * per holder, and bind fills them from the item's three reward titles and the first reward's claim
 * text.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsRewardsItem

fun HowToGetCoinsRewardsDelegate(): AdapterDelegate<HowToGetCoinsRewardsItem> {
    return adapterDelegate(R.layout.item_how_to_get_coins_rewards) {
        val tvFirstRewardTitle: TextView = findViewById(R.id.tvFirstRewardTitle)
        val tvFirstRewardClaim: TextView = findViewById(R.id.tvFirstRewardClaim)
        val tvSecondRewardTitle: TextView = findViewById(R.id.tvSecondRewardTitle)
        val tvThirdRewardTitle: TextView = findViewById(R.id.tvThirdRewardTitle)

        // Only the first reward has a claim line; the second and third show only titles. Each bind
        // sets all four fields.
        bind {
            tvFirstRewardTitle.text = item.firstRewardTitle
            tvFirstRewardClaim.text = item.firstRewardClaim
            tvSecondRewardTitle.text = item.secondRewardTitle
            tvThirdRewardTitle.text = item.thirdRewardTitle
        }
    }
}
