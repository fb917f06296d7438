/*
 * Registration password controller, fixed to REGISTRATION, that shows which rule a password breaks
 * as a message. Errors other than empty and NONE pass through getTypingAwareState, which gives
 * MESSAGE when isTyping is true and a pending or unfocus error otherwise.
 */
package auth.field

import app.analytics.AnalyticsEventSender
import auth.reason.AuthReasonProvider
import com.americasbestpics.R
import mobi.garlavel.view.MultifunctionalEditText
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

class RegistrationPasswordField(
    private val authReasonProvider: AuthReasonProvider,
    multifunctionalEditText: MultifunctionalEditText,
    listener: AuthFieldController.FieldListener,
    fieldFiledChecker: AuthFieldController.FieldChecker,
    innerEventsTracker: AnalyticsEventSender,
    private val unfocusErrorEnable: Boolean = false
) : PasswordField(
    multifunctionalEditText,
    AuthType.REGISTRATION,
    listener,
    fieldFiledChecker,
    innerEventsTracker
) {

    private fun getPendingErrorState(): MultifunctionalEditText.State {
        return if (unfocusErrorEnable) MultifunctionalEditText.State.UNFOCUS_ERROR else MultifunctionalEditText.State.PENDING_ERROR
    }

    /**
     * Example: NO_DIGITS with isTyping false and unfocusErrorEnable false yields PENDING_ERROR,
     * with the digit message already set.
     */
    private fun getTypingAwareState(isTyping: Boolean): MultifunctionalEditText.State {
        return if (isTyping) MultifunctionalEditText.State.MESSAGE else getPendingErrorState()
    }

    override fun getAuthReason() = authReasonProvider.getReason()

    override fun applyError(errorType: FieldError, isTyping: Boolean) {
        super.applyError(errorType, isTyping)
        val state = when (errorType) {
            FieldError.NULL,
            FieldError.EMPTY -> if (getView().hasFocus()) {
                getView().setMessageText(R.string.sign_up_invalid_password_length_error)
                MultifunctionalEditText.State.MESSAGE
            } else {
                MultifunctionalEditText.State.DEFAULT
            }
            FieldError.NO_DIGITS -> {
                getView().setMessageText(R.string.sign_up_invalid_password_digit_error)
                getTypingAwareState(isTyping)
            }
            FieldError.NO_LETTERS -> {
                getView().setMessageText(R.string.sign_up_invalid_password_letter_error)
                getTypingAwareState(isTyping)
            }
            // A passing password returns to DEFAULT; this field never shows SUCCESS.
            FieldError.NONE -> MultifunctionalEditText.State.DEFAULT
            else -> {
                getView().setMessageText(R.string.sign_up_invalid_password_length_error)
                getTypingAwareState(isTyping)
            }
        }
        getView().setState(state)
    }
}
