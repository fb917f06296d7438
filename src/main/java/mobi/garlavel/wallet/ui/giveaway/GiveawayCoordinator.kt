/*
 * Routes giveaway navigation requests to the router or, for a few cases, to the wallet
 * coordinator. Most methods build a screen object from Screens and either push it with navigateTo
 * or swap it in with replaceScreen. Callers pick push or replace through the isReplace flag, while
 * the success screen is always swapped in with replaceScreen. The placement value is passed into
 * the screen, so it travels with the user from the giveaway screen through purchase to success.
 */
package mobi.garlavel.wallet.ui.giveaway

import android.net.Uri
import mobi.garlavel.navigation.Coordinator
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.wallet.OpenLocation
import mobi.garlavel.wallet.Screens
import mobi.garlavel.wallet.WalletDisplayType
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.WalletCoordinator

class GiveawayCoordinator(
    private val router: GarlaVelRouter,
    private val walletCoordinator: WalletCoordinator,
    private val premiumProfileScreenProvider: PremiumProfileScreenProvider
) : Coordinator {

    /**
     * isReplace defaults to false, so the screen is pushed unless the caller asks for replacement;
     * the leaderboard type is always null here, unlike in start.
     */
    fun openGiveawayScreen(isReplace: Boolean = false, placement: Placement) {
        if (isReplace) {
            router.replaceScreen(Screens.GiveawayScreen(null, placement))
        } else {
            router.navigateTo(Screens.GiveawayScreen(null, placement))
        }
    }

    /**
     * Unlike the other overload, this one goes through the wallet coordinator and always uses
     * GIVEAWAY_PLACEMENT, whatever placement led the user here.
     */
    fun openGiveawayScreen(productId: CharSequence) {
        walletCoordinator.openGiveawayScreen(productId, Placement.GIVEAWAY_PLACEMENT)
    }

    /**
     * backTo(null) runs before exit, so the two router commands are issued in that order.
     */
    fun closeGiveaway() {
        router.backTo(null)
        router.exit()
    }

    fun exit() {
        router.exit()
    }

    fun openAskPushSettings() {
        router.showDialog(Screens.PushDialogScreen())
    }

    fun openGiveawayPromocodeScreen() {
        router.navigateTo(Screens.GiveawayPromocodeScreen())
    }

    fun openGiveawayPurchaseScreen(isReplace: Boolean = false, placement: Placement) {
        if (isReplace) {
            router.replaceScreen(Screens.GiveawayPurchaseScreen(placement))
        } else {
            router.navigateTo(Screens.GiveawayPurchaseScreen(placement))
        }
    }

    fun openGiveawaySuccessScreen(placement: Placement) {
        router.replaceScreen(Screens.GiveawaySuccessScreen(placement))
    }

    fun openLink(uri: Uri) {
        walletCoordinator.openLink(uri)
    }

    /**
     * The location and display type are fixed to the WALLET and BANNER constants, whichever
     * giveaway screen makes the call.
     */
    fun openPremiumProfile() {
        router.navigateTo(
            premiumProfileScreenProvider.provideContainer(
                OpenLocation.WALLET.location,
                WalletDisplayType.BANNER.type
            )
        )
    }

    fun openPromocodeScreen(productId: CharSequence) {
        router.navigateTo(Screens.PromocodeScreen(productId))
    }

    fun openUri(uri: CharSequence) {
        router.navigateTo(Screens.UriScreen(uri))
    }

    fun openUser(uid: String) {
        walletCoordinator.openUser(uid)
    }

    /**
     * Same as pushing the giveaway screen, except that the caller's leaderboard type is passed in,
     * and null is allowed.
     */
    fun start(
        selectedLeaderboardType: LeaderboardType?,
        placement: Placement
    ) {
        router.navigateTo(
            Screens.GiveawayScreen(selectedLeaderboardType, placement)
        )
    }

}
