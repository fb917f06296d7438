/*
 * Decides whether to prompt the user to pick a notification frequency. Prefs and Context come
 * through providers and are fetched again on each check.
 */
package push.config

import android.content.Context
import app.util2.PermissionUtils
import app.util2.VersionUtils
import mobi.garlavel.app.prefs.Prefs
import javax.inject.Provider

class FrequencyPromptPolicy(
    private val prefsProvider: Provider<Prefs>,
    private val contextProvider: Provider<Context>,
) {

    private fun areNotificationsDisabled(): Boolean {
        // Always false before Tiramisu, so the prompt never shows on those versions.
        return VersionUtils.isTiramisuOrLater() && !PermissionUtils.hasNotificationPermission(
            contextProvider.get()
        )
    }

    private fun isFrequencyChosen(): Boolean {
        // A missing key counts as not chosen.
        return prefsProvider.get().getBoolean("PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN", false)

    }

    fun shouldShowFrequencyPrompt(): Boolean {
        // True only when notification permission is missing and no frequency has been saved as
        // chosen.
        return areNotificationsDisabled() && !isFrequencyChosen()
    }
}
