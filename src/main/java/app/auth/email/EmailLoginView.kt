package app.auth.email

import loginflow.LoginViewBase
import n00.g_2
import validation.ErrorTypes

/**
 * Email login screen; the presenter drives it through these calls.
 */
interface EmailLoginView : LoginViewBase {

    fun emailStream(): g_2<String>

    fun showLoading()

    fun setSubmitEnabled(isValid: Boolean)

    fun showEmailError(errorType: ErrorTypes.FieldError)

    fun showPasswordError(errorType: ErrorTypes.FieldError)

    fun openPasswordRecovery(password: String)
}
