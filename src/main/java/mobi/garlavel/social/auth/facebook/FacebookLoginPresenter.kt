/*
 * Wires the Facebook login screen's views to FacebookLoginInteractions. createViewHolder looks up
 * the login and skip buttons, and attachInternal subscribes to their clicks, to social auth errors
 * and to auth results. detachInternal drops the view references. Each subscription is registered
 * with addDisposable.
 */
package mobi.garlavel.social.auth.facebook

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.social.auth.home.AuthResultManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import javax.inject.Inject

/**
 * Presenter of Facebook login screen
 */
class FacebookLoginPresenter @Inject constructor(
    private val socialAuthErrorManager: SocialAuthErrorManager,
    private val interactions: FacebookLoginInteractions,
    private val authResultManager: AuthResultManager,
    private val keyboardController: KeyboardController
) : SimpleViewPresenter() {

    /**
     * Set in createViewHolder and cleared in detachInternal. attachInternal dereferences both with
     * !!, so createViewHolder must run before attachInternal.
     */
    private var loginButton: View? = null
    private var skipLoginButton: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        addDisposable(
            loginButton!!.clicks().subscribe { interactions.goToLogin() }
        )

        addDisposable(
            socialAuthErrorManager.errorObservable.subscribe {
                // An auth error reveals the skip button, which gives a way forward without a
                // successful login.
                ViewUtils.setViewVisibility(skipLoginButton, true)
                keyboardController.hideKeyboard(view)
            }
        )

        addDisposable(
            Observable
                .merge(skipLoginButton!!.clicks(), authResultManager.authResult)
                .subscribe {
                    keyboardController.hideKeyboard(view)
                    interactions.loginCompleted()
                }
        )
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        loginButton = view.findViewById(mobi.garlavel.R.id.tvLoginButton)
        skipLoginButton = view.findViewById(mobi.garlavel.R.id.tvSkipLoginButton)
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        loginButton = null
        skipLoginButton = null
    }
}
