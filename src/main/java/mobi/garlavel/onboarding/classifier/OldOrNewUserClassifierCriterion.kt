/*
 * Decides if the new-or-returning user question should appear, by combining a config flag, a
 * fresh-install check and a stored flag.
 */
package mobi.garlavel.onboarding.classifier

import javax.inject.Inject

import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

class OldOrNewUserClassifierCriterion @Inject constructor(
    private val prefs: Prefs
) : Criterion {

    /**
     * UserClassifierPresenter writes this same key as true after an answer, so one answer hides
     * the question for good.
     */
    private val isNewUserClassifierShown: Boolean
        get() = prefs.getBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", false)

    fun shouldShowUserClassifier() =
        ConfigProvider.getCurrentConfig().isUserClassificationEnabled &&
                InstallationHelper.isNewInstallation() &&
                !isNewUserClassifierShown
}
