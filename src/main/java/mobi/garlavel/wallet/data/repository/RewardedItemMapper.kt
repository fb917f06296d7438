/*
 * Converts one network rewarded item into its domain form, copying id, title and done flag and
 * wrapping the reward in a BigDecimal.
 */
package mobi.garlavel.wallet.data.repository

import java.math.BigDecimal
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel
import mobi.garlavel.wallet.shared.market.MarketItem

internal object RewardedItemMapper : (MarketItemApiModel.Rewarded) -> MarketItem.Rewarded {

    override fun invoke(goods: MarketItemApiModel.Rewarded) = MarketItem.Rewarded(
        id = goods.id,
        title = goods.title,
        reward = BigDecimal(goods.reward),
        isDone = goods.isDone,
    )

}
