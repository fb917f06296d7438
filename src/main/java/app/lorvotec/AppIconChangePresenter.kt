/*
 * Handles actions for the app icon changer: exiting the screen, restarting the navigation chain at
 * the changer screen, and sending a chosen AppIcon to the parent's router.
 */
package app.lorvotec

import androidx.fragment.app.Fragment
import appicon3.AppLorvoTecScreens
import co.telralio.appiconchanger.AppIcon
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.Router

class AppIconChangePresenter(
        private val router: Router,
        private val fragment: Fragment
) {

    fun closeScreen() {
        router.exit()
    }

    /**
     * Does nothing unless the parent fragment is a NavigationFragment with a router; the result is
     * sent under a fixed key.
     */
    fun returnAppIcon(appIcon: AppIcon) {
        (fragment.parentFragment as? NavigationFragment)?.router?.sendResult("app_icon_changer_screen_result_key", appIcon)
    }

    fun selectDefaultIcon() {
        router.newRootChain(AppLorvoTecScreens.changerScreen())
    }
}
