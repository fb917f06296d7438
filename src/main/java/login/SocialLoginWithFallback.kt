/*
 * Completes a social login using only the user's uid and token. requestLogin sends them through
 * the injected login request, maps each AccessToken to an AuthSession and passes the handler from
 * checkForRegisterAction to O0.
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

class SocialLoginWithFallback(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, private val context: Context, private val loginRequest: n_2<Context, AuthType, LoginCredentials, Observable<AccessToken>>, private val checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>) : SocialLoginFlow(socialTokenProvider, socialAuthenticator) {
    override fun requestLogin(socialToken: SocialToken): Observable<AuthSession> {
        val user = socialToken.user
        val token = socialToken.token
        // Secret, email and password keep their null defaults. This method applies no scheduler,
        // unlike SocialLogin, so subscription runs wherever the subscriber arranges.
        return loginRequest.invoke(context, profile, LoginCredentials(user.uid, token))
                .map { buildAuthResult(user, it) }
                .O0(checkForRegisterAction(profile, user))
    }

    private fun buildAuthResult(user: AuthUser, token: AccessToken): AuthSession {
        return AuthSession(profile, token, user)
    }
}
