/*
 * Decides whether the terms-of-service onboarding is due. It is due only when the experiment is
 * enabled with variant B, or the safe-mode feature check passes, and the stored shown flag is
 * still false; a missing flag counts as false.
 */
package app.rennevio

import app.experiments3.Experiments2
import app.features.AppFeatureChecker
import mobi.garlavel.app.prefs.Prefs

class RenneVioChecker(
    private val prefs: Prefs,
    private val appExperimentsHelper: Experiments2,
    private val storeSafeModeCriterion: AppFeatureChecker
) {

    private fun isTermsShown(): Boolean =
        prefs.getBoolean("mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN", false)

    private fun isExperimentOrSafeMode(): Boolean {
        return appExperimentsHelper.termsOfServiceOnboarding.isEnabledAndVariantB ||
                storeSafeModeCriterion.isFeatureEnabled()
    }

    fun shouldShowTerms(): Boolean {
        return isExperimentOrSafeMode() && !isTermsShown()
    }
}
