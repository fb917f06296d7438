/*
 * Moves between the info and customize screens through a Cicerone Router: start makes info the new
 * root, and openCustomize pushes customize on top.
 */
package mobi.garlavel.gdpr.ui

import com.github.terrakok.cicerone.Router

import mobi.garlavel.gdpr.Screens
import mobi.garlavel.navigation.Coordinator

class GdprCoordinator(private val router: Router) : Coordinator {

    var exit: (() -> Unit)? = null

    fun start() {
        router.newRootChain(
            Screens.InfoScreen()
        )
    }

    fun openCustomize() {
        router.navigateTo(
            Screens.CustomizeScreen()
        )
    }

    fun exit() {
        // When the exit hook is set, its Unit result is non-null, so the router is skipped; only a
        // null hook falls through to router.exit().
        exit?.invoke() ?: router.exit()
    }

    fun back() {
        router.exit()
    }
}
