/*
 * Runs a social login as one Rx chain: the token provider starts authentication with the
 * authenticator, each emitted token goes through an age check, and each token that passes is
 * handed in order to the subclass's loginWithToken. A token that fails the check triggers the
 * caller's callback with its auth system and then throws, which ends the chain with a too_young
 * LoginError.
 */
package co.`milavia`.auth.login.social

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

private class AgeRestrictionAction(
    private val ageRestrictionEnabled: Boolean,
    private val tooYoungAction: (AuthSystem) -> Unit
) : (SocialToken) -> Unit {

    override fun invoke(token: SocialToken) = enforceAgeLimit(token)

    private fun enforceAgeLimit(token: SocialToken) {
        // The callback runs before the throw, so the caller is told even though the stream then
        // errors.
        if (ageRestrictionEnabled && token.isTooYoung) {
            tooYoungAction(token.authSystem)
            throw LoginError.create("too_young", "")
        }
    }
}

abstract class BaseSocialLoginInteractor(
    private val socialTokenProvider: SocialTokenProvider,
    private val authenticator: SocialAuthenticator
) : ISocialLoginInteractor {

    /**
     * Called once per token that passed the age check; concatMap keeps results in token order.
     */
    protected abstract fun loginWithToken(token: SocialToken): Observable<LoginResult>

    final override val authSystem = authenticator.authSystem

    final override fun performLogin(authInfo: AuthInfo, ageRestrictionEnabled: Boolean, tooYoungAction: (AuthSystem) -> Unit): Observable<LoginResult> {
        return socialTokenProvider
                .startAuthLegacy(authenticator)
                .doOnNext(AgeRestrictionAction(ageRestrictionEnabled, tooYoungAction))
                .concatMap(::loginWithToken)
    }
}
