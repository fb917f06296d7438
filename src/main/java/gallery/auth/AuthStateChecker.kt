/*
 * Reports whether the user must authenticate. Each of its six methods returns the negation of
 * AuthSessionManager.hasValidSession(), so all six agree with one another.
 */
package gallery.auth

import mobi.garlavel.social.auth.AuthSessionManager

class AuthStateChecker(private val authSessionManager: AuthSessionManager) {

    fun isAuthRequired(): Boolean = !authSessionManager.hasValidSession()

    fun needsLogin(): Boolean = !authSessionManager.hasValidSession()

    fun shouldShowAuth(): Boolean = !authSessionManager.hasValidSession()

    fun requiresAuthorization(): Boolean = !authSessionManager.hasValidSession()

    fun isLoginNeeded(): Boolean = !authSessionManager.hasValidSession()

    fun mustAuthenticate(): Boolean = !authSessionManager.hasValidSession()
}
