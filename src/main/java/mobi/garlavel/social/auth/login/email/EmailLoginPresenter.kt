/*
 * Drives the email login screen: it checks email and password as they change, keeps a combined
 * validity flag, runs the login, and reports the outcome to both the view and
 * GarlaVelLoginController. Field edits pass through setEmailValid or setPasswordValid into
 * setAuthInfoValid. That method tells the view only when the combined flag flips. A login runs
 * performLogin and then a session update, delivers on the main thread, and sends failures to the
 * RequestErrorConsumer that init wires up. A login asked for after a captcha is held in a flag
 * until the lifecycle observer or a validity change resumes it.
 */
package mobi.garlavel.social.auth.login.email

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.entities.LoginResult
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import mobi.garlavel.R
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor

class EmailLoginPresenter(
    private val emailILoginView: IEmailLoginView,
    private val loginInteractor: IEmailLoginInteractor,
    private val loginAuthSessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
    private val loginController: GarlaVelLoginController,
    private val lifecycle: Lifecycle,
    private val requestErrorConsumer: RequestErrorConsumer,
    resources: Resources,
    authLifecycleObserverFactory: AuthLifecycleObserverFactory
) : IEmailLoginPresenter {

    /**
     * One AuthInfo is edited in place by the change callbacks and passed to every login attempt.
     */
    private val authInfo = AuthInfo(AuthSystem.EMAIL)

    /**
     * All three flags start false, so init tells the view that login is not yet possible.
     */
    private var emailValid = false
    private var passwordValid = false
    private var authInfoValid = false

    /**
     * Set by onLoginAfterCaptcha and cleared only once continueAfterCaptchaIfNeeded has actually
     * called startLogin.
     */
    private var pendingLoginAfterCaptcha = false
    /**
     * Holds the running login so that cancelling or starting a new attempt can dispose it.
     */
    private var loginDisposable: Disposable? = null

    init {
        emailILoginView.onAuthInfoValidityChanged(authInfoValid)
        // The factory's observer receives the captcha resume and the cancel callbacks; the factory
        // decides which lifecycle events trigger them.
        lifecycle.addObserver(
            authLifecycleObserverFactory.createLifecycleObserver(
                ::continueAfterCaptchaIfNeeded,
                ::onLoginCancelled
            )
        )

        // This consumer is the error handler given to subscribe in startLogin, so each kind of
        // failure reaches the matching handler below. Verification errors go straight to the
        // view's consumer.
        requestErrorConsumer.apply {
            netErrorConsumer = Consumer { netError -> handleNetError(resources, netError) }
            restErrorConsumer = Consumer { funCorpRestError -> handleRestError(funCorpRestError) }
            generalErrorConsumer = Consumer { throwable -> handleGeneralError(throwable) }
            verificationErrorConsumer = emailILoginView.verificationErrorConsumer
        }
    }

    override fun canStartLogin(): Boolean = authInfoValid

    override fun onEmailChanged(email: String, showError: Boolean) {
        // Validity is updated and the email is stored even when showError is false, so a silent
        // check still decides whether login may start.
        val errorType = AuthHelper.checkMail(email)
        setEmailValid(errorType == AuthHelper.AuthErrorType.NONE)
        authInfo.email = email
        if (showError) {
            emailILoginView.showEmailError(errorType)
        }
    }

    override fun onLoginAfterCaptcha() {
        pendingLoginAfterCaptcha = true
    }

    override fun onLoginCancelled() {
        loginDisposable.safeDispose()
    }

    override fun onPassResetRequested() {
        emailILoginView.showPasswordResetting(authInfo.email)
    }

    override fun onPasswordChanged(pass: String, showError: Boolean) {
        val errorType = AuthHelper.checkCommonError(pass)
        setPasswordValid(errorType == AuthHelper.AuthErrorType.NONE)
        authInfo.password = pass
        if (showError) {
            emailILoginView.showPasswordError(errorType)
        }
    }

    override fun requestIsDataValid() {
        emailILoginView.onAuthInfoValidityChanged(authInfoValid)
    }

    /**
     * Does nothing while the combined flag is false.
     */
    override fun startLogin() {
        if (canStartLogin()) {
            // Disposes any earlier attempt, so only one login subscription is alive at a time.
            onLoginCancelled()
            emailILoginView.showLoginProgress()
            loginDisposable.safeDispose()

            // The session update runs after performLogin on the IO thread. Only the final result
            // or error is moved to the main thread.
            loginDisposable = loginInteractor.performLogin(authInfo)
                .flatMap { loginResult ->
                    loginAuthSessionUpdateInteractor.updateSession(authInfo.authSystem, loginResult)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginResult -> onLoginResult(loginResult) }, requestErrorConsumer)
        }
    }

    private fun updateAuthValidity() {
        setAuthInfoValid(emailValid && passwordValid)
    }

    fun continueAfterCaptchaIfNeeded() {
        // startLogin proceeds only on valid data. If the form is invalid, the flag stays set until
        // setAuthInfoValid calls back here.
        if (pendingLoginAfterCaptcha && canStartLogin()) {
            startLogin()
            pendingLoginAfterCaptcha = false
        }
    }

    private fun handleNetError(resources: Resources, e: NetError) {
        val errorMessage = resources.getString(R.string.error_connection_general)
        showError(LoginError.fromMessage(errorMessage))
    }

    private fun handleRestError(e: FunCorpRestError) {
        showError(LoginError.create(e.error, e.errorDescription))
    }

    private fun handleGeneralError(e: Throwable) {
        showError(LoginError.ofThrowable(e))
    }

    /**
     * Acts only on a change. Example: email is already valid and the password becomes valid, so
     * value is true. The view is notified once, and a pending captcha login starts.
     */
    private fun setAuthInfoValid(value: Boolean) {
        if (authInfoValid != value) {
            authInfoValid = value
            emailILoginView.onAuthInfoValidityChanged(value)
            continueAfterCaptchaIfNeeded()
        }
    }

    private fun setEmailValid(value: Boolean) {
        if (emailValid != value) {
            emailValid = value
            updateAuthValidity()
        }
    }

    private fun setPasswordValid(value: Boolean) {
        if (passwordValid != value) {
            passwordValid = value
            updateAuthValidity()
        }
    }

    /**
     * Every error path reports to both the view and the controller, which ends the controller's
     * current subject.
     */
    private fun showError(loginError: LoginError) {
        emailILoginView.showLoginError(loginError)
        loginController.onLoginError(loginError)
    }

    /**
     * Success likewise updates the view first and then completes the controller's subject.
     */
    private fun onLoginResult(result: LoginResult) {
        emailILoginView.showSuccessLogin()
        loginController.onLoginSuccess(result)
    }
}
