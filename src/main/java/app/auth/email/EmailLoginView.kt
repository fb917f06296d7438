package app.auth.email

import login.base.LoginViewBase
import co.`milavia`.auth.util.AuthHelper as ErrorTypes

/**
 * Email login screen; the presenter drives it through these calls.
 */
interface EmailLoginView : LoginViewBase {

    fun showLoading()

    fun setSubmitEnabled(isValid: Boolean)

    fun showEmailError(errorType: ErrorTypes.AuthErrorType)

    fun showPasswordError(errorType: ErrorTypes.AuthErrorType)

    fun openPasswordRecovery(password: String)
}
