/*
 * Sends login results to whoever last called observeResult. The error and success callbacks push
 * to that subject only, and they do nothing before the first call. processResult runs email
 * authentication and then updates the session for the AuthType that matches the auth system's
 * name.
 */
package login.base

import android.content.Context
import app.auth.email.EmailAuthenticator
import app.auth.email.EmailAuthenticatorApi
import app.sociallogin.SocialSessionUpdateInteractor
import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest

class LoginController @Inject constructor(
    private val sessionUpdateInteractor: SocialSessionUpdateInteractor,
    context: Context,
    garlaVelOAuthRequest: GarlaVelOAuthRequest
) {

    private val emailAuthenticator: EmailAuthenticatorApi =
        EmailAuthenticator(context, garlaVelOAuthRequest::getTokenRx)
    private var resultSubject: PublishSubject<AuthSession>? = null

    /**
     * Each call replaces the stored subject, so earlier subscribers get no further results.
     */
    fun observeResult(): Observable<AuthSession> {
        val subject = PublishSubject.create<AuthSession>()
        resultSubject = subject
        return subject
    }

    fun onLoginError(loginError: LoginError) {
        // onError ends the subject, so later success calls on it deliver nothing.
        resultSubject?.onError(loginError)
    }

    fun onLoginSuccess(authSession: AuthSession) {
        resultSubject?.apply {
            onNext(authSession)
            // Completes right after the session, so one subject delivers one result.
            onComplete()
        }
    }

    /**
     * AuthType.valueOf throws if the auth system's name has no AuthType of the same name, and
     * flatMap turns that into an error on the stream.
     */
    fun processResult(authInfo: AuthInfo): Observable<AuthSession> =
        emailAuthenticator.authenticate(authInfo)
            .flatMap { sessionUpdateInteractor.updateSessionWithResult(AuthType.valueOf(authInfo.authSystem.name), it) }
}
