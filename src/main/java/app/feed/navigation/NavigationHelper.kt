/*
 * Wraps a Cicerone Router: popBack exits the current screen and openDefaultScreen replaces the
 * whole chain with the changer screen.
 */
package app.feed.navigation

import garvivo.GarviVoChangerScreens
import com.github.terrakok.cicerone.Router

/**
 * Helper class for navigation operations.
 */
class NavigationHelper(private val router: Router) {

    fun popBack() {
        router.exit()
    }

    fun openDefaultScreen() {
        router.newRootChain(GarviVoChangerScreens.changerScreen())
    }
}
