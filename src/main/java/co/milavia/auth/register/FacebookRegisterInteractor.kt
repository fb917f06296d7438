/*
 * Registers a user from a social sign-in that returns an access token and a user id, with no
 * secret. performRegister subscribes to the authenticator's sign-in flow. For each result, it
 * sends the nick, email, id, token and mailing choice to the injected register request and then
 * re-emits the caller's AuthInfo. checkEmail and checkNick pass values to
 * RemoteSocialValueValidator on IO.
 */
package co.`milavia`.auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.FieldAvailability
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FacebookRegisterInteractor(
    private val socialTokenProvider: SocialTokenProvider,
    private val socialAuthenticator: SocialAuthenticator,
    private val remoteSocialValueValidator: RemoteSocialValueValidator,
    private val registerRequestRx: (AuthSystem, RegisterCredentials) -> Observable<Any>,
) : ISocialRegisterInteractor {

    override fun checkEmail(validationRequest: (email: String) -> Observable<FieldAvailability>, email: String) =
        remoteSocialValueValidator.isSocialValueValid(validationRequest, email)
            .subscribeOn(Schedulers.io())

    override fun checkNick(validationRequest: (nick: String) -> Observable<FieldAvailability>, nick: String) =
        remoteSocialValueValidator.isSocialValueValid(validationRequest, nick)
            .subscribeOn(Schedulers.io())

    /**
     * No scheduler is set on this chain, so the sign-in and the register request run on whatever
     * threads the subscriber and upstream use. Each emitted result triggers one register request,
     * and concatMap keeps the outputs in emission order.
     */
    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
        socialTokenProvider.startAuthLegacy(socialAuthenticator)
            .concatMap {
                val accessToken = it.token
                val id = it.user.uid
                registerWithCredentials(accessToken, authInfo, id, isMailingAccepted)
                    .map { authInfo }
            }

    /**
     * The secret and password slots are passed as null, so only the nick, email, id, token and
     * mailing flag are set.
     */
    private fun registerWithCredentials(accessToken: String, authInfo: AuthInfo, id: String, isMailingAccepted: Boolean): Observable<Any> =
        registerRequestRx(
            socialAuthenticator.authSystem,
            RegisterCredentials(authInfo.nick, authInfo.email, id, accessToken, isMailingAccepted, null, null)
        )
}
