/*
 * Controls the GarlaVelX transition onboarding step, tagged "GarlaVelXTransitionFragment", which
 * appears only while its criterion is enabled and Prefs has no true "was shown" flag.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion

class GarlaVelXTransitionFeatureController @Inject constructor(
    private val prefs: Prefs,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = garlaVelXTransitionCriterion.isEnabled()
            && !prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", false)

    override val tag: String = "GarlaVelXTransitionFragment"
}
