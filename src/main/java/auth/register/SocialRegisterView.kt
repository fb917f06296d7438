package auth.register

import auth.registration.RegisterResultListener
import io.reactivex.functions.Consumer
import co.`milavia`.auth.util.AuthHelper

/**
 * MVP View for social register step.
 */
interface SocialRegisterView : RegisterResultListener {

    /**
     * Consumer of verification errors of register requests
     */
    fun observeNickInput(): Consumer<String>

    /**
     * Enable or restrict the ability to register
     */
    fun setSubmitEnabled(isValid: Boolean)

    /**
     * Shows or clears an email input related error
     *
     * @param errorType Error type
     */
    fun showEmailError(errorType: AuthHelper.AuthErrorType)

    /**
     * Notifies the view to show that registration request has started
     */
    fun showProgress()

    /**
     * Shows or clears a nick input related error
     *
     * @param errorType Error type
     */
    fun showNickError(errorType: AuthHelper.AuthErrorType)

    /**
     * Shows or clears a mailing input related error
     *
     * @param errorType Error type
     */
    fun showMailingError(errorType: AuthHelper.AuthErrorType)
}
