/*
 * Registers a user from a social sign-in token, but takes the user id from a separate login
 * credentials provider rather than from the sign-in result. performRegister subscribes to the
 * sign-in flow. For each emitted token, it builds RegisterCredentials from the caller's nick,
 * email and mailing choice and passes them to the injected register request, emitting the caller's
 * AuthInfo once per response. Email and nick checks go through RemoteSocialValueValidator on IO.
 */
package co.`milavia`.auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.login.ILoginCredentialsProvider
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.FieldAvailability
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class GoogleRegisterInteractor(
    private val socialTokenProvider: SocialTokenProvider,
    private val socialAuthenticator: SocialAuthenticator,
    private val googleLoginCredentialsProvider: ILoginCredentialsProvider,
    private val remoteSocialValueValidator: RemoteSocialValueValidator,
    private val registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>,
) : ISocialRegisterInteractor {

    override fun checkEmail(validationRequest: (email: String) -> Observable<FieldAvailability>, email: String) =
        remoteSocialValueValidator.isSocialValueValid(validationRequest, email)
            .subscribeOn(Schedulers.io())

    override fun checkNick(validationRequest: (nick: String) -> Observable<FieldAvailability>, nick: String) =
        remoteSocialValueValidator.isSocialValueValid(validationRequest, nick)
            .subscribeOn(Schedulers.io())

    /**
     * Only the token is taken from the sign-in result. No scheduler is set on this chain, so
     * threading is left to the subscriber.
     */
    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
        socialTokenProvider
            .startAuthLegacy(socialAuthenticator)
            .concatMap {
                registerWithCredentials(it.token, authInfo, isMailingAccepted)
                    .map { authInfo }
            }

    private fun registerWithCredentials(googleToken: String, authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<Any> =
        registerRequest(
            socialAuthenticator.authSystem,
            RegisterCredentials(
                authInfo.nick,
                authInfo.email,
                googleLoginCredentialsProvider.credentials.uid,
                googleToken,
                isMailingAccepted,
                null,
                null
            )
        )
}
