package app.auth.email

import android.content.Context
import app.auth.AccessTokenValidator
import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import h00.n_2
import j10.a_2
import login.LoginCredentials

class EmailAuthenticator(private val context: Context, private val loginRequest: (Context, AuthType, LoginCredentials) -> n_2<AccessToken>) : EmailAuthenticatorApi {
    override fun authenticate(authInfo: AuthInfo): n_2<AuthSession> {
        val login = login(authInfo).subscribeOn(a_2.io())
        return login
    }

    private fun login(authInfo: AuthInfo): n_2<AuthSession> {
        // The email and password come from authInfo as they are at call time.
        val request = loginRequest(context, AuthType.EMAIL, LoginCredentials(email = authInfo.email, password = authInfo.password))
        val saveToken = { token: AccessToken ->
            AccessTokenValidator.validateAccessToken(context, token)
        }
        val savingRequest = request.doOnNext { saveToken(it) }
        // Each session pairs the auth system from authInfo with the token and a new AuthUser.
        val toSession = { token: AccessToken -> AuthSession(AuthType.valueOf(authInfo.authSystem.name), token, AuthUser()) }
        val mapToSession = { token: AccessToken -> toSession(token) }
        val sessions = savingRequest.map { mapToSession(it) }
        return sessions
    }
}
