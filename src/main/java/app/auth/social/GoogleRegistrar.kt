/*
 * Registers an account through a social login. It first obtains a token from the login manager,
 * then builds RegisterCredentials from the caller's nick and email, that token and a uid read from
 * the Google credentials provider. These go to the injected registerRequest together with the
 * authenticator's auth system, and the caller's AuthInfo is emitted back. Nick and email checks
 * are delegated to the field availability validator and subscribed on the IO scheduler.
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
import login.GoogleCredentialsProvider

internal class GoogleRegistrar(
    private val socialTokenProvider: SocialLoginManager,
    private val socialAuthenticator: SocialAuthenticator,
    private val googleLoginCredentialsProvider: GoogleCredentialsProvider,
    private val remoteSocialValueValidator: FieldAvailabilityValidator,
    private val registerRequest: (system: AuthType, credentials: RegisterCredentials) -> Observable<Any>
): ValidatingRegistrar {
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

    /**
     * concatMap runs one registration per emitted token, in order, and starts the next only after
     * the previous request completes; an error from login or registration ends the stream.
     */
    override fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> {
        return socialTokenProvider.authenticateForToken(socialAuthenticator)
                .concatMap { registerAfterLogin(authInfo, isMailingAccepted, it) }
    }

    private fun registerAfterLogin(authInfo: AuthInfo, isMailingAccepted: Boolean, socialToken: SocialToken): ObservableSource<AuthInfo> {
        return sendRegisterRequest(socialToken.token, authInfo, isMailingAccepted)
                .map {
                    // The server's reply is dropped, so subscribers get the same AuthInfo that was
                    // passed in, once per successful reply.
                    authInfo
                }
    }

    private fun sendRegisterRequest(googleToken: String, authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<Any> {
        // The uid is read from the credentials provider when the token arrives, not taken from the
        // token as in SimpleSocialRegistrar.
        val registerCredentials = RegisterCredentials(
                nick = authInfo.nick,
                email = authInfo.email,
                uid = googleLoginCredentialsProvider.credentials.uid,
                token = googleToken,
                isMailingAccepted = isMailingAccepted
        )
        return registerRequest(socialAuthenticator.authSystem, registerCredentials)
    }
}
