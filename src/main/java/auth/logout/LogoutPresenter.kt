/*
 * Runs a logout tied to a lifecycle: run shows progress, calls the interactor, then clears the
 * stored session, and reports success or failure both to the view and to LogoutEventSource. A
 * finished flag and the held subscription decide whether onStart launches work. onStop drops the
 * subscription without setting finished, so the next start retries. The lifecycle observer removes
 * itself on destroy.
 */
package auth.logout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.logout.LogoutInteractor
import app.auth.AuthSessionRepository
import co.`milavia`.auth.entities.LogoutError
import io.reactivex.ObservableSource
import mobi.garlavel.social.auth.AuthSessionManager
import io.reactivex.Observable
import rx.android.UiSchedulers
import io.reactivex.disposables.Disposable
import pool.Consumer2
import rx.ext.disposeSafely
import rx.ext.isNotDisposed
class LogoutPresenter(
    private val garlaVelLogoutController: LogoutEventSource,
    private val logoutView: LogoutView,
    private val logoutInteractor: LogoutInteractor,
    private val authSessionManager: AuthSessionManager,
    lifecycle: Lifecycle,
) : LogoutAction {

    private var disposable: Disposable? = null
    private var finished = false

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Runs when there is no active subscription and no attempt has finished, including
                // the first start; a logout cut off by onStop is restarted here.
                if (!finished && !isNotDisposed(disposable)) {
                    run()
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                disposeSafely(disposable)
                disposable = null
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun run() {
        // Disposing the previous subscription first means a repeated call never leaves two logouts
        // running at once.
        disposeSafely(disposable)
        finished = false
        logoutView.showProgress()
        // Errors from the interactor or from clearing the session are re-emitted through a
        // subscription on UiSchedulers.mainThread() before they reach onLogoutError.
        disposable = logoutInteractor.perform()
            .flatMap { loadSessionAfterLogout(it) }
            .onErrorResumeNext { Observable.error(it).subscribeOn(UiSchedulers.mainThread()) }
            .subscribe(
                Consumer2 { onLogoutSuccess(it) },
                { onLogoutError(it) }
            )
    }

    /**
     * The interactor's emitted value is ignored; each emission starts one session clear, and every
     * value that clear emits reaches onLogoutSuccess.
     */
    private fun loadSessionAfterLogout(it: Any): ObservableSource<*> {
        return AuthSessionRepository.clearSessionOn(authSessionManager, UiSchedulers.mainThread())
    }

    private fun onLogoutSuccess(o: Any) {
        // Setting finished here and in onLogoutError stops onStart from launching another logout
        // once an attempt has ended.
        finished = true
        logoutView.hideProgress()
        garlaVelLogoutController.onComplete()
    }

    private fun onLogoutError(error: Throwable) {
        finished = true
        val logoutError = LogoutError.ofThrowable(error!!)
        logoutView.showError(logoutError)
        garlaVelLogoutController.onError(logoutError)
    }
}
