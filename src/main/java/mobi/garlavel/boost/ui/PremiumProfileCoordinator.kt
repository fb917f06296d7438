/*
 * Drives navigation for the premium profile flow: the loading, active premium and purchase screens
 * each replace the whole back stack as a new root, and exit leaves the current screen.
 */
package mobi.garlavel.boost.ui

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import mobi.garlavel.boost.Screens
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.navigation.Coordinator

class PremiumProfileCoordinator(
    private val router: Router,
    private val authManager: dagger.Lazy<AuthManager>
) : Coordinator {

    fun start() {
        openLoadingScreen()
    }

    fun exit() {
        router.exit()
    }

    /**
     * Only results whose reason equals the requested one pass, each emitting its Boolean part, so
     * results for other reasons are ignored.
     */
    fun openAuthScreen(reason: String, activity: FragmentActivity): Flow<Boolean> =
        authManager.get().startAuth(reason, activity)
            .filter { (_, currentReason) -> currentReason == reason }
            .map { it.first }

    fun openLoadingScreen() {
        router.newRootChain(Screens.LoadingScreen())
    }

    fun openActivePremiumScreen() {
        router.newRootChain(Screens.ActivePremiumInfoScreen())
    }

    fun openPremiumPurchaseScreen() {
        router.newRootChain(Screens.PremiumPurchaseScreen())
    }
}
