package app.stubs

import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.auth3.SocialToken
import auth.AuthSession
import h00.n_2
import io.reactivex.Observable
import login.flow.SocialLoginFlow

class InvalidSocialLoginInteractor(
    socialTokenProvider: SocialLoginManager,
    socialAuthenticator: SocialAuthenticator,
) : SocialLoginFlow(socialTokenProvider, socialAuthenticator) {

    /**
     * Every token gets a RuntimeException passed to n_2::h0; the constructor arguments only reach
     * the superclass.
     */
    override fun requestLogin(socialToken: SocialToken): n_2<AuthSession> {
        return RuntimeException("ProjectInvalidLoginInteractor").let { Observable.error(it) }
    }
}
