/*
 * Describes the deep links the wallet can open as a parcelable sealed hierarchy, so a target can
 * be passed between Android components and matched exhaustively with when. Main targets carry a
 * required id. Promocode and giveaway targets carry an optional product id, and giveaway links add
 * an optional placement or leaderboard type.
 */
package mobi.garlavel.wallet.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement

sealed class WalletDeeplink : Parcelable {

    // region Main
    sealed class Main : WalletDeeplink() {

        @Parcelize
        data class Giveaway(
            val giveawayId: String
        ) : Main()

        @Parcelize
        data class Showcase(
            val showcaseId: String
        ) : Main()

    }
    // endregion

    // region Promocodes
    sealed class Promocode : WalletDeeplink() {

        @Parcelize
        data class Single(
            val productId: String?
        ) : Promocode()

        @Parcelize
        data class Regular(
            val productId: String?
        ) : Promocode()

    }
    // endregion

    // region Giveaway
    sealed class Giveaway : WalletDeeplink() {

        /**
         * This Giveaway is separate from Main.Giveaway, so references need the parent name to tell
         * them apart.
         */
        @Parcelize
        data class Single(
            val productId: String?,
            val placement: Placement?
        ) : Giveaway()

        @Parcelize
        data class Regular(
            val productId: String?,
            val leaderboardType: LeaderboardType?
        ) : Giveaway()

    }
    // endregion

}
