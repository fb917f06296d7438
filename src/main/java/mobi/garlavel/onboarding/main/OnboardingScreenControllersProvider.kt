/*
 * Collects the injected onboarding screen controllers into one fixed-order list and answers
 * whether at least one of them currently wants its screen shown. The list is built once per
 * provider instance from the constructor arguments. Each controller's isNeedToShow decides its own
 * visibility, so this class keeps no state beyond the list.
 */
package mobi.garlavel.onboarding.main

import javax.inject.Inject

import mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingController
import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Controller
import mobi.garlavel.onboarding.classifier.UserClassifierOnboardingController
import mobi.garlavel.onboarding.facebook.FacebookLoginOnboardingController
import mobi.garlavel.onboarding.gender.controller.GenderFullscreenV2Controller
import mobi.garlavel.onboarding.gender.controller.UserGenderChoiceOnboardingController
import mobi.garlavel.prefer.AppPreferencesOnboardingController

class OnboardingScreenControllersProvider @Inject constructor(
        facebookLoginOnboardingScreenController: FacebookLoginOnboardingController,
        userClassifierOnboardingController: UserClassifierOnboardingController,
        userGenderChoiceOnboardingController: UserGenderChoiceOnboardingController,
        genderFullscreenV2Controller: GenderFullscreenV2Controller,
        userAgeChoiceOnboardingController: UserAgeChoiceOnboardingController,
        userAgeChoice2Controller: UserAgeChoice2Controller,
        appPreferencesOnboardingController: AppPreferencesOnboardingController
) {
    /**
     * The order differs from the constructor: the fullscreen V2 gender controller comes before the
     * other gender controller.
     */
    val screenControllers = listOf<OnboardingScreenController>(
            facebookLoginOnboardingScreenController,
            userClassifierOnboardingController,
            genderFullscreenV2Controller,
            userGenderChoiceOnboardingController,
            userAgeChoiceOnboardingController,
            userAgeChoice2Controller,
            appPreferencesOnboardingController
    )

    fun hasScreenControllersToShow(): Boolean {
        // any stops at the first true, so later controllers are not queried after that.
        return screenControllers.any { it.isNeedToShow() }
    }
}
