/*
 * Registers through a social login whose token carries a secret as well as the access token and
 * user id. All three are forwarded in RegisterCredentials to registerRequestRx with the
 * authenticator's auth system. Unlike the other registrars, register moves work onto the IO
 * scheduler both at subscription and after the token arrives. Nick and email checks go to the
 * field availability validator on the IO scheduler.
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

class SocialRegistrar(
    private val socialTokenProvider: SocialLoginManager,
    private val socialAuthenticator: SocialAuthenticator,
    private val remoteSocialValueValidator: FieldAvailabilityValidator,
    private val registerRequestRx: (system: AuthType, credentials: RegisterCredentials) -> Observable<Any>
) : ValidatingRegistrar {

    override fun validateNick(
        validationRequest: (String) -> Observable<FieldAvailability>,
        nick: String
    ): Observable<Any> {
        return remoteSocialValueValidator.validateField(validationRequest, nick).subscribeOn(Schedulers.io())
    }

    override fun validateEmail(
        validationRequest: (String) -> Observable<FieldAvailability>,
        email: String
    ): Observable<Any> {
        return remoteSocialValueValidator.validateField(validationRequest, email).subscribeOn(Schedulers.io())
    }

    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> {
        return socialTokenProvider.authenticateForToken(socialAuthenticator)
            .observeOn(Schedulers.io())
            .concatMap { registerAfterLogin(authInfo, isMailingAccepted, it) }
            .subscribeOn(Schedulers.io())
    }

    private fun registerAfterLogin(
        authInfo: AuthInfo,
        isMailingAccepted: Boolean,
        socialToken: SocialToken
    ): ObservableSource<AuthInfo> {
        // secret must be non-null: if the token has none, the !! throws inside concatMap's mapper
        // and the stream ends with that error, with no request sent.
        return sendRegisterRequest(authInfo, socialToken.token, socialToken.secret!!, socialToken.user.uid, isMailingAccepted)
            .map {
                authInfo
            }
    }

    private fun sendRegisterRequest(
        authInfo: AuthInfo,
        token: String,
        secret: String,
        uid: String,
        isMailingAccepted: Boolean
    ): Observable<Any> {
        return registerRequestRx(
            socialAuthenticator.authSystem,
            RegisterCredentials(
                nick = authInfo.nick,
                email = authInfo.email,
                uid = uid,
                token = token,
                isMailingAccepted = isMailingAccepted,
                secret = secret
            )
        )
    }
}
