package app.sociallogin

import login.base.LoginViewBase

/**
 * Interface for Social Auth flow view
 */
interface SocialLoginView : LoginViewBase {
    fun showLoading()
}
