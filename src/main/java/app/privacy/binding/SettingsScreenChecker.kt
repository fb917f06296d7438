/*
 * Tells whether the hosting activity is one of the two settings activities and maps that to a
 * screen name string.
 */
package app.privacy.binding

import android.app.Activity
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.settings.SettingsActivity

class SettingsScreenChecker(private val activity: Activity) {

    val isSettingsScreen: Boolean
        get() = activity is SettingsActivity || activity is ProfileSettingsActivity

    /**
     * Any activity other than those two yields "main".
     */
    val screenName: String
        get() = if (isSettingsScreen) SETTINGS_SCREEN else MAIN_SCREEN

    private companion object {
        private const val SETTINGS_SCREEN = "settings"
        private const val MAIN_SCREEN = "main"
    }
}
