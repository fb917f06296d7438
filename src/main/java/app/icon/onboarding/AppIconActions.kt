/*
 * Exposes the onboarding controller's updateAppIcon and showOnBoarding methods as no-argument
 * callable properties.
 */
package app.icon.onboarding

import appicon.AppIconOnboardingController
import kotlin.reflect.KFunction0

class AppIconActions(appIconViewModel: AppIconOnboardingController) {
    val placeIcon: KFunction0<Unit> = appIconViewModel::updateAppIcon
    val onBoardingViewed: KFunction0<Unit> = appIconViewModel::showOnBoarding
}
