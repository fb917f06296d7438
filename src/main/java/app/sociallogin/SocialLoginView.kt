package app.sociallogin

import login.base.LoginViewBase
import n00.g_2

/**
 * Interface for Social Auth flow view
 */
interface SocialLoginView : LoginViewBase {
    /**
     * The presenter passes this to the verification error consumer when it is constructed.
     */
    fun getProviders(): g_2<String>

    fun dismissProgress()
}
