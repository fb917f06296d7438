/*
 * Drives the nickname field of an auth form: the constructor installs input filters on the view,
 * and applyErrorState maps each AuthHelper.AuthErrorType from validation to a message text and a
 * MultifunctionalEditText state. The base AuthViewController handling runs first, then the state
 * chosen here is set on the view. The unfocusErrorEnable flag turns both error states into
 * UNFOCUS_ERROR.
 */
package mobi.garlavel.social.auth.validation

import android.text.InputFilter
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.utils.TextInputUtils
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.view.MultifunctionalEditText
import mobi.garlavel.view.MultifunctionalEditText.State

class NickController(
        private val authReasonProvider: AuthReasonProvider,
        multifunctionalEditText: MultifunctionalEditText,
        authType: AuthType,
        listener: AuthViewController.AuthViewListener,
        fieldFiledChecker: AuthViewController.AuthViewFiledChecker,
        innerEventsTracker: InnerEventsTracker,
        private val unfocusErrorEnable: Boolean = false
) : AuthViewController(multifunctionalEditText, authType, listener, fieldFiledChecker, innerEventsTracker) {

    private val fieldName = "nickname"

    /**
     * With unfocusErrorEnable a taken nickname shows UNFOCUS_ERROR; otherwise it shows ERROR
     * rather than the PENDING_ERROR used for format failures.
     */
    private val errorState
        get() = if (unfocusErrorEnable) State.UNFOCUS_ERROR else State.ERROR

    private val pendingErrorState
        get() = if (unfocusErrorEnable) State.UNFOCUS_ERROR else State.PENDING_ERROR

    init {
        // Only characters passed by UsernameFilter are accepted, and input is capped at 25
        // characters.
        getView().setFilters(arrayOf(TextInputUtils.UsernameFilter(), InputFilter.LengthFilter(25)))
    }

    override fun getFieldName(): String = fieldName

    override fun getAuthReason(): String = authReasonProvider.authReason

    override fun applyErrorState(errorType: AuthHelper.AuthErrorType, isTyping: Boolean) {
        super.applyErrorState(errorType, isTyping)
        val state = when (errorType) {
            // An empty nickname prompts with a message only while the field has focus; once focus
            // leaves, it goes back to DEFAULT instead of an error.
            AuthHelper.AuthErrorType.EMPTY, AuthHelper.AuthErrorType.NULL -> if (getView().hasFocus()) {
                getView().setMessageText(R.string.sign_up_invalid_nickname_error)
                State.MESSAGE
            } else {
                State.DEFAULT
            }

            AuthHelper.AuthErrorType.NONE -> if (isTyping) State.DEFAULT else State.SUCCESS
            AuthHelper.AuthErrorType.BUSY -> if (isTyping) {
                State.DEFAULT
            } else {
                getView().setMessageText(R.string.profile_edit_nickname_not_available_alert)
                errorState
            }
            // Sets LOADING directly and returns, so the setState at the end of the method is
            // skipped for this case.
            AuthHelper.AuthErrorType.REMOTE_CHECK -> {
                getView().setState(State.LOADING)
                return
            }
            AuthHelper.AuthErrorType.NOT_CHECKED -> State.LOADING
            else -> {
                getView().setMessageText(R.string.sign_up_invalid_nickname_error)
                if (isTyping) State.MESSAGE else pendingErrorState
            }
        }
        getView().setState(state)

    }

    companion object
}
