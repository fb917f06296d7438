/*
 * Nickname field controller that limits input to word characters, at most 25 of them. After the
 * base class tracks an error, it turns the error into a view state and message. Setting
 * unfocusErrorEnable swaps both error states for UNFOCUS_ERROR.
 */
package auth.field

import android.text.InputFilter
import app.analytics.AnalyticsEventSender
import app.logging2.TextFilters
import auth.reason.AuthReasonProvider
import com.americasbestpics.R
import mobi.garlavel.view.MultifunctionalEditText
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

class NicknameField(
    private val authReasonProvider: AuthReasonProvider,
    multifunctionalEditText: MultifunctionalEditText,
    authType: AuthType,
    listener: AuthFieldController.FieldListener,
    fieldFiledChecker: AuthFieldController.FieldChecker,
    innerEventsTracker: AnalyticsEventSender,
    private val unfocusErrorEnable: Boolean = false
) : AuthFieldController(
    multifunctionalEditText,
    authType,
    listener,
    fieldFiledChecker,
    innerEventsTracker
) {

    companion object {

    }

    private val fieldName = "nickname"

    init {
        getView().setFilters(arrayOf<InputFilter>(
            TextFilters.WordCharFilter(),
            InputFilter.LengthFilter(25)
        ))
    }

    /**
     * Both helpers return UNFOCUS_ERROR when unfocusErrorEnable is true, so ERROR and
     * PENDING_ERROR are distinguished only when it is false.
     */
    private fun getErrorState(): MultifunctionalEditText.State {
        return if (unfocusErrorEnable) MultifunctionalEditText.State.UNFOCUS_ERROR else MultifunctionalEditText.State.ERROR
    }

    private fun getPendingErrorState(): MultifunctionalEditText.State {
        return if (unfocusErrorEnable) MultifunctionalEditText.State.UNFOCUS_ERROR else MultifunctionalEditText.State.PENDING_ERROR
    }

    override fun getFieldName() = fieldName

    override fun getAuthReason() = authReasonProvider.getReason()

    override fun applyError(errorType: FieldError, isTyping: Boolean) {
        super.applyError(errorType, isTyping)
        // This returns before the when so that REMOTE_CHECK only shows LOADING.
        if (errorType == FieldError.REMOTE_CHECK) {
            getView().setState(MultifunctionalEditText.State.LOADING)
            return
        }
        val state = when (errorType) {
            FieldError.NULL,
            FieldError.EMPTY -> if (getView().hasFocus()) {
                getView().setMessageText(R.string.sign_up_invalid_nickname_error)
                MultifunctionalEditText.State.MESSAGE
            } else {
                MultifunctionalEditText.State.DEFAULT
            }
            FieldError.NONE -> if (isTyping) MultifunctionalEditText.State.DEFAULT else MultifunctionalEditText.State.SUCCESS
            // BUSY uses the not-available message and the full error state, not the pending one.
            FieldError.BUSY -> if (isTyping) MultifunctionalEditText.State.DEFAULT else {
                getView().setMessageText(R.string.profile_edit_nickname_not_available_alert)
                getErrorState()
            }
            FieldError.NOT_CHECKED -> MultifunctionalEditText.State.LOADING
            else -> {
                getView().setMessageText(R.string.sign_up_invalid_nickname_error)
                if (isTyping) {
                    MultifunctionalEditText.State.MESSAGE
                } else {
                    getPendingErrorState()
                }
            }
        }
        getView().setState(state)
    }
}
