/*
 * Converts one network task into its domain task, copying the text fields as they are (subtitle
 * becomes subTitle) and wrapping the reward in a BigDecimal.
 */
package mobi.garlavel.wallet.data.repository

import java.math.BigDecimal
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel
import mobi.garlavel.wallet.shared.market.MarketItem

internal object TaskItemMapper : (MarketItemApiModel.Task) -> MarketItem.Task {

    override fun invoke(goods: MarketItemApiModel.Task) = MarketItem.Task(
        id = goods.id,
        title = goods.title,
        text = goods.text,
        subTitle = goods.subtitle,
        shortDescription = goods.shortDescription,
        reward = BigDecimal(goods.reward),
        isDone = goods.isDone,
    )
}
