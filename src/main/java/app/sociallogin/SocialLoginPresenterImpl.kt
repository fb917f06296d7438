/*
 * Runs social login and sends the outcome to the view, the LoginController and the auth error
 * emitter. startLogin shows loading and asks LoginFlow to log in with the profile's auth system.
 * Each result then passes through SocialSessionUpdateInteractor, and the final session arrives on
 * the main thread. Failures go to requestErrorConsumer, whose callbacks the constructor points
 * back at this presenter, so net, REST and general errors all become a LoginError. The only
 * mutable state is the current login subscription, which cancelLogin and every new startLogin
 * dispose.
 */
package app.sociallogin

import app.analytics.InnerAnalyticsProviders
import app.auth.flow.AuthErrorEmitter
import app.experiments3.FeatureConfig
import auth.AuthSession
import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.nets.NetError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import login.base.LoginController
import login.flow.LoginFlow
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import rx.ext.disposeSafely

/**
 * Presenter implementation for social login
 */
class SocialLoginPresenterImpl(
    private val socialLoginView: SocialLoginView,
    private val socialLoginInteractor: LoginFlow,
    private val socialLoginSessionUpdateInteractor: SocialSessionUpdateInteractor,
    private var loginController: LoginController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val socialAuthErrorManager: AuthErrorEmitter,
    private val innerAnalytic: InnerAnalyticsProviders,
    private val appFeaturesHelper: FeatureConfig,
) : SocialLoginPresenter {
    /**
     * Null until the first startLogin and replaced on each later start.
     */
    private var loginDisposable: Disposable? = null

    init {
        requestErrorConsumer.apply {
            netErrorConsumer = Consumer(::onNetError)
            restErrorConsumer = Consumer(::onRestError)
            generalErrorConsumer = Consumer(::onGeneralError)
            // Verification errors skip handleError and go straight to the view's own consumer, so
            // the controller and the error emitter never see them.
            verificationErrorConsumer = socialLoginView.errorConsumer()
        }
    }

    private fun onNetError(error: NetError) {
        val loginError = LoginError.ofThrowable(error)
        handleError(loginError)
    }

    private fun onRestError(error: FunCorpRestError) {
        val loginError = LoginError.create(error.error, error.errorDescription)
        handleError(loginError)
    }

    private fun onGeneralError(error: Throwable) {
        val loginError = LoginError.ofThrowable(error)
        handleError(loginError)
    }

    /**
     * The view is told first, then the controller, then the emitter, and all three get the same
     * LoginError instance.
     */
    private fun handleError(loginError: LoginError) {
        socialLoginView.onLoginError(loginError)
        loginController.onLoginError(loginError)
        socialAuthErrorManager.emitError(loginError)
    }

    private fun trackAuthSystem(authSystem: AuthType) = innerAnalytic.eventsTracker.trackUnderEighteenRestriction(authSystem)

    private fun updateSession(loginResult: AuthSession) =
        socialLoginSessionUpdateInteractor.updateSessionWithResult(socialLoginInteractor.profile, loginResult)

    private fun onLoginSuccess(authSession: AuthSession) {
        socialLoginView.onLoginSucceeded()
        loginController.onLoginSuccess(authSession)
    }

    /**
     * Always true, so the guard in startLogin never stops a login.
     */
    fun isLoginAllowed(): Boolean = true

    override fun startLogin() {
        if (!isLoginAllowed()) return
        // Drops any earlier login subscription before a new one is built.
        cancelLogin()
        socialLoginView.showLoading()
        // The profile is mapped to AuthSystem by name. This runs outside the Rx chain, so an
        // exception here goes to the caller and not to requestErrorConsumer.
        val loginObservable = socialLoginInteractor.login(
            authInfo = AuthInfo(AuthSystem.valueOf(socialLoginInteractor.profile.name)),
            ageRestrictionEnabled = appFeaturesHelper.ageRestrictionParams.isEnabled,
        ) { authType -> trackAuthSystem(authType) }
        // Login and the session update run on the io scheduler. Success and errors are delivered
        // on the main thread.
        loginDisposable = loginObservable
            .flatMap { loginResult -> updateSession(loginResult) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authSession -> onLoginSuccess(authSession) }, requestErrorConsumer)
    }

    override fun cancelLogin() {
        loginDisposable.disposeSafely()
    }
}
