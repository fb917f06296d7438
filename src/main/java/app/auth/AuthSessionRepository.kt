/*
 * Turns an access token into an AuthSession. It loads the current account over REST, stores that
 * user in the AuthSessionManager's session controller, and then emits an AuthSession built from
 * the same response. The store runs in the observeOnNext step before map, so a session is emitted
 * only after setSession has been called for that user. clearSessionOn and saveSession work on the
 * same session controller. The first wipes it, and the second stores only the token and
 * registration type.
 */
package app.auth

import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.observeOnNext

internal object AuthSessionRepository {
    fun fetchAuthUser(
        authSessionManager: AuthSessionManager, authSystem: AuthType,
        accessToken: AccessToken
    ): Observable<AuthSession> {
        // One response feeds two steps. observeOnNext, given the main-thread and io schedulers,
        // runs the store callback, and then map builds the AuthSession from the same RestResponse.
        return GarlaVelRestRequestRx.Account.get()
            .observeOnNext(
                AndroidSchedulers.mainThread(),
                Schedulers.io()
            ) { restResponse: RestResponse<User> ->
                handleUserResponse(
                    authSessionManager,
                    accessToken,
                    authSystem,
                    restResponse
                )
            }
            .map { restResponse: RestResponse<User> ->
                mapUserResponse(
                    authSystem,
                    accessToken,
                    restResponse
                )
            }
    }

    fun clearSessionOn(
        authSessionManager: AuthSessionManager,
        continueOnScheduler: Scheduler
    ): Observable<Any> {
        // clearSession runs on the main thread once subscribed, and its Unit result is then
        // delivered on continueOnScheduler.
        return Observable.fromCallable<Any> { clearSession(authSessionManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(continueOnScheduler)
    }

    private fun clearSession(authSessionManager: AuthSessionManager) {
        authSessionManager.sessionController.clearSession()
    }

    private fun handleUserResponse(
        authSessionManager: AuthSessionManager,
        accessToken: AccessToken,
        authSystem: AuthType,
        restResponse: RestResponse<User>
    ) {
        // A null or non-User data makes this cast throw, so nothing is saved for that response.
        val user = restResponse.data as User
        saveUser(authSessionManager, user, accessToken, authSystem)
    }

    private fun mapUserResponse(
        authSystem: AuthType,
        accessToken: AccessToken,
        restResponse: RestResponse<User>
    ): AuthSession {
        val authUser = toAuthUser(restResponse.data as User)
        return AuthSession(authSystem, accessToken, authUser)
    }

    private fun toAuthUser(user: User): AuthUser {
        return AuthUser(user.uid, user.avatarUrl, user.nick, user.email)
    }

    private fun saveUser(
        authSessionManager: AuthSessionManager,
        user: User,
        accessToken: AccessToken,
        authSystem: AuthType
    ) {
        authSessionManager.sessionController.setSession(user, accessToken, authSystem.regType)
    }


    /**
     * Stores only the token and registration type, with no user, unlike saveUser, which also
     * passes the fetched User.
     */
    fun saveSession(
        authSessionManager: AuthSessionManager,
        accessToken: AccessToken,
        authSystem: AuthType
    ) {
        authSessionManager.sessionController.setAuthInfo(accessToken, authSystem.regType)
    }
}
