/*
 * Decides whether the new-user classification screen should be launched, and keeps two persistent
 * flags in preferences: whether it was shown and whether a launch is still pending.
 * shouldStartClassifyActivity first checks a remote config flag, an A/B onboarding switch and the
 * app-update flag, and only then reads the stored flags. onClassifyShown and the waiting setters
 * are the only writers of those flags.
 */
package mobi.garlavel.splash

import javax.inject.Inject

import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.digests.terms.model.UserUISessionStorage

class ClassifyNewUserManager @Inject constructor(
    private val prefs: Prefs,
    private val userUISessionStorage: UserUISessionStorage,
    private val versionManager: VersionManager,
    private val abExperimentsHelper: ABExperimentsHelper
) : Manager {

    fun hasShownClassifyActivity(): Boolean {
        return prefs.getBoolean(PREF_NEW_USER_CLASSIFIER_SHOWED, false)
    }

    fun onClassifyShown() {
        // Also records the showing in the UI session storage, which is separate from the
        // persistent preference written next.
        userUISessionStorage.put("classify.shown", true)
        prefs.putBoolean(PREF_NEW_USER_CLASSIFIER_SHOWED, true)
    }

    fun onWaitedForClassifyNewUser() {
        prefs.putBoolean(PREF_WAITING_FOR_CLASSIFY_NEW_USER, false)
    }


    fun onWaitingForClassifyNewUser() {
        prefs.putBoolean(PREF_WAITING_FOR_CLASSIFY_NEW_USER, true)
    }

    fun shouldStartClassifyActivity(): Boolean {
        if (!ConfigProvider.currentConfig.isUserClassificationEnabled) {
            return false
        }
        if (abExperimentsHelper.isOnboardingDisabled()) {
            return false
        }
        if (versionManager.isUpdatedVersion) {
            return false
        }
        // True if the screen was never shown, or if it was shown but the waiting flag is still
        // set. For example, shown=true and waiting=true gives true, while shown=true and
        // waiting=false gives false.
        return !hasShownClassifyActivity() || prefs.getBoolean(PREF_WAITING_FOR_CLASSIFY_NEW_USER, false)
    }

    companion object {
        const val PREF_NEW_USER_CLASSIFIER_SHOWED = "PREF_NEW_USER_CLASSIFIER_SHOWED"
        const val PREF_WAITING_FOR_CLASSIFY_NEW_USER = "PREF_WAITING_FOR_CLASSIFY_NEW_USER"
    }
}
