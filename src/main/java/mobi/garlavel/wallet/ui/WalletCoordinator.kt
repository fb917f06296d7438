/*
 * Drives navigation for the Wallet module. Most methods push screens onto a Cicerone Router. Feed,
 * link, support and user requests go to a WalletNavigation that is set from outside, and those
 * calls do nothing while it is null. start() replaces the back stack with a chain that
 * buildScreens derives from a deeplink: a base screen, sometimes with a second screen on top.
 * openAuthScreen narrows the auth manager's result stream to the caller's reason, and the
 * AuthManager is only resolved when that method is first called.
 */
package mobi.garlavel.wallet.ui

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.navigation.Coordinator
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.wallet.Screens
import mobi.garlavel.wallet.shared.WalletDeeplink
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.interop.WalletNavigation

/**
 * Main [Coordinator] for the Wallet module. Handles deeplinks and navigation.
 */
class WalletCoordinator(
    private val router: Router,
    private val premiumProfileScreenProvider: PremiumProfileScreenProvider,
    private val activity: AppCompatActivity,
    private val authManager: Lazy<AuthManager>
) : Coordinator {

    /**
     * Must be assigned before openFeed, openLink, openSupport or openUser can have any effect;
     * until then those calls are silently skipped.
     */
    var walletNavigation: WalletNavigation? = null

    fun backToMarket() {
        // In Cicerone, backTo(null) returns to the root screen of the current chain.
        router.backTo(null)
    }

    fun exit() {
        router.exit()
    }

    /**
     * Starts auth flow on [activity] and filters its results by [reason].
     *
     * @param reason Key to filter auth flow results.
     * @return [Flow] object carrying results of auth flow with code you provided with [reason]
     */
    fun openAuthScreen(reason: String): Flow<Boolean> {
        // startAuth runs as soon as this method is called, not when the returned flow is
        // collected.
        val authFlowResult: Flow<Pair<Boolean, String>> = authManager.get().startAuth(reason, activity)

        val filteredFlow = flow<Pair<Boolean, String>> {
            authFlowResult.collect {
                // Results tagged with another reason are dropped. For example, a caller with
                // reason "x" never sees a pair tagged "y".
                if (it.second == reason) {
                    this.emit(it)
                }
            }
        }

        // Passes on only the success flag of each matching pair.
        return flow<Boolean> {
            filteredFlow.collect {
                this.emit(it.first)
            }
        }
    }

    fun openFeed() {
        walletNavigation?.openFeed()
    }

    fun openGiveawayScreen(productId: CharSequence, placement: Placement?) {
        // No leaderboard type is preselected when opening from here.
        router.navigateTo(Screens.GiveawayContainerScreen(productId, null, placement))
    }

    fun openHowToGetCoins() {
        router.navigateTo(Screens.HowToGetCoinsScreen())
    }

    fun openLink(uri: Uri) {
        walletNavigation?.openLink(uri)
    }

    fun openOrders() {
        router.navigateTo(Screens.OrdersScreen())
    }

    fun openPremiumProfile(openLocation: String, displayType: String) {
        router.navigateTo(premiumProfileScreenProvider.provideContainer(openLocation, displayType))
    }

    fun openPromocodeScreen(productId: CharSequence) {
        router.navigateTo(Screens.PromocodeScreen(productId))
    }

    fun openSupport() {
        walletNavigation?.openSupport()
    }

    fun openTransactions() {
        router.navigateTo(Screens.TransactionsScreen())
    }

    fun openUri(uri: CharSequence) {
        router.navigateTo(Screens.UriScreen(uri))
    }

    fun openUser(uid: String) {
        walletNavigation?.openUser(uid)
    }

    /**
     * Starts coordinator with provided deeplink.
     *
     * @param walletDeeplink Deeplink with info on where and how to navigate. If set to null will
     * start from Market screen.
     */
    fun start(walletDeeplink: WalletDeeplink?) {
        val screens = buildScreens(walletDeeplink)
        // newRootChain clears the stack and makes the first element the root, with the rest pushed
        // above it. Going back from the second screen therefore lands on the base screen.
        router.newRootChain(*screens)
    }

    private fun buildScreens(walletDeeplink: WalletDeeplink?): Array<Screen> {
        // Single variants become the root themselves. A Single without a productId, a null
        // deeplink or any other variant falls back to MarketScreen(null).
        val baseScreen: FragmentScreen = when {
            walletDeeplink is WalletDeeplink.Promocode.Single && walletDeeplink.productId != null ->
                Screens.PromocodeScreen(walletDeeplink.productId!!)

            // Single giveaways carry the deeplink's placement but no leaderboard type. The Regular
            // branch below does the opposite.
            walletDeeplink is WalletDeeplink.Giveaway.Single && walletDeeplink.productId != null ->
                Screens.GiveawayContainerScreen(
                    walletDeeplink.productId!!,
                    null,
                    walletDeeplink.placement
                )

            walletDeeplink is WalletDeeplink.Main.Showcase ->
                Screens.MarketScreen(walletDeeplink.showcaseId)

            else -> Screens.MarketScreen(null)
        }

        // Regular variants and Main.Giveaway stack their target above the base screen. For
        // example, Promocode.Regular with productId "p" yields [base, PromocodeScreen("p")].
        return when {
            walletDeeplink is WalletDeeplink.Promocode.Regular && walletDeeplink.productId != null ->
                arrayOf(baseScreen, Screens.PromocodeScreen(walletDeeplink.productId!!))

            walletDeeplink is WalletDeeplink.Giveaway.Regular && walletDeeplink.productId != null ->
                arrayOf(
                    baseScreen,
                    Screens.GiveawayContainerScreen(
                        productId = walletDeeplink.productId!!,
                        selectedLeaderboardType = walletDeeplink.leaderboardType,
                        placement = null
                    )
                )

            walletDeeplink is WalletDeeplink.Main.Giveaway ->
                arrayOf(
                    baseScreen,
                    Screens.GiveawayContainerScreen(
                        productId = walletDeeplink.giveawayId,
                        selectedLeaderboardType = null,
                        placement = null
                    )
                )

            else -> arrayOf(baseScreen)
        }
    }
}
