/*
 * An onboarding step tagged GarlaVelXTransitionFragment that shows when the install tracker asks
 * for an install prompt and a stored flag is not yet set.
 */
package onboarding.steps

import app.install.ExternalAppInstallTracker
import mobi.garlavel.app.prefs.Prefs

class GarlaVelXTransitionOnboardingStep(
    private val prefs: Prefs,
    private val garlaVelXTransitionCriterion: ExternalAppInstallTracker
) : OnboardingStep.TaggedOnboardingStep {

    override val tag = "GarlaVelXTransitionFragment"

    /**
     * A missing flag reads as false, so the step stays eligible until that flag is stored as true.
     */
    override fun shouldShow(): Boolean {
        return garlaVelXTransitionCriterion.shouldPromptAppInstall() &&
                !prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", false)
    }
}
