/*
 * Gives the icon screens one activity-scoped facade over the onboarding state, icon placement and
 * the system-UI check, each call forwarding straight to a manager or interactor.
 */
package mobi.garlavel.app.icon

import javax.inject.Inject
import mobi.garlavel.app.icon.interactors.AppIconInteractor
import mobi.garlavel.app.icon.managers.AppIconManager
import mobi.garlavel.app.icon.managers.AppIconOnBoardingManager
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class AppIconViewModel @Inject constructor(
    private val appIconOnBoardingManager: AppIconOnBoardingManager,
    private val appIconInteractor: AppIconInteractor,
    private val appIconManager: AppIconManager,
    private val appIconOnBoardingInteractor: AppIconOnBoardingManager
) {

    val isSystemUIProvided: Boolean
        get() = appIconManager.isSystemUIProvided

    fun shouldShowOnBoarding(): Boolean = appIconOnBoardingManager.shouldShowOnBoarding()

    /**
     * After this, shouldShowOnBoarding returns false, because the manager stores the prefs flag
     * that it checks.
     */
    fun onOnBoardingViewed() {
        appIconOnBoardingInteractor.onOnBoardingShown()
    }

    fun placeIcon() {
        appIconInteractor.requestPlacement()
    }
}
