/*
 * Turns a social LoginResult into a stored session. Unless the user still has to register, it
 * records the access token, fetches the account, saves the full session and returns a LoginResult
 * rebuilt from the account data.
 */
package mobi.garlavel.social.auth.login.social

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager

class SocialLoginSessionUpdateInteractor @Inject constructor(
    private val authSessionManager: AuthSessionManager
) {

    fun updateSession(authSystem: AuthSystem, loginResult: LoginResult): Observable<LoginResult> {
        // A result that needs registration passes through unchanged, and no session is written.
        if (loginResult.needRegister) {
            return Observable.just(loginResult)
        }
        // The session writes run on the main thread, and the account request is subscribed from
        // io. The uid, avatar, nick and email in the returned result come from the account
        // response, not from the input.
        return Observable.just(loginResult)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { authSessionManager.authSession.setAuthInfo(it.accessToken, authSystem.toRegType()) }
            .observeOn(Schedulers.io())
            .concatMap { result ->
                GarlaVelRestRequestRx.Account.get()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        val user: User = response.data
                        authSessionManager.authSession.setSession(user, result.accessToken, authSystem.toRegType())
                        LoginResult(authSystem, result.accessToken, AuthUser(user.uid, user.avatarUrl, user.nick, user.email))
                    }
            }
    }
}
