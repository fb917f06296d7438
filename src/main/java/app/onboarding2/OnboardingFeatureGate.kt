/*
 * Reports onboarding as enabled only while the controllers provider says it has features to show.
 */
package app.onboarding2

import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider
open class OnboardingFeatureGate(
    private val onboardingFeatureControllersProvider: OnboardingFeatureControllersProvider
) {
    open fun isEnabled(): Boolean {
        return onboardingFeatureControllersProvider.hasFeaturesToShow()
    }
}
