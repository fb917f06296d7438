package app.stubs

import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.auth3.SocialToken
import auth.AuthSession
import io.reactivex.Observable
import login.flow.SocialLoginFlow

class InvalidSocialLoginInteractor(
    socialTokenProvider: SocialLoginManager,
    socialAuthenticator: SocialAuthenticator,
) : SocialLoginFlow(socialTokenProvider, socialAuthenticator) {

    /**
     * Every token gets a RuntimeException passed to Observable::h0; the constructor arguments only reach
     * the superclass.
     */
    override fun requestLogin(socialToken: SocialToken): Observable<AuthSession> {
        return RuntimeException("ProjectInvalidLoginInteractor").let { Observable.error(it) }
    }
}
