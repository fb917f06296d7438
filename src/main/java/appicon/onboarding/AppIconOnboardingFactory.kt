/*
 * Picks which app icon onboarding to hand out: the no-op one when the controller says onboarding
 * should not show, otherwise the presenter. Only the chosen Lazy is asked for its instance.
 */
package appicon.onboarding

import appicon.AppIconOnboardingController
import appicon2.AppIconOnBoarding
import appicon2.AppIconOnBoardingPresenter
import appicon2.NoOpAppIconOnBoarding
import dagger.Lazy

class AppIconOnboardingFactory {
    fun createController(
        appIconViewModel: AppIconOnboardingController,
        experimentAppIconOnBoardingController: Lazy<AppIconOnBoardingPresenter>,
        fakeAppIconOnBoardingController: Lazy<NoOpAppIconOnBoarding>,
    ): AppIconOnBoarding =
        if (!appIconViewModel.shouldShowOnBoarding()) {
            fakeAppIconOnBoardingController.get()
        } else {
            experimentAppIconOnBoardingController.get()
        }
}
