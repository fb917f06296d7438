package mobi.garlavel.social.auth.register.social

import co.`milavia`.auth.type.AuthSystem
import mobi.garlavel.social.auth.register.IRegisterPresenter

/**
 * Adds field-by-field validation to IRegisterPresenter. Each change callback takes showError, so a
 * value can be checked without the view displaying an error for it.
 */
interface ISocialRegisterPresenter : IRegisterPresenter {
    /**
     * Set auth system provider
     *
     * @param authSystem - the auth system used for registration
     */
    fun setAuthSystem(authSystem: AuthSystem)

    /**
     * Check and validate email
     *
     * @param email     - String email text
     * @param showError - Whether a validation error should be shown
     */
    fun onEmailChanged(email: String, showError: Boolean)

    /**
     * Check and validate Nick
     *
     * @param nick      - String nick text
     * @param showError - Whether a validation error should be shown
     */
    fun onNickChanged(nick: String, showError: Boolean)

    /**
     * Called when the terms acceptance checkbox state changes
     */
    fun onTermsAcceptanceChanged(isAccepted: Boolean, showError: Boolean)

    /**
     * Request validation of all edits provided by user
     */
    fun requestIsDataValid()

    /**
     * Continue registration after a captcha is solved
     */
    fun onRegisterAfterCaptcha()
}
