/*
 * Chooses once, at construction, between the new and old onboarding view controllers, then
 * forwards lifecycle callbacks to the chosen one. Only the chosen Provider is ever invoked, so the
 * other controller is never created.
 */
package appicon2

import app.icon.onboarding.AppIconActions
import appicon.AppIconOnboardingController
import appicon.onboarding2.AppIconOnboardingActions
import javax.inject.Provider
import lifecycle.listener.LifecycleListener
import mobi.garlavel.app.icon.view.controllers.OldAppIconOnBoardingViewController

class AppIconOnBoardingPresenter(
    appIconViewModel: AppIconOnboardingController,
    private val appIconOnBoardingActionsHolder: AppIconActions,
    oldAppIconOnBoardingViewController: Provider<OldAppIconOnBoardingViewController>,
    newAppIconOnBoardingViewController: Provider<AppIconOnboardingActions>,
) : AppIconOnBoarding {

    private val onBoardingView: LifecycleListener =
        if (appIconViewModel.isIconEnabled()) newAppIconOnBoardingViewController.get()
        else oldAppIconOnBoardingViewController.get()

    override fun onStart() = onBoardingView.onStart()

    /**
     * The view is stopped before the icon placement action runs.
     */
    override fun onStop() {
        onBoardingView.onStop()
        appIconOnBoardingActionsHolder.placeIcon()
    }
}
