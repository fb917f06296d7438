/*
 * Holds a rewards row's three titles; only the first reward has a claim, kept as SpannedString.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.adapter.models

import adapterdelegates.ListItem
import android.text.SpannedString

public data class HowToGetCoinsRewardsItem(
    val firstRewardTitle: String,
    val firstRewardClaim: SpannedString,
    val secondRewardTitle: String,
    val thirdRewardTitle: String,
) : ListItem
