/*
 * Reads and updates push-reminder values in preferences, with every key prefixed by
 * PUSH_REMINDER_.
 */
package push.reminder

import app.prefs2.PrefsEditor

class GarraRiaPrefs(private val prefsEditor: PrefsEditor) {
    val sessionsCount: Int
        get() = prefsEditor.getInt(KEY_SESSIONS_COUNT, 0)
    /**
     * Defaults to false, and nothing in this class writes it.
     */
    val isPopupShownByCooldown: Boolean
        get() = prefsEditor.getBoolean(KEY_POPUP_SHOWN_BY_COOLDOWN, false)

    fun incrementSessionsCount() {
        // Read-then-write: a missing value counts as 0, so the first call stores 1.
        val sessionsCount = sessionsCount
        prefsEditor.putInt(KEY_SESSIONS_COUNT, sessionsCount + 1)
    }

    companion object {
        private const val KEY_PREFIX = "PUSH_REMINDER_"
        private const val KEY_SESSIONS_COUNT = KEY_PREFIX + "SESSIONS_COUNT"
        private const val KEY_POPUP_SHOWN_BY_COOLDOWN = KEY_PREFIX + "POPUP_SHOWN_BY_COOLDOWN"
    }
}
