/*
 * Classifies market items and giveaways as free, paid or premium for analytics, with title holding
 * the reported string; premium is checked first in every overload.
 */
package mobi.garlavel.wallet.shared.analytics

import java.math.BigDecimal
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.market.MarketItem

enum class SpendType(val title: String) {
    FREE("free"),
    PAID("paid"),
    PREMIUM("premium");

    companion object {

        fun of(giveaway: MarketItem.Giveaway): SpendType = when {
            giveaway.isPremium -> PREMIUM
            giveaway.price > BigDecimal.ZERO -> PAID
            else -> FREE
        }
        fun of(banner: MarketItem.Banner): SpendType = when {
            banner.isPremium -> PREMIUM
            banner.price > BigDecimal.ZERO -> PAID
            else -> FREE
        }
        /**
         * The domain Giveaway is judged by isFree instead of price, so anything neither free nor
         * premium is PAID, and a null isPremium counts as not premium.
         */
        fun of(lottery: Giveaway): SpendType = when {
            lottery.isPremium == true -> PREMIUM
            lottery.isFree -> FREE
            else -> PAID
        }
    }
}
