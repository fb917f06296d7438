/*
 * Callbacks a login screen implements to show a failed or successful login.
 */
package mobi.garlavel.social.auth.login

import co.`milavia`.auth.entities.LoginError

interface ILoginView {
    fun showLoginError(loginError: LoginError)
    fun showSuccessLogin()
}
