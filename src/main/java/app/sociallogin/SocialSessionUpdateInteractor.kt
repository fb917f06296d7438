package app.sociallogin

import app.auth.AuthSessionRepository
import auth.AuthSession
import auth.type.AuthType
import h00.n_2
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.observeOnNext

/**
 * Interactor class, helper for social network login
 */
class SocialSessionUpdateInteractor(private val authSessionManager: AuthSessionManager) {

    private fun saveSession(authSystem: AuthType, authSession: AuthSession) =
        AuthSessionRepository.saveSession(authSessionManager, authSession.accessToken, authSystem)

    private fun refreshSession(authSystem: AuthType, authSession: AuthSession) =
        AuthSessionRepository.fetchAuthUser(authSessionManager, authSystem, authSession.accessToken)

    /**
     * Method for starting updating auth model
     *
     * @param authSystem type of social network
     * @param loginResult result of authorization
     */
    fun updateSessionWithResult(authSystem: AuthType, loginResult: AuthSession): n_2<AuthSession> {
        // A result that still needs registration is returned as is, with no save or refresh.
        return if (loginResult.needRegister) {
            n_2.just(loginResult)
        } else {
            // Otherwise the result's access token goes to both saveSession and refreshSession for
            // the same auth system.
            n_2.just(loginResult).observeOnNext(k00.a_2.mainThread(), j10.a_2.io()) { saveSession(authSystem, it) }
                .concatMap { refreshSession(authSystem, it) }
        }
    }
}
