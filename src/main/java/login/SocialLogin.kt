/*
 * Completes a social login whose token carries a secret. requestLogin sends the user's uid, token
 * and secret through the injected login request and maps each AccessToken to an AuthSession.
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
import io.reactivex.schedulers.Schedulers
import login.flow.SocialLoginFlow
import functions.n_2

/**
 * Like SocialLoginWithFallback, but this flow also sends the token secret and applies p1(Schedulers.io())
 * to the result.
 */
class SocialLogin(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, private val context: Context, private val loginRequest: n_2<Context, AuthType, LoginCredentials, Observable<AccessToken>>, private val checkForRegisterAction: Function2<AuthType, AuthUser, Function<Throwable, Observable<AuthSession>>>) : SocialLoginFlow(socialTokenProvider, socialAuthenticator) {
    /**
     * subscribeOn affects subscription wherever it sits in the chain, so subscribing starts the
     * login request on an IO thread rather than on the caller's thread.
     */
    override fun requestLogin(socialToken: SocialToken): Observable<AuthSession> {
        val user = socialToken.user
        val token = socialToken.token
        val secret = socialToken.secret
        // Email and password keep their null defaults.
        return loginRequest.invoke(context, profile, LoginCredentials(user.uid, token, secret))
                .map { buildAuthResult(user, it) }
                .O0(checkForRegisterAction(profile, user))
                .subscribeOn(Schedulers.io())
    }

    /**
     * The profile here is the same inherited value passed to the login request, so the session and
     * the request share one auth type.
     */
    private fun buildAuthResult(user: AuthUser, token: AccessToken): AuthSession {
        return AuthSession(profile, token, user)
    }
}
