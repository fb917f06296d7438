/*
 * Runs the email sign-up form. It keeps one validity flag per field and a combined flag: each
 * setter acts only on a real change, and a combined change tells the view and may resume a
 * registration held back for captcha. Email and nickname get a local check first, then a remote
 * check through the interactor; the previous check is disposed, so only the latest input's result
 * is applied. Registration goes through the interactor: success goes to the view and the
 * controller, and failures reach this class through the error consumers that init wires into
 * requestErrorConsumer.
 */
package mobi.garlavel.social.auth.register.email

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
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
import mobi.garlavel.social.auth.register.GarlaVelRegisterController

class EmailRegisterPresenter(
    private val emailRegisterView: IEmailRegisterView,
    private val interactor: IEmailRegisterInteractor,
    private val registerController: GarlaVelRegisterController,
    lifecycle: Lifecycle,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val resources: Resources,
    authLifecycleObserverFactory: AuthLifecycleObserverFactory
) : IEmailRegisterPresenter {

    /**
     * Cached AND of the field flags. Only updateAuthInfoValidity writes it, and canStartRegister
     * reads it.
     */
    private var authInfoValid = false
    private var emailValid = false
    private var passwordValid = false
    private var nickValid = false
    private var termsAccepted = false
    private var mailingAccepted = false
    /**
     * Set by onRegisterAfterCaptcha and cleared only after continueAfterCaptchaIfNeeded has
     * started the registration.
     */
    private var registerPending = false
    /**
     * Holds the remote check now in flight so a newer input can dispose it before its result
     * overwrites the newer state.
     */
    private var nickCheckDisposable: Disposable? = null
    private var emailCheckDisposable: Disposable? = null
    private var registerDisposable: Disposable? = null
    /**
     * Filled in place as fields change and sent whole to performRegister; invalid values are
     * stored too.
     */
    private val authInfo = AuthInfo(AuthSystem.EMAIL)
    /**
     * Starts true, unlike the other flags, so it does not block until a confirmation is entered.
     * The combined flag still starts false because the other flags do.
     */
    private var confirmPasswordValid = true

    /**
     * Hands the lifecycle observer the resume and cancel callbacks. It also points the shared
     * requestErrorConsumer at this presenter, so errors from performRegister come back here;
     * verification errors go straight to the view.
     */
    init {
        lifecycle.addObserver(authLifecycleObserverFactory
            .createLifecycleObserver(::continueAfterCaptchaIfNeeded, ::onRegisterCancelled))

        requestErrorConsumer.apply {
            netErrorConsumer = Consumer(::onNetError)
            verificationErrorConsumer = emailRegisterView.verificationErrorConsumer
            restErrorConsumer = Consumer(::onRestError)
            generalErrorConsumer = Consumer(::onGeneralError)
        }
    }

    private fun notifyRegisterSuccess(info: AuthInfo) {
        emailRegisterView.showSuccessRegister()
        registerController.onRegisterSuccess(info)
    }

    /**
     * Mailing acceptance is not part of validity; it only travels with the request.
     */
    private fun refreshCanStartRegister() {
        updateAuthInfoValidity(emailValid
                && passwordValid
                && nickValid
                && termsAccepted
                && confirmPasswordValid)
    }

    /**
     * Called by the lifecycle observer and on every combined-validity change. It reuses the
     * mailing choice from the last startRegister call.
     */
    internal fun continueAfterCaptchaIfNeeded() {
        if (registerPending && canStartRegister()) {
            startRegister(mailingAccepted)
            registerPending = false
        }
    }

    /**
     * Every network error shows the same localized connection message.
     */
    private fun onNetError(e: NetError) {
        val message = resources.getString(R.string.error_connection_general)
        showRegisterFailure(RegisterError.create(message))
    }

    private fun onRestError(e: FunCorpRestError) {
        showRegisterFailure(RegisterError.create(e.errorDescription, e.error))
    }

    private fun onGeneralError(e: Throwable) {
        showRegisterFailure(RegisterError.ofThrowable(e))
    }

    /**
     * A successful remote check marks the email valid with NONE, whatever value was emitted.
     */
    private fun applyEmailCheckResult(email: String, showError: Boolean, result: Any) {
        applyEmailResult(email, showError, AuthHelper.AuthErrorType.NONE)
    }

    private fun applyNickCheckResult(nick: String, showError: Boolean, result: Any) {
        applyNickResult(nick, showError, AuthHelper.AuthErrorType.NONE)
    }

    /**
     * Shared by the local and remote paths; validity is true only for NONE.
     */
    private fun applyEmailResult(
        newEmail: String,
        showError: Boolean,
        errorType: AuthHelper.AuthErrorType
    ) {
        authInfo.email = newEmail
        setEmailValid(errorType == AuthHelper.AuthErrorType.NONE)
        if (showError) {
            emailRegisterView.showEmailError(errorType)
        }
    }

    private fun applyNickResult(
        newNick: String,
        showError: Boolean,
        errorType: AuthHelper.AuthErrorType
    ) {
        authInfo.nick = newNick
        setNickValid(errorType == AuthHelper.AuthErrorType.NONE)
        if (showError) {
            emailRegisterView.showNickError(errorType)
        }
    }

    /**
     * Fires only on transitions. For example, when the last missing field turns valid, false
     * becomes true, the view is notified once and a pending captcha registration starts.
     */
    private fun updateAuthInfoValidity(value: Boolean) {
        if (authInfoValid != value) {
            authInfoValid = value
            emailRegisterView.onAuthInfoValidityChanged(value)
            continueAfterCaptchaIfNeeded()
        }
    }

    private fun setConfirmPasswordValid(value: Boolean) {
        if (confirmPasswordValid != value) {
            confirmPasswordValid = value
            refreshCanStartRegister()
        }
    }

    /**
     * Same change-only guard as the other setters, so repeating the same value costs nothing.
     */
    private fun setEmailValid(value: Boolean) {
        if (emailValid != value) {
            emailValid = value
            refreshCanStartRegister()
        }
    }

    private fun setNickValid(value: Boolean) {
        if (nickValid != value) {
            nickValid = value
            refreshCanStartRegister()
        }
    }

    private fun setPasswordValid(value: Boolean) {
        if (passwordValid != value) {
            passwordValid = value
            refreshCanStartRegister()
        }
    }

    private fun setTermsAccepted(value: Boolean) {
        if (termsAccepted != value) {
            termsAccepted = value
            refreshCanStartRegister()
        }
    }

    /**
     * Each failure is reported to both the view and the controller.
     */
    private fun showRegisterFailure(registerError: RegisterError) {
        emailRegisterView.showRegisterError(registerError)
        registerController.onRegisterError(registerError)
    }

    override fun canStartRegister() = authInfoValid

    override fun onConfirmPasswordChanged(pass: String, confirmPass: String, showError: Boolean) {
        val result = AuthHelper.checkConfirmPass(pass, confirmPass)
        // An empty confirmation stays invalid even if checkConfirmPass returns NONE.
        setConfirmPasswordValid(result == AuthHelper.AuthErrorType.NONE && confirmPass.isNotEmpty())
    }

    override fun onEmailChanged(email: String, showError: Boolean) {
        emailCheckDisposable.safeDispose()
        val result = AuthHelper.checkMail(email)
        // The remote check runs only after the local check passes; otherwise the local error is
        // applied at once.
        if (result == AuthHelper.AuthErrorType.NONE) {
            // Marks the field invalid while the remote check runs, so registration can't start on
            // an unverified email. REMOTE_CHECK is shown whatever showError is.
            setEmailValid(false)
            emailRegisterView.showEmailError(AuthHelper.AuthErrorType.REMOTE_CHECK)
            emailCheckDisposable = interactor.checkEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { emailCheckResult -> applyEmailCheckResult(email, showError, emailCheckResult) },
                    { throwable ->
                        val type = RegisterError.ofThrowable(throwable).authErrorType
                        applyEmailResult(email, showError, type)
                    }
                )
        } else {
            applyEmailResult(email, showError, result)
        }
    }

    override fun onNickChanged(nick: String, showError: Boolean) {
        nickCheckDisposable.safeDispose()
        val result = AuthHelper.checkNick(nick)
        // Same local-then-remote flow as onEmailChanged, applied to the nickname.
        if (result == AuthHelper.AuthErrorType.NONE) {
            setNickValid(false)
            emailRegisterView.showNickError(AuthHelper.AuthErrorType.REMOTE_CHECK)
            nickCheckDisposable = interactor.checkNick(nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nickCheckResult -> applyNickCheckResult(nick, showError, nickCheckResult) },
                    { throwable ->
                        val type = RegisterError.ofThrowable(throwable).authErrorType
                        applyNickResult(nick, showError, type)
                    })
        } else {
            applyNickResult(nick, showError, result)
        }
    }

    override fun onPasswordChanged(pass: String, showError: Boolean) {
        val result = AuthHelper.checkPass(pass)
        setPasswordValid(result == AuthHelper.AuthErrorType.NONE)
        authInfo.password = pass
        if (showError) {
            emailRegisterView.showPasswordError(result)
        }
    }

    /**
     * Only flags the request; continueAfterCaptchaIfNeeded starts it once the data is valid.
     */
    override fun onRegisterAfterCaptcha() {
        registerPending = true
    }

    /**
     * Disposes both checks and the registration request. startRegister calls it too, to clear
     * earlier work before a new request.
     */
    override fun onRegisterCancelled() {
        nickCheckDisposable.safeDispose()
        emailCheckDisposable.safeDispose()
        registerDisposable.safeDispose()
    }

    override fun onTermsAcceptanceChanged(isAccepted: Boolean, showError: Boolean) {
        setTermsAccepted(isAccepted)
        if (showError) {
            emailRegisterView.showTermAccpetanceError(AuthHelper.AuthErrorType.INVALID)
        }
    }

    /**
     * Re-sends the cached flag without recomputing it.
     */
    override fun requestIsDataValid() {
        emailRegisterView.onAuthInfoValidityChanged(authInfoValid)
    }

    override fun startRegister(isMailingAccepted: Boolean) {
        if (!canStartRegister()) {
            return
        }
        // Saved so a registration resumed after captcha uses the same choice.
        mailingAccepted = isMailingAccepted
        emailRegisterView.showRegisterProgress()
        onRegisterCancelled()

        // Results arrive on the main thread. Errors go to requestErrorConsumer, which sends them
        // to the handlers set in init.
        registerDisposable = interactor.performRegister(authInfo, isMailingAccepted)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyRegisterSuccess(it) }, requestErrorConsumer)
    }
}
