package app.auth.email

import loginflow.LoginViewBase
import n00.g_2
import co.`milavia`.auth.util.AuthHelper as ErrorTypes

/**
 * Email login screen; the presenter drives it through these calls.
 */
interface EmailLoginView : LoginViewBase {

    fun emailStream(): g_2<String>

    fun showLoading()

    fun setSubmitEnabled(isValid: Boolean)

    fun showEmailError(errorType: ErrorTypes.AuthErrorType)

    fun showPasswordError(errorType: ErrorTypes.AuthErrorType)

    fun openPasswordRecovery(password: String)
}
