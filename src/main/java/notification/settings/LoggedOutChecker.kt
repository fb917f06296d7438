/*
 * Reports the user as logged out whenever the auth session manager has no valid session.
 */
package notification.settings

import mobi.garlavel.social.auth.AuthSessionManager

class LoggedOutChecker(private val authSessionManager: AuthSessionManager) {

    fun isLoggedOut(): Boolean {
        return !authSessionManager.hasValidSession()
    }
}
