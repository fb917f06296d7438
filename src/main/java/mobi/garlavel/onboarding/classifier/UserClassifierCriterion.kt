/*
 * Decides whether the new-user classifier screen should appear, from the current config,
 * installation state and a stored shown flag.
 */
package mobi.garlavel.onboarding.classifier

import javax.inject.Inject

import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

class UserClassifierCriterion @Inject constructor(private val prefs: Prefs) : Criterion {

    companion object {
        private const val PREF_NEW_USER_CLASSIFIER_SHOWED = "PREF_NEW_USER_CLASSIFIER_SHOWED"
    }

    /**
     * A missing key reads as false, so a fresh install counts as not shown.
     */
    private fun isUserClassifierShowed() = prefs.getBoolean(PREF_NEW_USER_CLASSIFIER_SHOWED, false)

    /**
     * True only when all three hold, e.g. enabled config, new install, flag unset.
     */
    fun shouldShowUserClassifier() =
        ConfigProvider.getCurrentConfig().isUserClassificationEnabled &&
                InstallationHelper.isNewInstallation() &&
                !isUserClassifierShowed()
}
