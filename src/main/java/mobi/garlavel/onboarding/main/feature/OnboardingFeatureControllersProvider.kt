/*
 * Assembles the onboarding feature controllers into the fixed order in which their screens are
 * offered. OnboardingController copies this list and always picks the first remaining entry that
 * can be shown, so position decides precedence. hasFeaturesToShow answers whether any screen would
 * appear at all, which OnboardingCriterion uses to decide whether onboarding starts.
 */
package mobi.garlavel.onboarding.main.feature

import javax.inject.Inject
import mobi.garlavel.onboarding.main.feature.controllers.AfDataFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.AppPreferencesFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.FacebookLoginFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.GarlaVelXTransitionFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.NotificationsFrequencyFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.OldOrNewUserClassifierFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.OnboardingFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.TermsOfServiceFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoice2FeatureController
import mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoiceFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.UserGenderChoiceFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.UserTypeClassificationFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.WalletNewUserOnboardingFeatureController

class OnboardingFeatureControllersProvider @Inject constructor(
    termsOfServiceFeatureController: TermsOfServiceFeatureController,
    garlaVelXTransitionFeatureController: GarlaVelXTransitionFeatureController,
    facebookLoginFeatureController: FacebookLoginFeatureController,
    oldOrNewUserClassifierFeatureController: OldOrNewUserClassifierFeatureController,
    notificationsFrequencyFeatureController: NotificationsFrequencyFeatureController,
    userGenderChoiceFeatureController: UserGenderChoiceFeatureController,
    userAgeChoiceFeatureController: UserAgeChoiceFeatureController,
    userAgeChoice2FeatureController: UserAgeChoice2FeatureController,
    appPreferencesFeatureController: AppPreferencesFeatureController,
    afDataFeatureController: AfDataFeatureController,
    userTypeClassificationFeatureController: UserTypeClassificationFeatureController,
    walletNewUserOnboardingFeatureController: WalletNewUserOnboardingFeatureController
) {

    /**
     * Screen order follows this list, not the constructor parameters; for example, if only
     * notifications frequency and app preferences can be shown, notifications frequency runs
     * first, and AF data always comes last.
     */
    val featureControllers: List<OnboardingFeatureController> = listOf(
            termsOfServiceFeatureController,
            walletNewUserOnboardingFeatureController,
            garlaVelXTransitionFeatureController,
            facebookLoginFeatureController,
            oldOrNewUserClassifierFeatureController,
            userTypeClassificationFeatureController,
            notificationsFrequencyFeatureController,
            userGenderChoiceFeatureController,
            userAgeChoiceFeatureController,
            userAgeChoice2FeatureController,
            appPreferencesFeatureController,
            afDataFeatureController
    )

    /**
     * canBeShown is read on every call, so the answer can change between calls; it is false only
     * when no controller is showable.
     */
    fun hasFeaturesToShow() = featureControllers.any(OnboardingFeatureController::canBeShown)
}
