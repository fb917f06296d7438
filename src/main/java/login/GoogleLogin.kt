/*
 * Completes a Google social login once SocialLoginFlow yields a SocialToken. requestLogin sends
 * the token through the injected login request and wraps each returned AccessToken, with the
 * profile and user, in an AuthSession. It then passes the handler that checkForRegisterAction
 * builds from profile and user to O0.
 */
package login

import android.content.Context
import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.auth3.SocialToken
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser
import auth.AuthSession
import auth.type.AuthType
import io.reactivex.Observable
import io.reactivex.functions.Function
import login.flow.SocialLoginFlow
import functions.n_2

class GoogleLogin(socialTokenProvider: SocialLoginManager,
                  googleAuthenticator: SocialAuthenticator,
                  private val context: Context,
                  private val googleLoginCredentialsProvider: GoogleCredentialsProvider,
                  private val loginRequest: n_2<Context, AuthType, LoginCredentials, Observable<AccessToken>>,
                  private val checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>,
) : SocialLoginFlow(socialTokenProvider, googleAuthenticator) {

    override fun requestLogin(socialToken: SocialToken): Observable<AuthSession> {
        val user = socialToken.user
        val googleToken = socialToken.token
        // The uid comes from the injected provider, not from socialToken.user, unlike the other
        // social flows.
        val uid = googleLoginCredentialsProvider.credentials.uid

        return loginRequest.invoke(context, profile, LoginCredentials(uid, googleToken))
            .map { buildAuthResult(user, it) }
            .O0(checkForRegisterAction(profile, user))
    }

    /**
     * Each emitted AccessToken gets its own AuthSession with the same profile and user.
     */
    private fun buildAuthResult(user: AuthUser, token: AccessToken): AuthSession {
        return AuthSession(profile, token, user)
    }
}
