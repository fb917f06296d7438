/*
 * Email field controller that blocks whitespace and, after the base class has tracked an error,
 * maps it to a view state and message. Both REMOTE_CHECK and NOT_CHECKED show LOADING.
 */
package auth.field

import android.text.InputFilter
import app.analytics.AnalyticsEventSender
import app.experiments3.FeatureConfig
import app.logging2.TextFilters
import auth.reason.AuthReasonProvider
import com.americasbestpics.R
import mobi.garlavel.view.MultifunctionalEditText
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

class EmailField(
    private val authReasonProvider: AuthReasonProvider,
    private val appFeaturesHelper: FeatureConfig,
    multifunctionalEditText: MultifunctionalEditText,
    authType: AuthType,
    listener: AuthFieldController.FieldListener,
    fieldFiledChecker: AuthFieldController.FieldChecker,
    innerEventsTracker: AnalyticsEventSender
) : AuthFieldController(
    multifunctionalEditText,
    authType,
    listener,
    fieldFiledChecker,
    innerEventsTracker
) {

    private val fieldName = "mail"

    init {
        getView().setFilters(arrayOf<InputFilter>(TextFilters.NonWhitespaceFilter()))
    }

    override fun getFieldName() = fieldName

    override fun getAuthReason() = authReasonProvider.getReason()

    override fun applyError(errorType: FieldError, isTyping: Boolean) {
        super.applyError(errorType, isTyping)
        // This is handled before the when so that the loading state is set and nothing below runs;
        // super has already returned without tracking for this value.
        if (errorType == FieldError.REMOTE_CHECK) {
            getView().setState(MultifunctionalEditText.State.LOADING)
            return
        }
        val state = when (errorType) {
            FieldError.NULL,
            FieldError.EMPTY -> MultifunctionalEditText.State.DEFAULT
            // A valid address shows SUCCESS only when isTyping is false and the
            // disableEmailVerification feature is off; otherwise the view stays DEFAULT.
            FieldError.NONE -> if (isTyping || appFeaturesHelper.disableEmailVerification.isEnabled) MultifunctionalEditText.State.DEFAULT else MultifunctionalEditText.State.SUCCESS
            // Example: BUSY with isTyping false sets the already-exists message and then ERROR.
            // With isTyping true the view drops back to DEFAULT and the message is left unchanged.
            FieldError.BUSY -> if (isTyping) MultifunctionalEditText.State.DEFAULT else {
                getView().setMessageText(R.string.sign_up_email_exists_error)
                MultifunctionalEditText.State.ERROR
            }
            FieldError.NOT_CHECKED -> MultifunctionalEditText.State.LOADING
            FieldError.INVALID -> if (isTyping) MultifunctionalEditText.State.DEFAULT else {
                getView().setMessageText(R.string.sign_up_email_format_error)
                MultifunctionalEditText.State.ERROR
            }
            else -> if (isTyping) MultifunctionalEditText.State.DEFAULT else {
                getView().setMessageText(R.string.sign_up_email_format_error)
                MultifunctionalEditText.State.ERROR
            }
        }
        getView().setState(state)
    }
}
