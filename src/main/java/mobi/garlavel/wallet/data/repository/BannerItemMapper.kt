/*
 * Converts one network banner into the domain banner, turning a missing image, giveaway id or
 * title into an empty string and passing the end time and winner flag into the status conversion.
 */
package mobi.garlavel.wallet.data.repository

import java.math.BigDecimal
import mobi.garlavel.wallet.data.network.model.toDomain
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel
import mobi.garlavel.wallet.shared.market.MarketItem

internal object BannerItemMapper : (MarketItemApiModel.Banner) -> MarketItem.Banner {

    override fun invoke(goods: MarketItemApiModel.Banner) = MarketItem.Banner(
        id = goods.id,
        image = goods.image.orEmpty(),
        idGiveaway = goods.idGiveaway.orEmpty(),
        title = goods.title.orEmpty(),
        price = BigDecimal(goods.price),
        status = goods.status?.toDomain(goods.endAt, goods.isWinner),
        isPremium = goods.isPremium,
        isActionRequired = goods.isActionRequired,
        numTickets = goods.numTickets,
    )
}
