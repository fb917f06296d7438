/*
 * Decides whether the classifier poll may be shown and supplies its settings. URL, timeout,
 * cooldown and close-button flag are read from the experiment configuration on every access, never
 * cached. The time of the last successful view is stored in Prefs, and isEnabled stays false until
 * the cooldown has passed.
 */
package mobi.garlavel.onboarding.user_type_classifier

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 *  Service for managing [UserTypeClassifierFragment] behaviour
 */
class UserTypeClassifierManager @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs
) {

    val url: String
        get() = experimentsHelper.userTypeClassifier.url

    val timeoutMs: Long
        get() = experimentsHelper.userTypeClassifier.timeoutMs

    /**
     * Converts configured minutes to milliseconds; for example, 30 minutes gives 1,800,000 ms.
     */
    private val cooldownMillis: Long
        get() = TimeUnit.MINUTES.toMillis(experimentsHelper.userTypeClassifier.cooldownMinutes)

    val isCloseButtonAvailable: Boolean
        get() = experimentsHelper.userTypeClassifier.isCloseButtonEnabled

    private val isInCooldown: Boolean
        get() {
            val lastShown = prefs.getLong(LAST_SHOWN_TYPE, 0L)
            // A stored 0 means the poll was never viewed, so there is no cooldown.
            if (lastShown == 0L) {
                return false
            }
            // For example, a view 10 minutes ago against a 30-minute cooldown gives 600,000 <
            // 1,800,000, so the poll stays suppressed.
            return System.currentTimeMillis() - lastShown < cooldownMillis
        }

    /**
     * All three must hold: experiment on, non-empty URL and cooldown over.
     */
    val isEnabled: Boolean
        get() = experimentsHelper.userTypeClassifier.isExperimentEnabled() && url.isNotEmpty() && !isInCooldown

    private fun markShown() {
        prefs.putLong(LAST_SHOWN_TYPE, System.currentTimeMillis())
    }

    /**
     * Only writes the timestamp; the presenter calls this when the classifier page finishes
     * without error.
     */
    fun onPollViewed() {
        markShown()
    }

    private companion object {
        const val LAST_SHOWN_TYPE = "UserTypeClassifierManager.LAST_SHOWN_TYPE"
    }
}
