/*
 * Combines the login, register and logout controller streams into one observable that runs on the
 * main thread and opens screens through MainCoordinator. A login result that needs registration
 * opens the success screen and hands off to the register stream. An email registration triggers a
 * silent login; other systems open the login screen and start a new result subscription. observe()
 * merges the three streams, and subscribeForResult sends the merged items to AuthResultManager.
 */
package mobi.garlavel.social.auth.home

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController
import mobi.garlavel.social.auth.register.GarlaVelRegisterController
import javax.inject.Inject
import auth.type.AuthType
import navigation.commands.MainCoordinator

@ActivityScope
class AuthController @Inject constructor(
        private val loginController: GarlaVelLoginController,
        private val registerController: GarlaVelRegisterController,
        private val logoutController: GarlaVelLogoutController,
        private val rootNavigationController: MainCoordinator,
        private val authResultManager: AuthResultManager
) {

    /**
     * Holds the subscription made by subscribeForResult, so a repeated call can dispose of the
     * previous one.
     */
    private var resultDisposable: Disposable? = null

    private fun addRegisterScreen(authSystem: AuthSystem, user: AuthUser) {
        // AuthType.valueOf matches by constant name and throws IllegalArgumentException if no
        // AuthType shares the AuthSystem's name; the same applies to goToLogin and goToLogout.
        rootNavigationController.openAuthSuccess(AuthType.valueOf(authSystem.name), user)
    }

    private fun silentLoginWith(authInfo: AuthInfo): Observable<LoginResult> {
        return loginController.silentLoginWith(authInfo)
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun observeLoginFlow(): Observable<Any> {
        return loginController.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap {
                    // concatMap finishes the register stream for one login result before it
                    // handles the next login result.
                    if (it.needRegister) {
                        addRegisterScreen(it.authSystem, it.user)
                        observeRegisterFlow()
                    } else {
                        Observable.just(ACTION_PERFORMED)
                    }
                }
                .onErrorResumeNext { _: Throwable -> observeLoginFlow() }
    }

    private fun observeLogoutFlow(): Observable<Any> {
        return logoutController.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { _: Throwable -> observeLogoutFlow() }
    }

    private fun observeRegisterFlow(): Observable<Any> {
        return this.registerController.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap {
                    // Email registrations emit their info once the silent login emits; other
                    // systems emit nothing here.
                    if (it.authSystem == AuthSystem.EMAIL) {
                        silentLoginWith(it).map { _ -> it }
                    } else {
                        goToLogin(it.authSystem)
                        subscribeForResult()
                        Observable.empty<AuthInfo>()
                    }
                }
                .map { ACTION_PERFORMED }
                .onErrorResumeNext { _: Throwable -> observeRegisterFlow() }
    }

    fun goToLogin(authSystem: AuthSystem) {
        rootNavigationController.openAuthLogin(AuthType.valueOf(authSystem.name))
    }

    fun goToLogout(authSystem: AuthSystem) {
        rootNavigationController.openAuthConfirm(AuthType.valueOf(authSystem.name))
    }

    fun observe(): Observable<Any> {
        // materialize turns completion into an ordinary item that takeWhile can inspect;
        // dematerialize then unwraps the values that get through.
        val loginFlow = observeLoginFlow().materialize()
        val registerFlow = observeRegisterFlow().materialize()
        val logoutFlow = observeLogoutFlow().materialize()
        // Stops at the first notification without a value (completion or error)
        return Observable.merge(loginFlow, registerFlow, logoutFlow)
                .takeWhile { it.value != null }
                .dematerialize()
    }

    fun subscribeForResult() {
        observe()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { resultDisposable?.dispose(); resultDisposable = it }
                .subscribe(authResultManager)
    }
}
