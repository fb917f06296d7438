/*
 * View callbacks driven by the email registration presenter: per-field error displays keyed by
 * AuthErrorType, progress, and a validity flag pushed when combined validity changes or is
 * requested.
 */
package mobi.garlavel.social.auth.register.email

import co.`milavia`.auth.util.AuthHelper
import io.reactivex.functions.Consumer
import mobi.garlavel.social.auth.register.IRegisterView

interface IEmailRegisterView : IRegisterView {

    /**
     * The presenter installs this as the verification-error handler for registration requests.
     */
    val verificationErrorConsumer: Consumer<String>

    fun onAuthInfoValidityChanged(isValid: Boolean)
    fun showEmailError(errorType: AuthHelper.AuthErrorType)
    fun showNickError(errorType: AuthHelper.AuthErrorType)
    fun showPasswordError(errorType: AuthHelper.AuthErrorType)
    fun showRegisterProgress()
    fun showTermAccpetanceError(errorType: AuthHelper.AuthErrorType)
}
