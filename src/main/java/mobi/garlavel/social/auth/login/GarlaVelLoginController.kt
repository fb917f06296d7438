/*
 * Routes login outcomes to one observer and offers a silent email login. observe() creates a new
 * PublishSubject and replaces the old one, so only the latest subscriber gets later outcomes, and
 * onLoginError or onLoginSuccess do nothing before observe() is first called. silentLoginWith runs
 * the email login and then the session update, and never touches the subject.
 */
package mobi.garlavel.social.auth.login

import android.content.Context
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.entities.LoginResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.login.email.EmailLoginInteractor
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor

@ActivityScope
class GarlaVelLoginController @Inject constructor(
    private val socialLoginSessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
    context: Context,
    garlaVelOAuthRequest: GarlaVelOAuthRequest
) {

    /**
     * Built here rather than injected, with getTokenRx as the request function that
     * EmailLoginInteractor calls with context, auth system and credentials.
     */
    private val emailLoginInteractor: IEmailLoginInteractor =
        EmailLoginInteractor(context, garlaVelOAuthRequest::getTokenRx)
    private var loginResultSubject: PublishSubject<LoginResult>? = null

    fun observe(): Observable<LoginResult> {
        val subject = PublishSubject.create<LoginResult>()
        loginResultSubject = subject
        return subject
    }

    /**
     * onError ends the subject, so later success or error calls reach no subscriber until
     * observe() is called again.
     */
    fun onLoginError(loginError: LoginError) {
        loginResultSubject?.onError(loginError)
    }

    fun onLoginSuccess(loginResult: LoginResult) {
        // Emits the result and then completes, which ends the subject just as an error does.
        loginResultSubject?.apply {
            onNext(loginResult)
            onComplete()
        }
    }

    fun silentLoginWith(authInfo: AuthInfo): Observable<LoginResult> =
        emailLoginInteractor.performLogin(authInfo)
            .flatMap { socialLoginSessionUpdateInteractor.updateSession(authInfo.authSystem, it) }

}
