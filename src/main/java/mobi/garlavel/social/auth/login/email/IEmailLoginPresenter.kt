/*
 * Adds the email screen's inputs to the presenter contract: field edits, captcha resume, password
 * reset and a validity re-query.
 */
package mobi.garlavel.social.auth.login.email

import mobi.garlavel.social.auth.login.ILoginPresenter

interface IEmailLoginPresenter : ILoginPresenter {
    fun onEmailChanged(email: String, showError: Boolean)
    fun onLoginAfterCaptcha()
    fun onPassResetRequested()
    fun onPasswordChanged(pass: String, showError: Boolean)
    fun requestIsDataValid()
}
