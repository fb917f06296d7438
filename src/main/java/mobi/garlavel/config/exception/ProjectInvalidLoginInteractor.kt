/*
 * A BaseSocialLoginInteractor that hands its token provider and authenticator to the base class
 * but fails every token login: loginWithToken ignores the token and returns an Observable that
 * only errors, with a RuntimeException naming the class.
 */
package mobi.garlavel.config.exception

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import io.reactivex.Observable

class ProjectInvalidLoginInteractor(
    socialTokenProvider: SocialTokenProvider,
    socialAuthenticator: SocialAuthenticator
) : BaseSocialLoginInteractor(socialTokenProvider, socialAuthenticator) {

    override fun loginWithToken(socialToken: SocialToken): Observable<LoginResult> =
        Observable.error(RuntimeException("ProjectInvalidLoginInteractor"))
}
