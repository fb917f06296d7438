/*
 * Maps password validation results of the registration form to a message text and a view state. A
 * missing or empty password only prompts while the field is focused, and the digit rule, the
 * letter rule and all other failures each get their own text. unfocusErrorEnable picks which error
 * state appears once the user stops typing. The field name comes from PassController, because
 * getFieldName is not overridden here.
 */
package mobi.garlavel.social.auth.validation

import co.`milavia`.auth.util.AuthHelper
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.view.MultifunctionalEditText
import mobi.garlavel.view.MultifunctionalEditText.State

class RegisterPassController(
    private val authReasonProvider: AuthReasonProvider,
    multifunctionalEditText: MultifunctionalEditText,
    listener: AuthViewController.AuthViewListener,
    fieldFiledChecker: AuthViewController.AuthViewFiledChecker,
    innerEventsTracker: InnerEventsTracker,
    private val unfocusErrorEnable: Boolean = false
) : PassController(multifunctionalEditText, AuthType.REGISTRATION, listener, fieldFiledChecker, innerEventsTracker) {

    private val errorState: State
        get() = if (unfocusErrorEnable) State.UNFOCUS_ERROR else State.PENDING_ERROR

    /**
     * Failures show as MESSAGE while isTyping is true and switch to the error state otherwise. For
     * example, NO_DIGITS after typing stops gives PENDING_ERROR unless unfocusErrorEnable is set.
     */
    private fun pendingState(isTyping: Boolean) = if (isTyping) State.MESSAGE else errorState

    override fun getAuthReason(): String = authReasonProvider.authReason

    override fun applyErrorState(errorType: AuthHelper.AuthErrorType, isTyping: Boolean) {
        super.applyErrorState(errorType, isTyping)
        val state = when (errorType) {
            // A valid password returns to DEFAULT; this field never uses a SUCCESS state.
            AuthHelper.AuthErrorType.NONE -> State.DEFAULT

            AuthHelper.AuthErrorType.NULL, AuthHelper.AuthErrorType.EMPTY -> if (getView().hasFocus()) {
                getView().setMessageText(R.string.sign_up_invalid_password_length_error)
                State.MESSAGE
            } else {
                State.DEFAULT
            }

            AuthHelper.AuthErrorType.NO_DIGITS -> {
                getView().setMessageText(R.string.sign_up_invalid_password_digit_error)
                pendingState(isTyping)
            }

            AuthHelper.AuthErrorType.NO_LETTERS -> {
                getView().setMessageText(R.string.sign_up_invalid_password_letter_error)
                pendingState(isTyping)
            }
            else -> {
                getView().setMessageText(R.string.sign_up_invalid_password_length_error)
                pendingState(isTyping)
            }
        }
        getView().setState(state)
    }
}
