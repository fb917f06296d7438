/*
 * Input events from the email registration screen. Each field change carries the value and a
 * showError flag that decides whether the view shows that field's error.
 */
package mobi.garlavel.social.auth.register.email

import mobi.garlavel.social.auth.register.IRegisterPresenter

interface IEmailRegisterPresenter : IRegisterPresenter {

    fun onConfirmPasswordChanged(pass: String, confirmPass: String, showError: Boolean)
    fun onEmailChanged(email: String, showError: Boolean)
    fun onNickChanged(nick: String, showError: Boolean)
    fun onPasswordChanged(pass: String, showError: Boolean)
    /**
     * Marks a registration as pending; the presenter starts it once the data is valid.
     */
    fun onRegisterAfterCaptcha()
    fun onTermsAcceptanceChanged(isAccepted: Boolean, showError: Boolean)
    fun requestIsDataValid()
}
