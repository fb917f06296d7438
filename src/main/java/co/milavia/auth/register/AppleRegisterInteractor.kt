/*
 * Registers a user from a social sign-in that returns a token together with a secret.
 * performRegister subscribes to the authenticator's sign-in flow. For each result, it sends the
 * caller's nick, email and mailing choice, plus the token, secret and user id, to the injected
 * register request. checkEmail and checkNick pass values to RemoteSocialValueValidator on the IO
 * scheduler.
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

class AppleRegisterInteractor(
    private val socialTokenProvider: SocialTokenProvider,
    private val socialAuthenticator: SocialAuthenticator,
    private val remoteSocialValueValidator: RemoteSocialValueValidator,
    private val registerRequestRx: (AuthSystem, RegisterCredentials) -> Observable<Any>,
) : ISocialRegisterInteractor {

    /**
     * Subscribing on IO starts the remote validation request off the calling thread.
     */
    override fun checkEmail(validationRequest: (email: String) -> Observable<FieldAvailability>, email: String) =
        remoteSocialValueValidator.isSocialValueValid(validationRequest, email)
            .subscribeOn(Schedulers.io())

    override fun checkNick(validationRequest: (nick: String) -> Observable<FieldAvailability>, nick: String) =
        remoteSocialValueValidator.isSocialValueValid(validationRequest, nick)
            .subscribeOn(Schedulers.io())

    /**
     * subscribeOn subscribes to the sign-in flow on IO, and observeOn moves the concatMap work,
     * including the register request, onto IO once a result arrives. concatMap handles each
     * emitted result in turn, and map swaps the server's response for the caller's authInfo.
     */
    override fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo> =
        socialTokenProvider.startAuthLegacy(socialAuthenticator)
            .observeOn(Schedulers.io())
            .concatMap {
                val token = it.token
                // This flow requires a secret: if the result carries none, !! throws, and the
                // exception reaches the subscriber as onError.
                val secret = it.secret!!
                val uid = it.user.uid
                registerWithCredentials(authInfo, token, secret, uid, isMailingAccepted)
                    .map { authInfo }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Arguments are positional: nick, email, uid, token, mailing flag, secret, then a null
     * password.
     */
    private fun registerWithCredentials(
        authInfo: AuthInfo,
        token: String,
        secret: String,
        uid: String,
        isMailingAccepted: Boolean,
    ): Observable<Any> =
        registerRequestRx(
            socialAuthenticator.authSystem,
            RegisterCredentials(authInfo.nick, authInfo.email, uid, token, isMailingAccepted, secret, null),
        )
}
