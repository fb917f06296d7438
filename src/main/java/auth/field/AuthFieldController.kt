/*
 * Base for auth form fields that ties a MultifunctionalEditText to a checker, a focus listener and
 * analytics. Its init registers a focus listener and a text watcher on the view. Edits run the
 * checker and then set NOT_CHECKED; focus changes notify the listener and set NONE when no text
 * change is running. Each update flows through setErrorType, showError and the overridable
 * applyError, whose base version only tracks an error-viewed event.
 */
package auth.field

import android.text.Editable
import android.view.View
import app.analytics.AnalyticsEventSender
import mobi.garlavel.view.MultifunctionalEditText
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

abstract class AuthFieldController(
    private val view: MultifunctionalEditText,
    private val authType: AuthType,
    private val listener: FieldListener,
    private val fieldChecker: FieldChecker,
    private val innerEventsTracker: AnalyticsEventSender
) {

    private var errorType: FieldError = FieldError.NULL

    protected abstract fun getFieldName(): String

    protected abstract fun getAuthReason(): String

    protected fun getAuthType(): AuthType = authType

    protected fun getFieldChecker(): FieldChecker = fieldChecker

    protected fun getEventsTracker(): AnalyticsEventSender = innerEventsTracker

    protected fun getView(): MultifunctionalEditText = view

    protected fun setErrorType(value: FieldError) {
        showError(value)
        errorType = value
    }

    fun showError(errorType: FieldError) {
        // isTyping receives the negation of view.isTextChangeInProgress, so it is true whenever no
        // text change is running.
        applyError(errorType, view.isTextChangeInProgress.not())
    }

    protected open fun applyError(errorType: FieldError, isTyping: Boolean) {
        if (isTyping) {
            // no track while typing field
            return
        }
        // Only these six errors are reported. Any other value, such as NONE, NOT_CHECKED or
        // REMOTE_CHECK, returns without tracking. Example: BUSY with isTyping false sends the
        // field name, "already_used" and the reason.
        val errorString = when (errorType) {
            FieldError.TOO_SHORT -> "too_short"
            FieldError.BUSY -> "already_used"
            FieldError.INVALID -> "invalid"
            FieldError.NO_DIGITS -> "no_digits"
            FieldError.NO_LETTERS -> "no_letters"
            FieldError.CONFIRM -> "confirmation_error"
            else -> return
        }
        innerEventsTracker.trackRegistrationErrorViewed(getFieldName(), errorString, getAuthReason())
    }

    private val focusListener = View.OnFocusChangeListener { _, _ ->
        listener.onFieldFocusChanged(view)
        if (view.isTextChangeInProgress.not()) {
            setErrorType(FieldError.NONE)
        }
    }

    private val textWatcher = object : MultifunctionalEditText.TextChangeListener() {

        private var previousText = ""

        override fun onBeforeTextChange(s: Editable) {
            if (previousText.isEmpty() && s.isNotEmpty() && authType == AuthType.REGISTRATION) {
                innerEventsTracker.trackRegistrationTypeInStarted(getFieldName(), getAuthReason())
            }
            // previousText is overwritten on every call, so once the text seen here is empty
            // again, the next non-empty text fires the started event again.
            previousText = s.toString()
            fieldChecker.check(view)
        }

        override fun onAfterTextChange(s: Editable) {
            setErrorType(FieldError.NOT_CHECKED)
        }
    }

    /**
     * This block stays after the two listener properties above because Kotlin initializes in
     * declaration order; moved earlier, it would register unset listeners.
     */
    init {
        view.addFocusChangeListener(focusListener)
        view.addTextChangeListener(textWatcher)
    }

    interface FieldListener {
        fun onFieldFocusChanged(view: MultifunctionalEditText)
    }

    interface FieldChecker {
        fun check(view: MultifunctionalEditText)
    }
}
