package app.navigation

import router.Router
import cyrara.TelmeViaScreens

class AppNavigator(private val router: Router) {

	/**
	 * Back goes through router.reset rather than a single back step.
	 */
	fun goBack() {
		router.reset()
	}

	fun openHome() {
		router.setStack(TelmeViaScreens.getTelmeViaScreen())
	}
}
