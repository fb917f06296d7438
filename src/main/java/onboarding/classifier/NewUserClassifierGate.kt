/*
 * Decides whether the new-user classifier screen appears: all three conditions must hold, and the
 * stored flag is the one the classifier presenter sets once the user answers.
 */
package onboarding.classifier

import app.config2.ProjectModules
import app.startup2.FeatureFlagCheck
import mobi.garlavel.app.prefs.Prefs

class NewUserClassifierGate(
    private val prefs: Prefs
) {
    private fun isClassifierShown(): Boolean {
        return prefs.getBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", false)
    }

    fun shouldShowClassifier(): Boolean {
        return (ProjectModules.platformModule.isUserClassificationEnabled
                && FeatureFlagCheck.isDisabled
                && !isClassifierShown())
    }
}
