package app.navigation2

import notification.screen.NotificationsScreenFactory
import router.Router

class NavigationHelper(
    private val router: Router
) {

    fun goToDefaultScreen() {
        openDefaultScreen()
    }


    fun openDefaultScreen() {
        // setStack replaces the whole back stack, so back navigation will not return to earlier
        // screens.
        router.setStack(NotificationsScreenFactory.createScreen())
    }

}
