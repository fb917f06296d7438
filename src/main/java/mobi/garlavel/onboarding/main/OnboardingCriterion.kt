/*
 * Decides whether onboarding should run at all: it does when at least one feature controller can
 * currently be shown.
 */
package mobi.garlavel.onboarding.main

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider

open class OnboardingCriterion @Inject constructor(
    private val featureControllersProvider: OnboardingFeatureControllersProvider
) : Criterion {

    open fun shouldShowOnboarding(): Boolean {
        return featureControllersProvider.hasFeaturesToShow()
    }
}
