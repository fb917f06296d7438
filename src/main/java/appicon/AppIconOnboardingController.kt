/*
 * Delegates each icon operation to one collaborator: launcher support is checked through a
 * ShortcutSupport, the onboarding check and the onboarding display go to two separate
 * ShortcutPlacer instances, and icon updates go to an AppIconInteractor placement request.
 */
package appicon

import app.shortcut.ShortcutPlacer
import app.shortcut.ShortcutSupport
import mobi.garlavel.app.icon.interactors.AppIconInteractor

/**
 * Coordinates app icon changing and its onboarding.
 */

class AppIconOnboardingController(
    private val appIconOnBoardingManager: ShortcutPlacer,
    private val appIconInteractor: AppIconInteractor,
    private val appIconManager: ShortcutSupport,
    private val appIconOnBoardingInteractor: ShortcutPlacer
) {

    fun isIconEnabled(): Boolean = appIconManager.isLauncherSupported()

    fun showOnBoarding() {
        appIconOnBoardingInteractor.placeShortcut()
    }

    fun shouldShowOnBoarding(): Boolean = appIconOnBoardingManager.shouldPlaceShortcut()

    fun updateAppIcon() {
        appIconInteractor.requestPlacement()
    }
}
