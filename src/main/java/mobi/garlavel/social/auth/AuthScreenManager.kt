/*
 * Hides the keyboard for the focused view when it is attached to a window, then starts the
 * authentication activity with the given reason.
 */
package mobi.garlavel.social.auth

import android.app.Activity
import mobi.garlavel.KeyboardController

class AuthScreenManager(private val keyboardController: KeyboardController) {

    fun launchAuth(activity: Activity, reason: String) {
        activity.currentFocus?.takeIf { it.windowToken != null }?.let {
            keyboardController.hideKeyboard(it)
        }
        val intent = AuthActivity.buildAuthIntent(activity, reason)
        activity.startActivity(intent)
    }
}
