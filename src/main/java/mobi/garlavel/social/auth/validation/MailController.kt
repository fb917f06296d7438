/*
 * Email field controller: whitespace input is filtered out by a filter set at construction,
 * tracking uses the field name "mail", and each error type maps to a field state and message.
 * REMOTE_CHECK and NOT_CHECKED show LOADING, EMPTY and NULL show DEFAULT, and NONE shows SUCCESS
 * unless isTyping is true or the email verification feature flag is disabled.
 */
package mobi.garlavel.social.auth.validation

import android.text.InputFilter
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import co.`milavia`.bricks.utils.TextInputUtils
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.view.MultifunctionalEditText
import mobi.garlavel.view.MultifunctionalEditText.State

class MailController(
    private val authReasonProvider: AuthReasonProvider,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    multifunctionalEditText: MultifunctionalEditText,
    authType: AuthType,
    listener: AuthViewController.AuthViewListener,
    fieldFiledChecker: AuthViewController.AuthViewFiledChecker,
    innerEventsTracker: InnerEventsTracker
) : AuthViewController(multifunctionalEditText, authType, listener, fieldFiledChecker, innerEventsTracker) {
    private val fieldName: String

    init {
        fieldName = "mail"
        // Whitespace is rejected by the filter as text is entered into the field.
        val inputFilters: Array<InputFilter> =
            arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter())
        getView().setFilters(inputFilters)
    }

    override fun getFieldName(): String {
        return fieldName
    }

    override fun getAuthReason(): String {
        return authReasonProvider.authReason
    }

    override fun applyErrorState(errorType: AuthErrorType, isTyping: Boolean) {
        // The base call reports the error to analytics first; REMOTE_CHECK then returns before the
        // when, so it shows LOADING even while isTyping is true.
        super.applyErrorState(errorType, isTyping)
        if (errorType == AuthErrorType.REMOTE_CHECK) {
            getView().setState(State.LOADING)
            return
        }
        when (errorType) {
            AuthErrorType.EMPTY, AuthErrorType.NULL -> getView().setState(State.DEFAULT)
            AuthErrorType.NOT_CHECKED -> getView().setState(State.LOADING)
            AuthErrorType.NONE -> if (isTyping || appFeaturesHelper.disableEmailVerification.isEnabled) {
                getView().setState(State.DEFAULT)
            } else {
                getView().setState(State.SUCCESS)
            }
            // For BUSY and INVALID, isTyping true hides the error with DEFAULT; otherwise the
            // message is set before the state switches to ERROR.
            AuthErrorType.BUSY -> if (isTyping) {
                getView().setState(State.DEFAULT)
            } else {
                getView().setMessageText(R.string.sign_up_email_exists_error)
                getView().setState(State.ERROR)
            }
            AuthErrorType.INVALID -> if (isTyping) {
                getView().setState(State.DEFAULT)
            } else {
                getView().setMessageText(R.string.sign_up_email_format_error)
                getView().setState(State.ERROR)
            }
            else -> if (isTyping) {
                getView().setState(State.DEFAULT)
            } else {
                getView().setMessageText(R.string.sign_up_email_format_error)
                getView().setState(State.ERROR)
            }
        }
    }
}
