/*
 * Combines the login, registration-information and logout streams into one observable of auth
 * actions, and feeds its items to AuthResultManager on the main thread. A login session that needs
 * registration opens the success route and then switches to the information stream. Email
 * information triggers a login request, while other auth systems reroute to login and restart the
 * result subscription. Each stream resubscribes itself on error, and resultDisposable holds the
 * one current result subscription.
 */
package app.auth.flow

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import auth.AuthSession
import auth.logout.LogoutEventSource
import auth.registration.AuthFlowController
import auth.type.AuthType
import app.navigation3.AuthRouting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import login.base.LoginController

class AuthFlowCoordinator(
    private val loginController: LoginController,
    private val registerController: AuthFlowController,
    private val logoutController: LogoutEventSource,
    private val authCoordinator: AuthRouting,
    private val authResultManager: AuthResultManager
) {
    private var resultDisposable: Disposable? = null

    // merges login, information and logout flows into one stream of auth actions
    fun authStates(): Observable<Any> {
        // Each flow is materialized so that completion and error become plain items. These carry
        // no value, so the takeWhile below ends the merged stream when the first flow terminates
        // rather than waiting for all three.
        return Observable.merge(
                    login().materialize(),
                    enterInformation().materialize(),
                    logout().materialize())
            .takeWhile { it.getValue() != null }
            .dematerialize()
    }

    // subscription to auth result state
    fun subscribeAuthResults() {
        authStates()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { resultDisposable?.dispose(); resultDisposable = it }
            .subscribe(authResultManager)
    }

    // cancels the active request of the given auth system
    fun clearSystemSession(authSystem: AuthType) {
        // Only routes to the login screen of the given system through authCoordinator.
        authCoordinator.openAuthLogin(authSystem)
    }

    // starts the request of the given auth system
    fun startSystemSession(authSystem: AuthType) {
        authCoordinator.openAuthConfirm(authSystem)
    }

    // flow of login action
    private fun login(): Observable<Any> {
        return loginController
            .observeResult()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { authSession -> when {
                // Opens the success route for this user, then replaces this login item with a new
                // enterInformation() subscription whose ACTION_PERFORMED items come out through
                // login().
                authSession.needRegister -> {
                    onUserAuthenticated(authSession.authSystem, authSession.user)
                    enterInformation()
                }
                else -> Observable.just<Any>(ACTION_PERFORMED)
            } }
            .onErrorResumeNext { _: Throwable -> login() }
    }

    // flow of complete information action
    private fun enterInformation(): Observable<Any> {
        return registerController
            .createAuthObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { authInfo ->
                when (AuthType.valueOf(authInfo.authSystem.name)) {
                    // Each AuthSession from the email login is mapped back to its authInfo and
                    // later becomes ACTION_PERFORMED.
                    AuthType.EMAIL -> requestEmailLogin(authInfo)
                        .map { authInfo }
                    else -> {
                        clearSystemSession(AuthType.valueOf(authInfo.authSystem.name))
                        subscribeAuthResults()
                        // Emits nothing, so non-email systems produce no ACTION_PERFORMED here.
                        Observable.empty<AuthInfo>()
                    }
                }
            }
            .map<Any> { ACTION_PERFORMED }
            .onErrorResumeNext { _: Throwable -> enterInformation() }
    }

    // flow of logout action
    private fun logout(): Observable<Any> {
        return logoutController
            .getLogoutObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { _: Throwable -> logout() }
    }

    // handle user authentication and register process with incoming auth system
    private fun onUserAuthenticated(authSystem: AuthType, user: AuthUser) {
        authCoordinator.openAuthSuccess(authSystem, user)
    }

    // requests login with the given email auth info
    private fun requestEmailLogin(authInfo: AuthInfo): Observable<AuthSession> {
        // Results are moved to the main thread before enterInformation's concatMap maps them.
        return loginController
            .processResult(authInfo)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
