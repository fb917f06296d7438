/*
 * Drives the social registration step. It validates email and nick locally through AuthHelper,
 * then remotely through the ValidatingRegistrar, tracks a mailing-consent flag, and enables submit
 * only when all three hold. Registration clears the auth session on the io scheduler, then
 * registers the shared AuthInfo, which collects the auth system, email and nick from earlier
 * calls. Registration errors reach the RequestErrorConsumer, whose callbacks set in init all end
 * in notifyError. A registration marked pending is started on the next resume, and all
 * subscriptions are disposed on destroy.
 */
package auth.register

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.auth.AuthSessionRepository
import app.auth.flow.AuthErrorEmitter
import app.auth.social.ValidatingRegistrar
import auth.registration.AuthFlowController
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.bricks.nets.NetError
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.disposeSafely
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

internal class SocialRegisterPresenterImpl(
    private val socialRegisterView: SocialRegisterView,
    private val socialRegisterInteractor: ValidatingRegistrar,
    private val authSessionManager: AuthSessionManager,
    private var registerController: AuthFlowController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val socialAuthErrorManager: AuthErrorEmitter,
    lifecycle: Lifecycle
) : SocialRegisterPresenter {

    /**
     * Starts with GOOGLE until setAuthSystem replaces it. The apply methods write email and nick
     * even when they are invalid, so register always sends the latest input.
     */
    private val authInfo: AuthInfo = AuthInfo(AuthType.GOOGLE)
    /**
     * Cached so setSubmitEnabled is called only when the combined result changes; refreshValidity
     * re-sends the cached value on demand.
     */
    private var valid = false
    private var emailValid = false
    private var nickValid = false
    private var mailingAccepted = false
    /**
     * The mailing flag of the last registration attempt, replayed by proceedIfPending on resume.
     * It stays false if no attempt was made yet.
     */
    private var pendingMailingAccepted = false
    private var registrationDisposable: Disposable? = null
    private var pendingRegistration = false
    private var nickCheckDisposable: Disposable? = null
    private var emailCheckDisposable: Disposable? = null

    /**
     * Constant true, so the guards in proceedIfPending and onMailingAcceptedChanged never block.
     */
    val isReadyToRegister: Boolean
        get() = true

    init {
        requestErrorConsumer.apply {
            // These callbacks serve as the error path of the registration subscription, which
            // passes requestErrorConsumer as its error handler.
            setNetErrorConsumer(::onNetError)
            setRestErrorConsumer(::onRestError)
            setGeneralErrorConsumer(::onGeneralError)
            // Verification errors go straight to the view's consumer and skip notifyError.
            setVerificationErrorConsumer(socialRegisterView.observeNickInput())
        }

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                disposeSafely(registrationDisposable)
                disposeSafely(emailCheckDisposable)
                disposeSafely(nickCheckDisposable)
            }
        })
    }

    override fun setAuthSystem(authSystem: AuthType) {
        authInfo.authSystem = authSystem
    }

    private fun resume() {
        proceedIfPending()
    }

    private fun proceedIfPending() {
        // The flag is cleared only after registration has been started, so a pending request
        // survives until a resume can act on it.
        if (pendingRegistration && isReadyToRegister) {
            onMailingAcceptedChanged(pendingMailingAccepted)
            pendingRegistration = false
        }
    }

    private fun onEmailCheckSuccess(email: String, withErrorShown: Boolean) {
        applyEmail(email, withErrorShown, FieldError.NONE)
    }

    private fun onEmailCheckError(email: String, withErrorShown: Boolean, throwable: Throwable) {
        applyEmail(email, withErrorShown, RegisterError.ofThrowable(throwable).authErrorType)
    }

    private fun onNickCheckError(nick: String, withErrorShown: Boolean, throwable: Throwable) {
        applyNick(nick, withErrorShown, RegisterError.ofThrowable(throwable).authErrorType)
    }

    private fun onNickCheckSuccess(nick: String, withErrorShown: Boolean) {
        applyNick(nick, withErrorShown, FieldError.NONE)
    }

    override fun checkEmail(email: String, showError: Boolean) {
        // Cancels any remote check still in flight. For example, after typing "a" then "ab", a
        // late result for "a" cannot overwrite the state of "ab".
        disposeSafely(emailCheckDisposable)

        val errorType = AuthHelper.checkMail(email)
        if (errorType == FieldError.NONE) {
            // The view shows the REMOTE_CHECK state whatever showError is. emailValid keeps its
            // previous value until the remote result arrives.
            socialRegisterView.showEmailError(FieldError.REMOTE_CHECK)

            emailCheckDisposable = socialRegisterInteractor.validateEmail(GarlaVelRestRequestRx.Users::checkMail, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onEmailCheckSuccess(email, showError) }) { throwable ->
                    onEmailCheckError(email, showError, throwable)
                }
        } else {
            // A local failure is applied at once, without a network call.
            applyEmail(email, showError, errorType)
        }
    }

    private fun applyEmail(newEmail: String, withErrorShown: Boolean, errorType: FieldError) {
        authInfo.email = newEmail
        // Validity is recomputed only if this flag actually flips.
        setEmailValid(errorType == FieldError.NONE)
        if (withErrorShown) {
            socialRegisterView.showEmailError(errorType)
        }
    }

    private fun setEmailValid(value: Boolean) {
        if (emailValid != value) {
            emailValid = value
            updateValidity()
        }
    }

    override fun setPendingRegistration() {
        pendingRegistration = true
    }

    override fun checkNick(nick: String, showError: Boolean) {
        // Same scheme as checkEmail: cancel the stale check, validate locally, and only then check
        // remotely.
        disposeSafely(nickCheckDisposable)

        val errorType = AuthHelper.checkNick(nick)

        if (errorType == FieldError.NONE) {
            socialRegisterView.showNickError(FieldError.REMOTE_CHECK)
            nickCheckDisposable = socialRegisterInteractor.validateNick(GarlaVelRestRequestRx.Users::checkNick, nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNickCheckSuccess(nick, showError) }) { throwable ->
                    onNickCheckError(nick, showError, throwable)
                }
        } else {
            applyNick(nick, showError, errorType)
        }
    }

    private fun applyNick(newNick: String, withErrorShown: Boolean, errorType: FieldError) {
        authInfo.nick = newNick
        setNickValid(errorType == FieldError.NONE)
        if (withErrorShown) {
            socialRegisterView.showNickError(errorType)
        }
    }

    private fun setNickValid(value: Boolean) {
        if (nickValid != value) {
            nickValid = value
            updateValidity()
        }
    }

    override fun setMailingAccepted(isAccepted: Boolean, showError: Boolean) {
        applyMailingAccepted(isAccepted)
        if (showError) {
            // With showError true, declining mailing shows INVALID and accepting clears the error.
            socialRegisterView.showMailingError(if (isAccepted) FieldError.NONE else FieldError.INVALID)
        }
    }

    override fun refreshValidity() {
        socialRegisterView.setSubmitEnabled(valid)
    }

    private fun updateValidity() {
        // For example, with email and nick valid but mailing declined, this gives false. Accepting
        // mailing flips it to true and enables submit exactly once.
        setValid(emailValid && nickValid && mailingAccepted)
    }

    private fun setValid(value: Boolean) {
        if (valid != value) {
            valid = value
            socialRegisterView.setSubmitEnabled(value)
        }
    }

    private fun applyMailingAccepted(value: Boolean) {
        if (mailingAccepted != value) {
            mailingAccepted = value
            updateValidity()
        }
    }

    override fun onSkip() {
        disposeSafely(registrationDisposable)
    }

    override fun onMailingAcceptedChanged(isMailingAccepted: Boolean) {
        if (!isReadyToRegister) {
            return
        }

        // Disposes any earlier registration so only the newest attempt can deliver a result or
        // error.
        onSkip()

        pendingMailingAccepted = isMailingAccepted
        socialRegisterView.showProgress()

        // Steps run in order: clear the session, then register through flatMap, then deliver the
        // result on the main thread.
        registrationDisposable = AuthSessionRepository
            .clearSessionOn(authSessionManager, Schedulers.io())
            .flatMap { requestRegistration(isMailingAccepted) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authInfo -> onRegistered(authInfo) }, requestErrorConsumer)
    }

    private fun requestRegistration(isMailingAccepted: Boolean): ObservableSource<AuthInfo> {
        return socialRegisterInteractor.register(authInfo, isMailingAccepted)
    }

    private fun onRegistered(authInfo: AuthInfo) {
        socialRegisterView.onComplete()
        registerController.reportAuthSuccess(authInfo)
    }

    private fun onGeneralError(throwable: Throwable) {
        notifyError(RegisterError.ofThrowable(throwable))
    }

    private fun onNetError(ignored: NetError) {
        // The NetError contents are not used, and an empty RegisterError is reported.
        notifyError(RegisterError.createEmpty())
    }

    private fun onRestError(error: FunCorpRestError) {
        notifyError(RegisterError.create(error.errorDescription, error.error))
    }

    /**
     * Every error is reported in this order: view, flow controller, then the error emitter.
     */
    private fun notifyError(registerError: RegisterError) {
        socialRegisterView.onError(registerError)
        registerController.reportRegisterError(registerError)
        socialAuthErrorManager.emitError(registerError)
    }

}
