/*
 * Runs a social login. The interactor authenticates with its auth system,
 * SocialLoginSessionUpdateInteractor stores the session and fetches the account, and then the view
 * and GarlaVelLoginController hear about the success or failure. Failures travel through the
 * shared RequestErrorConsumer, whose per-kind consumers the constructor wires up, so network, REST
 * and general errors all end in showError. The work is subscribed on io and observed on the main
 * thread, and each start disposes the previous subscription first.
 */
package mobi.garlavel.social.auth.login.social

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.social.ISocialLoginInteractor
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.login.GarlaVelLoginController

class SocialLoginPresenter(
    private val socialLoginView: ISocialLoginView,
    private val socialLoginInteractor: ISocialLoginInteractor,
    private val loginSessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
    private val loginController: GarlaVelLoginController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val socialAuthErrorManager: SocialAuthErrorManager,
    private val innerAnalytic: InnerAnalytic,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : ISocialLoginPresenter {

    private var loginDisposable: Disposable? = null

    init {
        // The same RequestErrorConsumer is the error handler in startLogin, so these assignments
        // decide how login failures are reported; verification errors go straight to the view's
        // consumer and skip showError.
        requestErrorConsumer.apply {
            netErrorConsumer = Consumer { netError -> onNetError(netError) }
            restErrorConsumer = Consumer { restError -> onRestError(restError) }
            generalErrorConsumer = Consumer { throwable -> showError(LoginError.ofThrowable(throwable)) }
            verificationErrorConsumer = socialLoginView.verificationErrorConsumer
        }
    }

    private fun onNetError(error: NetError) {
        showError(LoginError.ofThrowable(error))
    }

    private fun onRestError(error: FunCorpRestError) {
        showError(LoginError.create(error.error, error.errorDescription))
    }

    /**
     * The error paths wired above end here, updating the view, then the login controller, then the
     * error manager.
     */
    private fun showError(loginError: LoginError) {
        socialLoginView.showLoginError(loginError)
        loginController.onLoginError(loginError)
        socialAuthErrorManager.dispatchError(loginError)
    }

    private fun onLoginResult(loginResult: LoginResult) {
        socialLoginView.showSuccessLogin()
        loginController.onLoginSuccess(loginResult)
    }

    /**
     * This always returns true here, so the guard in startLogin never returns early in this class.
     */
    override fun canStartLogin(): Boolean = true

    override fun startLogin() {
        if (!canStartLogin()) {
            return
        }
        // Disposing any earlier login first keeps a stale result from reaching the view after a
        // restart.
        onLoginCancelled()
        socialLoginView.showLoginProgress()
        val authSystem = socialLoginInteractor.authSystem
        loginDisposable = socialLoginInteractor.performLogin(
            AuthInfo(authSystem),
            appFeaturesHelper.ageRestrictionParams.isEnabled
        ) { system -> innerAnalytic.innerEvents().trackAgeRestrictionError(system) }
            .flatMap { loginResult -> loginSessionUpdateInteractor.updateSession(authSystem, loginResult) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginResult -> onLoginResult(loginResult) }, requestErrorConsumer)
    }

    override fun onLoginCancelled() {
        loginDisposable.safeDispose()
    }
}
