package app.navigation

import com.github.terrakok.cicerone.Router
import cyrara.TelmeViaScreens

class AppNavigator(private val router: Router) {

	/**
	 * Back goes through router.exit rather than a single back step.
	 */
	fun goBack() {
		router.exit()
	}

	fun openHome() {
		router.newRootChain(TelmeViaScreens.getTelmeViaScreen())
	}
}
