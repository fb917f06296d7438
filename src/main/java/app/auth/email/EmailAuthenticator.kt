/*
 * Logs in with an email and password and turns the returned access token into an auth session.
 * authenticate runs the whole chain on the io scheduler. login sends the credentials through the
 * injected request function, hands each token to AccessTokenValidator, and then wraps the token in
 * a session.
 */
package app.auth.email

import android.content.Context
import app.auth.AccessTokenValidator
import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import login.LoginCredentials

class EmailAuthenticator(private val context: Context, private val loginRequest: (Context, AuthType, LoginCredentials) -> Observable<AccessToken>) : EmailAuthenticatorApi {
    override fun authenticate(authInfo: AuthInfo): Observable<AuthSession> {
        return login(authInfo).subscribeOn(Schedulers.io())
    }

    private fun login(authInfo: AuthInfo): Observable<AuthSession> {
        val request = loginRequest(context, AuthType.EMAIL, LoginCredentials(email = authInfo.email, password = authInfo.password))
        val saveToken = { token: AccessToken ->
            AccessTokenValidator.validateAccessToken(context, token)
        }
        val savingRequest = request.doOnNext { saveToken(it) }
        // AuthType.valueOf throws IllegalArgumentException if the auth system's name has no
        // matching AuthType, and each session starts with a fresh AuthUser.
        val toSession = { token: AccessToken -> AuthSession(AuthType.valueOf(authInfo.authSystem.name), token, AuthUser()) }
        val mapToSession = { token: AccessToken -> toSession(token) }
        return savingRequest.map { mapToSession(it) }
    }
}
