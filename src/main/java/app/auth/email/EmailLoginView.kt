/*
 * Declares the screen calls the email login presenter makes for loading state, the submit button,
 * per-field errors and password recovery.
 */
package app.auth.email

import login.base.LoginViewBase
import co.`milavia`.auth.util.AuthHelper

interface EmailLoginView : LoginViewBase {

    fun showLoading()

    fun setSubmitEnabled(isValid: Boolean)

    fun showEmailError(errorType: AuthHelper.AuthErrorType)

    fun showPasswordError(errorType: AuthHelper.AuthErrorType)

    fun openPasswordRecovery(password: String)
}
