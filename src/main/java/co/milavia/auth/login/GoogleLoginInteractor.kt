/*
 * Logs a user in with a social token. The uid is taken from an injected credentials provider and
 * paired with the token string. A returned access token becomes a LoginResult with the auth system
 * and the token's user. Any request error is passed to the function from checkForRegisterAction,
 * which chooses how the stream continues.
 */
package co.`milavia`.auth.login

import login.LoginCredentials
import android.content.Context
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import io.reactivex.Observable
import io.reactivex.functions.Function

class GoogleLoginInteractor(socialTokenProvider: SocialTokenProvider,
                            socialAuthenticator: SocialAuthenticator,
                            private val context: Context,
                            private val googleLoginCredentialsProvider: ILoginCredentialsProvider,
                            private val loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
                            private val checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>)
    : BaseSocialLoginInteractor(socialTokenProvider, socialAuthenticator) {

    override fun loginWithToken(socialToken: SocialToken): Observable<LoginResult> {
        val user = socialToken.user
        // The provider is read on every call. The uid sent and the user placed in the result
        // therefore come from different sources: the provider and socialToken.user.
        val credentials = LoginCredentials(googleLoginCredentialsProvider.credentials.uid, socialToken.token)
        return loginRequest(context, authSystem, credentials)
                .map { LoginResult(authSystem, it, user) }
                .onErrorResumeNext(checkForRegisterAction(authSystem, user))
    }
}
