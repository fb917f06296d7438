/*
 * Email login screen contract. Besides showing success and error, it receives validity changes,
 * error types for each field and a progress signal. It also supplies the consumer that
 * EmailLoginPresenter uses for verification errors.
 */
package mobi.garlavel.social.auth.login.email

import co.`milavia`.auth.util.AuthHelper
import io.reactivex.functions.Consumer
import mobi.garlavel.social.auth.login.ILoginView

interface IEmailLoginView : ILoginView {
    val verificationErrorConsumer: Consumer<String>

    fun onAuthInfoValidityChanged(isValid: Boolean)
    fun showEmailError(errorType: AuthHelper.AuthErrorType)
    fun showLoginProgress()
    fun showPasswordError(errorType: AuthHelper.AuthErrorType)
    fun showPasswordResetting(password: String)
}
