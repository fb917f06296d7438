/*
 * Declares the form actions an email login screen sends to its presenter.
 */
package app.auth.email

import login.base.LoginPresenterBase

interface EmailLoginActions : LoginPresenterBase {
    fun validateEmail(email: String, showError: Boolean)

    fun validatePassword(pass: String, showError: Boolean)

    fun onCaptchaRequired()

    fun onRecoverPasswordClicked()
}
