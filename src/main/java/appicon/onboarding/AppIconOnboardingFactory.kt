package appicon.onboarding

import appicon.AppIconOnboardingController
import appicon2.AppIconOnBoarding
import appicon2.AppIconOnBoardingPresenter
import appicon2.NoOpAppIconOnBoarding
import garraria.InstanceProvider

class AppIconOnboardingFactory {
    /**
     * Only the chosen provider is asked for an instance. When onboarding should not show, the
     * no-op one is returned.
     */
    fun createController(
        appIconViewModel: AppIconOnboardingController,
        experimentAppIconOnBoardingController: InstanceProvider<AppIconOnBoardingPresenter>,
        fakeAppIconOnBoardingController: InstanceProvider<NoOpAppIconOnBoarding>,
    ): AppIconOnBoarding =
        if (!appIconViewModel.shouldShowOnBoarding()) {
            fakeAppIconOnBoardingController.get()
        } else {
            experimentAppIconOnBoardingController.get()
        }
}
