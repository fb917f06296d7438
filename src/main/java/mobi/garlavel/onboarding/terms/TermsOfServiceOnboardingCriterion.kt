/*
 * Decides whether the terms-of-service onboarding screen should be shown. It must be switched on,
 * either by the experiment flag or by safe mode, and it must not yet be recorded as shown in
 * prefs.
 */
package mobi.garlavel.onboarding.terms

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import javax.inject.Inject

class TermsOfServiceOnboardingCriterion @Inject constructor(
        private val prefs: Prefs,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
        private val storeSafeModeCriterion: StoreSafeModeCriterion
) : Criterion {

    /**
     * Both sources are re-read on each access, so a flag change takes effect on the next check.
     */
    private val isTermsOfServiceOnboardingActive: Boolean
        get() = appExperimentsHelper.termsOfServiceOnboarding.isTermsOfServiceOnboardingEnabled
                || storeSafeModeCriterion.isSafeModeEnabled

    private val isTermsOfServiceOnboardingShown: Boolean
        get() = prefs.getBoolean("mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN", false)

    fun shouldShowTermsOfUseOnboarding(): Boolean {
        return isTermsOfServiceOnboardingActive && !isTermsOfServiceOnboardingShown
    }
}
