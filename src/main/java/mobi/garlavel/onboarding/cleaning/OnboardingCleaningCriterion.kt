/*
 * Decides whether onboarding cleaning is shown, which happens only on a new installation when the
 * A/B helper enables the cleanup experiment.
 */
package mobi.garlavel.onboarding.cleaning

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.arch.model.Criterion

class OnboardingCleaningCriterion @Inject constructor(private val abExperimentsHelper: ABExperimentsHelper) :
    Criterion {

    fun shouldShowOnboardingCleaning(): Boolean =
        InstallationHelper.isNewInstallation() && abExperimentsHelper.isOnboardingCleanupEnabled()
}
