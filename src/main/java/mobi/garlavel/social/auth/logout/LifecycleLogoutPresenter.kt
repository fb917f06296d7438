/*
 * Logs the user out while tied to a Lifecycle. The interactor performs the logout, the local
 * session is cleared on the main thread, and then the view and GarlaVelLogoutController learn the
 * outcome. The disposable field is the only state: start launches a logout when it is null, stop
 * disposes and clears it, and destroy removes the observer.
 */
package mobi.garlavel.social.auth.logout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.auth.logout.ILogoutInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.social.auth.AuthSessionManager

class LifecycleLogoutPresenter(
        private val logoutController: GarlaVelLogoutController,
        private val logoutView: ILogoutView,
        private val logoutInteractor: ILogoutInteractor,
        private val authSessionManager: AuthSessionManager,
        private val prefs: Prefs,
        lifecycle: Lifecycle
) : ILogoutPresenter {

    private var disposable: Disposable? = null

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (disposable == null) {
                    startLogout()
                }
            }

            // Because stop clears the field, the next start after a stop launches a new logout,
            // even if the earlier one had finished.
            override fun onStop(owner: LifecycleOwner) {
                disposable?.dispose()
                disposable = null
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun startLogout() {
        // A direct call cancels any running logout before starting another.
        disposable?.dispose()
        logoutView.showLogoutProgress()
        disposable = logoutInteractor.performLogout()
                .flatMap { clearSession() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLogoutSuccess() }, { onLogoutError(it) })
    }

    /**
     * subscribeOn makes clearSession run on the main thread, whatever thread the logout emitted
     * on.
     */
    private fun clearSession(): Observable<Any> =
            Observable.fromCallable<Any> {
                authSessionManager.sessionController.clearSession()
            }.subscribeOn(AndroidSchedulers.mainThread())

    private fun onLogoutSuccess() {
        logoutView.showLogoutSuccess()
        logoutController.onLogoutSuccess()
    }

    private fun onLogoutError(error: Throwable) {
        val logoutError = LogoutError.ofThrowable(error)
        logoutView.showLogoutError(logoutError)
        logoutController.onLogoutError(logoutError)
    }
}
