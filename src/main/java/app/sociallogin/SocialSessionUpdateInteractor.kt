/*
 * Turns a login result into the session the app keeps. Results that still need registration pass
 * through untouched. All others are saved with their access token through AuthSessionRepository
 * and then replaced by the auth user fetched for that token.
 */
package app.sociallogin

import app.auth.AuthSessionRepository
import auth.AuthSession
import auth.type.AuthType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
    fun updateSessionWithResult(authSystem: AuthType, loginResult: AuthSession): Observable<AuthSession> {
        // For example, when needRegister is true the given result is emitted once, with nothing
        // saved or fetched.
        return if (loginResult.needRegister) {
            Observable.just(loginResult)
        } else {
            // Because of concatMap, the caller receives what fetchAuthUser emits rather than
            // loginResult itself.
            Observable.just(loginResult).observeOnNext(AndroidSchedulers.mainThread(), Schedulers.io()) { saveSession(authSystem, it) }
                .concatMap { refreshSession(authSystem, it) }
        }
    }
}
