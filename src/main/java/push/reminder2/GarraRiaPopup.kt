package push.reminder2

import app.onboarding.IntroVisibilityPolicy
import app.prefs2.PrefsEditor
import push.reminder.GarraRiaPrefs
import session.state.SessionStorage
import app.startup5.SystemTimeProvider
import java.util.concurrent.TimeUnit

class GarraRiaPopup(
    private val garraRiaPopupCriterion: GarraRiaPopupCriterion,
    private val garraRiaSessionsCounter: GarraRiaPrefs,
    private val prefs: PrefsEditor,
    private val userUISessionStorage: SessionStorage,
    private val introManager: IntroVisibilityPolicy
) {

    /**
     * The stored time must come from the same elapsedRealtime clock. With minDaysBetween 3, the
     * gap must exceed 259,200,000 ms. A stored time later than now means the device rebooted since,
     * so the interval counts as elapsed.
     */
    private fun isIntervalElapsed(prevTime: Long) =
        SystemTimeProvider.elapsedRealtime().let { now ->
            now < prevTime || (now - prevTime) > TimeUnit.DAYS.toMillis(garraRiaPopupCriterion.minDaysBetween)
        }

    /**
     * Returns whether the push reminder popup should be shown now.
     */
    fun shouldShow(): Boolean {
        if (!garraRiaPopupCriterion.isPopupAllowed) {
            return false
        }
        // -1 means the popup was never shown. In that case only the session count gates it, and
        // the cooldown and interval are skipped.
        val lastShownTime = prefs.getLong("PUSH_REMINDER_POPUP_LAST_SHOWN_TIME", -1)
        if (lastShownTime == -1L) {
            if (garraRiaSessionsCounter.sessionsCount < garraRiaPopupCriterion.minSessions) {
                return false
            }
        } else {
            if (garraRiaSessionsCounter.isPopupShownByCooldown) {
                return false
            }
            if (!isIntervalElapsed(lastShownTime)) {
                return false
            }
        }
        // Long-unused apps skip the intro and classify checks.
        if (prefs.getBoolean("pref.app_long_time_unused", false)) {
            return garraRiaPopupCriterion.isPopupAllowed
        }
        // Needs the intro shown at some point but not flagged in session storage, and classify not
        // flagged there.
        return (introManager.wasIntroShown() && !userUISessionStorage.get(
            "intro.shown",
            false
        ) ) && (!userUISessionStorage.get(
            "classify.shown",
            false
        )) && garraRiaPopupCriterion.isPopupAllowed
    }
}
