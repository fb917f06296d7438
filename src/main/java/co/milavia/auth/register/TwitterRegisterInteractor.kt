/*
 * Registers a user through Twitter. performRegister obtains a social token from the provider, then
 * sends nick, email, social uid, token, secret and mailing consent through the injected register
 * request. The resulting Observable emits the given AuthInfo once for each item the request emits.
 * checkEmail and checkNick hand their values to the remote social validator on the io scheduler.
 */
package co.`milavia`.auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.validation.FieldAvailability
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TwitterRegisterInteractor(private val socialTokenProvider: SocialTokenProvider,
                                private val socialAuthenticator: SocialAuthenticator,
                                private val remoteSocialValueValidator: RemoteSocialValueValidator,
                                private val registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>)
    : ISocialRegisterInteractor {

    override fun checkEmail(validationRequest: (String) -> Observable<FieldAvailability>, email: String): Observable<Any>
            = remoteSocialValueValidator
            .isSocialValueValid(validationRequest, email)
            .subscribeOn(Schedulers.io())

    override fun checkNick(validationRequest: (String) -> Observable<FieldAvailability>, nick: String): Observable<Any>
            = remoteSocialValueValidator
            .isSocialValueValid(validationRequest, nick)
            .subscribeOn(Schedulers.io())

    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
            socialTokenProvider.startAuthLegacy(socialAuthenticator).concatMap {
                // The secret is asserted non-null, so a token without one throws here and errors
                // the stream.
                registerWithToken(authInfo, it.token, it.secret!!, it.user, isMailingAccepted).map { authInfo }
            }

    private fun registerWithToken(authInfo: AuthInfo, socialToken: String, socialSecret: String, user: AuthUser, isMailingAccepted: Boolean)
            = registerRequest(socialAuthenticator.authSystem,
            RegisterCredentials(authInfo.nick, authInfo.email, user.uid, socialToken, isMailingAccepted, socialSecret))
}
