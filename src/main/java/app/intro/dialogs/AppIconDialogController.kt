package app.intro.dialogs

import appicon.AppIconOnboardingController
import appicon2.AppIconOnBoarding
import app.onboarding.IntroVisibilityPolicy

/**
 * Controller responsible for managing and showing app icon onboarding dialog
 * App icon dialog should show only after intro was shown
 */
class AppIconDialogController(
    private val appIconViewModel: AppIconOnboardingController,
    private val appIconOnBoardingController: AppIconOnBoarding,
    private val introManager: IntroVisibilityPolicy
) : DialogController {

    /**
     * Lifecycle calls are passed straight through to the onboarding component.
     */
    override fun onStart() {
        appIconOnBoardingController.onStart()
    }

    override fun onStop() {
        appIconOnBoardingController.onStop()
    }

    override fun shouldShow(): Boolean {
        // The intro check runs first, so shouldShowOnBoarding is only consulted after the intro
        // was shown.
        return introManager.wasIntroShown() && appIconViewModel.shouldShowOnBoarding()
    }
}
