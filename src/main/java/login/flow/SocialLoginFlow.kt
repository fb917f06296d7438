/*
 * Logs in through a social provider. The manager authenticates with the given authenticator to get
 * a token, the token is age-checked, and subclasses exchange it for a session in requestLogin. The
 * reported profile is the authenticator's auth system, read once at construction.
 */
package login.flow

import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import auth.AuthSession
import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.auth3.SocialToken
import io.reactivex.Observable

public abstract class SocialLoginFlow(private val socialTokenProvider: SocialLoginManager, private val authenticator: SocialAuthenticator) : LoginFlow {
    private val authType = authenticator.authSystem

    final override val profile: AuthType
        get() = authType

    final override fun login(authInfo: AuthInfo, ageRestrictionEnabled: Boolean, tooYoungAction: (AuthType) -> Unit): Observable<AuthSession> {
        val checkYoungAction = { socialToken: SocialToken ->
            if (ageRestrictionEnabled) {
                if (socialToken.isTooYoung) {
                    tooYoungAction(socialToken.authSystem)
                    // Throwing inside doOnNext makes the stream emit this error, so requestLogin
                    // is never called for a too-young token; tooYoungAction has already run by
                    // then.
                    throw LoginError.create("too_young", "")
                }
            }
        }

        return socialTokenProvider.authenticateForToken(authenticator)
            .doOnNext(checkYoungAction)
            .concatMap { requestLogin(it) }
    }

    protected abstract fun requestLogin(socialToken: SocialToken): Observable<AuthSession>
}
