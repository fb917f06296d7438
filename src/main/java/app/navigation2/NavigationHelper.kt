package app.navigation2

import notification.screen.NotificationsScreenFactory
import com.github.terrakok.cicerone.Router

class NavigationHelper(
    private val router: Router
) {

    fun goToDefaultScreen() {
        openDefaultScreen()
    }


    fun openDefaultScreen() {
        // newRootChain replaces the whole back stack, so back navigation will not return to earlier
        // screens.
        router.newRootChain(NotificationsScreenFactory.createScreen())
    }

}
