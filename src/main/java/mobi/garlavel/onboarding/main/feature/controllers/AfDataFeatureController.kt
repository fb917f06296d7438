/*
 * Gates an onboarding step on the AF status blocking experiment: canBeShown asks the manager again
 * on every read rather than caching the value.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager

class AfDataFeatureController @Inject constructor(
    private val afStatusBlockingExperimentManager: AfStatusBlockingExperimentManager
) : OnboardingFeatureController {
    override val canBeShown: Boolean
        get() = afStatusBlockingExperimentManager.isAfStatusBlockingEnabled
}
