package app.feed.navigation

import garvivo.GarviVoChangerScreens
import router.Router

/**
 * Helper class for navigation operations.
 */
class NavigationHelper(private val router: Router) {

    fun popBack() {
        router.reset()
    }

    /**
     * Sets the router stack to the changer screen alone.
     */
    fun openDefaultScreen() {
        router.setStack(GarviVoChangerScreens.changerScreen())
    }
}
