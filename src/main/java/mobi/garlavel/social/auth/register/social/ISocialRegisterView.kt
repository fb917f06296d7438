package mobi.garlavel.social.auth.register.social

import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import io.reactivex.functions.Consumer
import mobi.garlavel.social.auth.register.IRegisterView

/**
 * View side of ISocialRegisterPresenter. It has one error callback per field, each given an
 * AuthErrorType, and onAuthInfoValidityChanged reports the combined result for all fields.
 */
interface ISocialRegisterView : IRegisterView {
    /**
     * Show register progress
     */
    fun showRegisterProgress()

    /**
     *  Triggered when email error need to be shown
     *
     *  @param errorType
     */
    fun showEmailError(errorType: AuthErrorType)

    /**
     * Triggered when nick error need to be shown
     *
     * @param errorType
     */
    fun showNickError(errorType: AuthErrorType)

    /**
     * Triggered when terms acceptance error need to be shown
     *
     * @param errorType
     */
    fun showTermAccpetanceError(errorType: AuthErrorType)

    /**
     * @return a consumer, which is called upon verification errors
     */
    val verificationErrorConsumer: Consumer<String>

    /**
     * Triggered when [ISocialRegisterPresenter] has validated all the input fields
     *
     * @param isValid - true, if all the input fields are valid. False otherwise
     */
    fun onAuthInfoValidityChanged(isValid: Boolean)
}
