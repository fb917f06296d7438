/*
 * Drives a social sign-up form through validity flags. Email and nick edits pass a local
 * AuthHelper check, then a remote check through the interactor. Each result is written into
 * authInfo and its flag. The email, nick and terms flags combine into authInfoValid, which gates
 * startRegister and reaches the view only when it flips. A register requested after captcha is
 * parked in registerPending and resumed by continueAfterCaptchaIfNeeded. That method is called
 * from the lifecycle observer and on each validity flip.
 */
package mobi.garlavel.social.auth.register.social

import androidx.lifecycle.Lifecycle
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.register.ISocialRegisterInteractor
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.register.GarlaVelRegisterController

/**
 * Registers the user of a social account that has no profile yet: email and nick are checked
 * locally, then on the server, and registration is allowed once both are free and the terms are
 * accepted. The session left by the social login is cleared before the register request.
 */
class SocialRegisterPresenter(
    private val socialRegisterView: ISocialRegisterView,
    private val interactor: ISocialRegisterInteractor,
    private val authSessionManager: AuthSessionManager,
    private val registerController: GarlaVelRegisterController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val socialAuthErrorManager: SocialAuthErrorManager,
    lifecycle: Lifecycle
) : ISocialRegisterPresenter {

    /**
     * Cached AND of emailValid, nickValid and termsAccepted; changed only through
     * updateAuthInfoValidity, so the view hears each flip once.
     */
    private var authInfoValid = false
    private var emailValid = false
    private var nickValid = false
    private var termsAccepted = false
    /**
     * Last choice passed to startRegister, reused when a parked post-captcha register resumes;
     * false if startRegister has not run yet.
     */
    private var mailingAccepted = false
    /**
     * Set by onRegisterAfterCaptcha and cleared only once continueAfterCaptchaIfNeeded has
     * actually started a register.
     */
    private var registerPending = false
    /**
     * Kept so a newer edit or a cancel can dispose the running request before its callback changes
     * state.
     */
    private var nickCheckDisposable: Disposable? = null
    private var emailCheckDisposable: Disposable? = null
    private var registerDisposable: Disposable? = null
    /**
     * One shared object: setAuthSystem can change its system from the GOOGLE default, check
     * results write email and nick into it, and startRegister sends it to performRegister.
     */
    private val authInfo = AuthInfo(AuthSystem.GOOGLE)

    init {
        // The built observer receives the parked-register resume and the cancel callbacks as its
        // two actions.
        lifecycle.addObserver(AuthLifecycleObserverFactory()
            .createLifecycleObserver(::continueAfterCaptchaIfNeeded, ::onRegisterCancelled))

        // This consumer is the onError handler of the register subscription. Net, REST and general
        // errors become a RegisterError for showRegisterFailure, while verification errors go
        // straight to the view's own consumer.
        requestErrorConsumer.apply {
            netErrorConsumer = Consumer(::onNetError)
            verificationErrorConsumer = socialRegisterView.verificationErrorConsumer
            restErrorConsumer = Consumer(::onRestError)
            generalErrorConsumer = Consumer(::onGeneralError)
        }
    }

    override fun setAuthSystem(authSystem: AuthSystem) {
        authInfo.authSystem = authSystem
    }

    /**
     * If data is invalid the flag stays set, and the next flip to valid in updateAuthInfoValidity
     * retries.
     */
    private fun continueAfterCaptchaIfNeeded() {
        if (registerPending && canStartRegister()) {
            startRegister(mailingAccepted)
            registerPending = false
        }
    }

    private fun onNetError(e: NetError) {
        showRegisterFailure(RegisterError.createEmpty())
    }

    private fun onRestError(e: FunCorpRestError) {
        showRegisterFailure(RegisterError.create(e.errorDescription, e.error))
    }

    private fun onGeneralError(e: Throwable) {
        showRegisterFailure(RegisterError.ofThrowable(e))
    }

    /**
     * Fans one error out to the view, the register controller and the error manager, in that
     * order.
     */
    private fun showRegisterFailure(registerError: RegisterError) {
        socialRegisterView.showRegisterError(registerError)
        registerController.onRegisterError(registerError)
        socialAuthErrorManager.dispatchError(registerError)
    }

    private fun notifyRegisterSuccess(info: AuthInfo) {
        socialRegisterView.showSuccessRegister()
        registerController.onRegisterSuccess(info)
    }

    /**
     * The email is stored even when rejected, so authInfo holds the latest checked value. Only
     * NONE counts as valid, and showError false updates validity without showing the error.
     */
    private fun applyEmailResult(newEmail: String, showError: Boolean, errorType: AuthHelper.AuthErrorType) {
        authInfo.email = newEmail
        setEmailValid(errorType == AuthHelper.AuthErrorType.NONE)
        if (showError) {
            socialRegisterView.showEmailError(errorType)
        }
    }

    private fun applyNickResult(newNick: String, showError: Boolean, errorType: AuthHelper.AuthErrorType) {
        authInfo.nick = newNick
        setNickValid(errorType == AuthHelper.AuthErrorType.NONE)
        if (showError) {
            socialRegisterView.showNickError(errorType)
        }
    }

    /**
     * Example: email and nick valid with terms unaccepted gives false; accepting terms flips it to
     * true, notifies the view and resumes any parked register.
     */
    private fun refreshCanStartRegister() {
        updateAuthInfoValidity(emailValid && nickValid && termsAccepted)
    }

    /**
     * Repeating the current value is a no-op, so the view and the parked-register retry react only
     * to real changes.
     */
    private fun updateAuthInfoValidity(value: Boolean) {
        if (authInfoValid != value) {
            authInfoValid = value
            socialRegisterView.onAuthInfoValidityChanged(value)
            continueAfterCaptchaIfNeeded()
        }
    }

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

    private fun setTermsAccepted(value: Boolean) {
        if (termsAccepted != value) {
            termsAccepted = value
            refreshCanStartRegister()
        }
    }

    override fun canStartRegister() = authInfoValid

    /**
     * Any earlier remote check is disposed first, so a late reply cannot overwrite the result for
     * a newer email. Success applies NONE, and any failure applies whatever type
     * RegisterError.ofThrowable yields.
     */
    override fun onEmailChanged(email: String, showError: Boolean) {
        emailCheckDisposable.safeDispose()
        val result = AuthHelper.checkMail(email)
        if (result == AuthHelper.AuthErrorType.NONE) {
            // Forcing invalid while the server answers keeps startRegister blocked until the reply
            // arrives.
            setEmailValid(false)
            socialRegisterView.showEmailError(AuthHelper.AuthErrorType.REMOTE_CHECK)
            emailCheckDisposable = interactor.checkEmail(GarlaVelRestRequestRx.Users::checkMail, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { applyEmailResult(email, showError, AuthHelper.AuthErrorType.NONE) },
                    { throwable -> applyEmailResult(email, showError, RegisterError.ofThrowable(throwable).authErrorType) }
                )
        } else {
            applyEmailResult(email, showError, result)
        }
    }

    /**
     * Same flow as onEmailChanged, applied to the nick and its own disposable.
     */
    override fun onNickChanged(nick: String, showError: Boolean) {
        nickCheckDisposable.safeDispose()
        val result = AuthHelper.checkNick(nick)
        if (result == AuthHelper.AuthErrorType.NONE) {
            setNickValid(false)
            socialRegisterView.showNickError(AuthHelper.AuthErrorType.REMOTE_CHECK)
            nickCheckDisposable = interactor.checkNick(GarlaVelRestRequestRx.Users::checkNick, nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { applyNickResult(nick, showError, AuthHelper.AuthErrorType.NONE) },
                    { throwable -> applyNickResult(nick, showError, RegisterError.ofThrowable(throwable).authErrorType) }
                )
        } else {
            applyNickResult(nick, showError, result)
        }
    }

    override fun onTermsAcceptanceChanged(isAccepted: Boolean, showError: Boolean) {
        setTermsAccepted(isAccepted)
        if (showError) {
            socialRegisterView.showTermAccpetanceError(AuthHelper.AuthErrorType.INVALID)
        }
    }

    override fun requestIsDataValid() {
        socialRegisterView.onAuthInfoValidityChanged(authInfoValid)
    }

    /**
     * Only parks the request; the register runs later through continueAfterCaptchaIfNeeded.
     */
    override fun onRegisterAfterCaptcha() {
        registerPending = true
    }

    /**
     * Disposing stops both checks and the register request, so none of their callbacks run
     * afterwards.
     */
    override fun onRegisterCancelled() {
        nickCheckDisposable.safeDispose()
        emailCheckDisposable.safeDispose()
        registerDisposable.safeDispose()
    }

    /**
     * Returns silently when data is invalid. Running checks and any earlier register are disposed
     * before the new request, so their callbacks cannot touch state during it.
     */
    override fun startRegister(isMailingAccepted: Boolean) {
        if (!canStartRegister()) {
            return
        }
        mailingAccepted = isMailingAccepted
        socialRegisterView.showRegisterProgress()
        onRegisterCancelled()

        // clearSession runs on the main thread, the register call is then made on an io thread,
        // and the result or error returns on the main thread to notifyRegisterSuccess or
        // requestErrorConsumer.
        registerDisposable = Observable.fromCallable { authSessionManager.sessionController.clearSession() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap { interactor.performRegister(authInfo, isMailingAccepted) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyRegisterSuccess(it) }, requestErrorConsumer)
    }
}
