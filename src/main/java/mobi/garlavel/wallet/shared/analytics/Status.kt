/*
 * Maps market item statuses and giveaways onto one Status enum, and each value carries a lowercase
 * display title. One of overload maps each MarketItem.Status subtype directly. The other reads a
 * Giveaway's status and its winner flag.
 */
package mobi.garlavel.wallet.shared.analytics

import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus
import mobi.garlavel.wallet.shared.market.MarketItem

enum class Status(val title: String) {
    STARTS_SOON("starting soon"),
    ACTIVE("active"),
    ENDS_SOON("ends soon"),
    WAITING_FOR_WINNERS("waiting for winners"),
    WON("won"),
    CANCELED("canceled"),
    ENDED("ended");

    companion object {
        /**
         * JvmStatic lets Java call this overload as Status.of; the Giveaway overload is reachable
         * from Java only through Companion.
         */
        @JvmStatic
        fun of(status: MarketItem.Status): Status =
            when (status) {
                is MarketItem.Status.StartsSoon -> STARTS_SOON
                is MarketItem.Status.Active -> ACTIVE
                is MarketItem.Status.WaitingForWinners -> WAITING_FOR_WINNERS
                is MarketItem.Status.EndSoon -> ENDS_SOON
                is MarketItem.Status.Ended -> ENDED
                is MarketItem.Status.Canceled -> CANCELED
                MarketItem.Status.Won -> WON
            }

        fun of(lottery: Giveaway): Status =
            when {
                // This check must come before the plain ENDED check, or an ended giveaway the user
                // won would be reported as ENDED.
                lottery.status == GiveawayStatus.ENDED && lottery.isWinner -> WON
                lottery.status == GiveawayStatus.ENDED -> ENDED
                lottery.status == GiveawayStatus.CANCELED -> CANCELED
                lottery.status == GiveawayStatus.STARTS_SOON -> STARTS_SOON
                lottery.status == GiveawayStatus.ACTIVE -> ACTIVE
                lottery.status == GiveawayStatus.WAITING_FOR_WINNERS -> WAITING_FOR_WINNERS
                else -> ENDED
            }
    }
}
