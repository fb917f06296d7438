package app.icon.onboarding

import appicon.AppIconOnboardingController
import kotlin.reflect.KFunction

/**
 * Both are bound references, so invoking either calls the method on the controller passed here.
 */
class AppIconActions(appIconViewModel: AppIconOnboardingController) {
    val placeIcon: KFunction<Unit> = appIconViewModel::placeIcon
    val onBoardingViewed: KFunction<Unit> = appIconViewModel::onOnBoardingViewed
}
