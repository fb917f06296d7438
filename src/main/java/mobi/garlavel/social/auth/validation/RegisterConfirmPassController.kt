/*
 * Handles the confirm-password field of registration: applyErrorState reacts only to the CONFIRM
 * mismatch error, shows its text and settles on ERROR once typing stops. Every other error type
 * resets the view to DEFAULT.
 */
package mobi.garlavel.social.auth.validation

import co.`milavia`.auth.util.AuthHelper
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.view.MultifunctionalEditText
import mobi.garlavel.view.MultifunctionalEditText.State

class RegisterConfirmPassController(
    private val authReasonProvider: AuthReasonProvider,
    confirmPassEditText: MultifunctionalEditText,
    listener: AuthViewController.AuthViewListener,
    fieldFiledChecker: AuthViewController.AuthViewFiledChecker,
    innerEventsTracker: InnerEventsTracker
) : PassController(confirmPassEditText, AuthType.REGISTRATION, listener, fieldFiledChecker, innerEventsTracker) {

    private val fieldName: String = "confirm_password"

    override fun getFieldName(): String = fieldName

    override fun getAuthReason(): String {
        return authReasonProvider.authReason
    }

    override fun applyErrorState(errorType: AuthHelper.AuthErrorType, isTyping: Boolean) {
        super.applyErrorState(errorType, isTyping)
        val state = when (errorType) {
            AuthHelper.AuthErrorType.CONFIRM -> {
                getView().setMessageText(R.string.sign_up_invalid_confirm_password_error)
                // While typing, a mismatch keeps the DEFAULT state even though the message text is
                // already set.
                if (isTyping) State.DEFAULT else State.ERROR
            }
            else -> State.DEFAULT
        }
        // DEFAULT is applied at once, while ERROR goes through setStateDelayed with a delay of
        // 1500.
        if (state == State.DEFAULT) {
            getView().setState(state)
        } else {
            getView().setStateDelayed(state, 1500L)
        }

    }

    companion object
}
