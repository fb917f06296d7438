/*
 * Drives the email login screen by checking each field as it changes and enabling submit only when
 * both fields pass. It then runs the login through the authenticator and the session updater. Both
 * validation setters feed one flag that the view and startLogin both read, and a change of that
 * flag also resumes a login held back by a captcha. Results come back on the main thread: success
 * goes to the view and the controller, and every failure goes through requestErrorConsumer, whose
 * handlers are wired in init.
 */
package app.auth.email

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import app.sociallogin.SocialSessionUpdateInteractor
import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.nets.NetError
import com.americasbestpics.R
import login.AuthResultSource
import login.base.LoginController
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.rest.content.FunCorpRestError
import rx.ext.disposeSafely
import co.`milavia`.auth.util.AuthHelper

/**
 * Here "loading" means both fields passed validation. It drives the submit button and gates
 * startLogin().
 */
class EmailLoginPresenter(private val emailILoginView: EmailLoginView, private val loginInteractor: AuthResultSource, private val loginAuthSessionUpdateInteractor: SocialSessionUpdateInteractor, private val loginController: LoginController, lifecycle: Lifecycle, private val requestErrorConsumer: RequestErrorConsumer, resources: Resources, authLifecycleObserverFactory: AuthLifecycleObserverFactory) : EmailLoginActions {
    /**
     * Set by onCaptchaRequired and cleared only after the held-back login has been restarted.
     */
    private var captchaPending: Boolean = false
    /**
     * Holds the running login chain so that cancelLogin and a new startLogin can dispose it; it is
     * null before the first login.
     */
    private var loginDisposable: Disposable? = null
    private var loading: Boolean = false
    private var emailValid: Boolean = false
    private var passwordValid: Boolean = false
    /**
     * Collects the typed email and password, and the same object is passed to the authenticator on
     * every login.
     */
    private val authInfo: AuthInfo = AuthInfo(AuthSystem.EMAIL)

    init {
        // Both fields start invalid, so submit stays disabled until validation passes.
        emailILoginView.setSubmitEnabled(loading)
        // The observer factory gets the captcha resume callback and the cancel callback, so
        // lifecycle events can restart a pending login or drop a running one.
        lifecycle.addObserver(authLifecycleObserverFactory.createLifecycleObserver(::continueAfterCaptchaIfNeeded, ::cancelLogin))
        // Each kind of request failure is turned into a LoginError and shown through showError,
        // while verification errors go straight to the view's consumer.
        requestErrorConsumer.netErrorConsumer = Consumer { e -> handleNetError(resources, e) }
        requestErrorConsumer.restErrorConsumer = Consumer { e -> handleRestError(e) }
        requestErrorConsumer.generalErrorConsumer = Consumer { handleGeneralError(it) }
        requestErrorConsumer.verificationErrorConsumer = emailILoginView.errorConsumer()
    }

    // Retries the login that was interrupted by a captcha once the form is still submittable.
    private fun continueAfterCaptchaIfNeeded() {
        if (captchaPending && isLoading()) {
            startLogin()
            captchaPending = false
        }
    }

    private fun setLoading(loading: Boolean) {
        // Only a real change updates the view and checks for a pending captcha, so repeated
        // validation with the same result does nothing.
        if (this.loading != loading) {
            this.loading = loading
            this.emailILoginView.setSubmitEnabled(loading)
            // When a captcha was pending and the form turns valid again, this restarts the login
            // at once.
            continueAfterCaptchaIfNeeded()
        }
    }

    private fun setEmailValid(valid: Boolean) {
        if (emailValid != valid) {
            emailValid = valid
            updateSubmitState()
        }
    }

    private fun setPasswordValid(valid: Boolean) {
        if (passwordValid != valid) {
            passwordValid = valid
            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
        // For example, a valid email with a password that fails its check gives false and disables
        // submit.
        setLoading(emailValid && passwordValid)
    }

    private fun showError(error: LoginError) {
        // Both the view and the login controller are told about each error.
        emailILoginView.onLoginError(error)
        loginController.onLoginError(error)
    }

    private fun handleNetError(resources: Resources, e: NetError) {
        // The NetError details are not used, and the user sees the generic connection message.
        showError(LoginError.fromMessage(resources.getString(R.string.error_connection_general)))
    }

    private fun handleRestError(e: FunCorpRestError) {
        showError(LoginError.create(e.error, e.errorDescription))
    }

    private fun handleGeneralError(e: Throwable) {
        showError(LoginError.ofThrowable(e))
    }


    override fun validateEmail(email: String, showError: Boolean) {
        val error = AuthHelper.checkMail(email)
        setEmailValid(error == AuthHelper.AuthErrorType.NONE)
        // The email is stored even when it fails the check, and onRecoverPasswordClicked passes
        // whatever was stored.
        authInfo.email = (email)
        // When showError is true, the view receives the result even if it is NONE.
        if (showError) {
            emailILoginView.showEmailError(error)
        }
    }

    override fun startLogin() {
        // Does nothing unless both fields are currently valid.
        if (isLoading()) {
            // Any running login is disposed before a new one starts, so only one chain delivers
            // results.
            cancelLogin()
            emailILoginView.showLoading()
            loginDisposable.disposeSafely()
            val login = loginInteractor.authenticate(authInfo)
            val sessionUpdate = { authSession: AuthSession -> loginAuthSessionUpdateInteractor.updateSessionWithResult(AuthType.valueOf(authInfo.authSystem.name), authSession) }
            // The session from the authenticator goes to the session updater, and the updater's
            // result is what reaches onLoginSuccess.
            val loginResult = login.flatMap { authSession -> sessionUpdate(authSession) }
            // Results are observed on the main thread so the view can be updated, and any error
            // goes to requestErrorConsumer.
            loginDisposable = loginResult.observeOn(AndroidSchedulers.mainThread()).subscribe({ authSession: AuthSession -> onLoginSuccess(authSession) }, requestErrorConsumer)
        }
    }

    override fun cancelLogin() {
        loginDisposable.disposeSafely()
    }

    private fun onLoginSuccess(authSession: AuthSession) {
        emailILoginView.onLoginSucceeded()
        loginController.onLoginSuccess(authSession)
    }

    override fun validatePassword(pass: String, showError: Boolean) {
        val error = AuthHelper.checkCommonError(pass)

        this.setPasswordValid(error == AuthHelper.AuthErrorType.NONE)
        // As with the email, the password is kept whatever the check says.
        this.authInfo.password = (pass)
        if (showError) {
            this.emailILoginView.showPasswordError(error)
        }

    }

    override fun onCaptchaRequired() {
        // Only marks the login for a retry, and the restart itself happens in
        // continueAfterCaptchaIfNeeded.
        captchaPending = true
    }

    override fun onRecoverPasswordClicked() {
        // Passes the last email given to validateEmail, whether or not it passed the check.
        emailILoginView.openPasswordRecovery(authInfo.email)
    }

    /**
     * Reports whether both fields are currently valid, not whether a request is in flight.
     */
    fun isLoading(): Boolean = loading
}
