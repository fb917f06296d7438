/*
 * Follows the same flow as GoogleRegistrar, but both the access token and the user id come from
 * the SocialToken emitted by the login manager, so no separate credentials provider is needed.
 * Registration waits for the token, sends the credentials through registerRequestRx with the
 * authenticator's auth system, and re-emits the caller's AuthInfo. Nick and email checks are
 * passed to the field availability validator and subscribed on the IO scheduler.
 */
package app.auth.social

import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.auth3.SocialToken
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.validation.FieldAvailability
import fieldvalidation.FieldAvailabilityValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

internal class SimpleSocialRegistrar(
        private val socialTokenProvider: SocialLoginManager,
        private val socialAuthenticator: SocialAuthenticator,
        private val remoteSocialValueValidator: FieldAvailabilityValidator,
        private val registerRequestRx: (system: AuthType, credentials: RegisterCredentials) -> Observable<Any>
): ValidatingRegistrar {
    override fun validateNick(validationRequest: (String) -> Observable<FieldAvailability>, nick: String): Observable<Any> {
        return remoteSocialValueValidator.validateField(validationRequest, nick).subscribeOn(Schedulers.io())
    }

    override fun validateEmail(validationRequest: (String) -> Observable<FieldAvailability>, email: String): Observable<Any> {
        return remoteSocialValueValidator.validateField(validationRequest, email).subscribeOn(Schedulers.io())
    }

    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> {
        // No scheduler is applied here, unlike in SocialRegistrar's register, so threading is left
        // to the subscriber and the injected sources.
        return socialTokenProvider.authenticateForToken(socialAuthenticator)
                .concatMap { registerAfterLogin(authInfo, isMailingAccepted, it) }
    }

    private fun registerAfterLogin(authInfo: AuthInfo, isMailingAccepted: Boolean, socialToken: SocialToken): ObservableSource<AuthInfo> {
        return sendRegisterRequest(socialToken.token, authInfo, socialToken.user.uid, isMailingAccepted)
                .map {
                    // Each successful reply maps back to the input authInfo, and the reply itself
                    // is discarded.
                    authInfo
                }
    }

    private fun sendRegisterRequest(accessToken: String, authInfo: AuthInfo, id: String, isMailingAccepted: Boolean): Observable<Any> {
        // secret and password keep their null defaults.
        val registerCredentials = RegisterCredentials(
                nick = authInfo.nick,
                email = authInfo.email,
                uid = id,
                token = accessToken,
                isMailingAccepted = isMailingAccepted
        )
        return registerRequestRx(socialAuthenticator.authSystem, registerCredentials)
    }

}
