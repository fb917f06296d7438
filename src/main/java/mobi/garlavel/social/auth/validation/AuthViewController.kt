/*
 * Base for controllers that bind a MultifunctionalEditText field to validation feedback and
 * analytics. Construction registers a focus listener and a text-change listener: a focus change
 * reports the field to the AuthViewListener and, unless text is changing, shows NONE, while an
 * edit runs the AuthViewFiledChecker before the change and shows NOT_CHECKED after it. Subclasses
 * supply the field name and auth reason for tracking and extend applyErrorState to set the visible
 * state; destroy removes both listeners.
 */
package mobi.garlavel.social.auth.validation

import android.text.Editable
import android.view.View
import androidx.annotation.CallSuper
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.view.MultifunctionalEditText

abstract class AuthViewController(
    private val view: MultifunctionalEditText,
    private val authType: AuthType,
    private val listener: AuthViewListener,
    private val filedChecker: AuthViewFiledChecker,
    private val tracker: InnerEventsTracker
) {
    /**
     * Holds the last value passed to updateError; starts as NULL.
     */
    private var errorType: AuthErrorType = AuthErrorType.NULL

    protected abstract fun getFieldName(): String

    protected abstract fun getAuthReason(): String

    private val focusListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            listener.onFocusedViewChanged(view)
            if (!view.isTextChangeInProgress) {
                updateError(AuthErrorType.NONE)
            }
        }
    private val inputListener: MultifunctionalEditText.TextChangeListener = object : MultifunctionalEditText.TextChangeListener() {
        private var lastText = ""
        override fun onBeforeTextChange(s: Editable) {
            // Fires whenever the text stored at the previous call was empty and this one is not,
            // so it fires again after the field is cleared and refilled.
            if (lastText.isEmpty() && s.isNotEmpty() && authType == AuthType.REGISTRATION) {
                tracker.trackRegistrationTypeInStarted(getFieldName(), getAuthReason())
            }
            lastText = s.toString()
            filedChecker.checkView(view)
        }

        override fun onAfterTextChange(s: Editable) {
            updateError(AuthErrorType.NOT_CHECKED)
        }
    }

    init {
        view.addFocusChangeListener(focusListener)
        view.addTextChangeListener(inputListener)
    }

    fun destroy() {
        view.removeOnFocusChangeListener(focusListener)
        view.removeOnInputListener(inputListener)
    }

    protected fun getTracker(): InnerEventsTracker {
        return tracker
    }

    protected fun getView(): MultifunctionalEditText {
        return view
    }

    protected fun getFilterChecker(): AuthViewFiledChecker {
        return filedChecker
    }

    protected fun getAuthType(): AuthType {
        return authType
    }

    /**
     * The state is shown before it is stored, so errorType still holds the previous value while
     * applyErrorState runs.
     */
    protected fun updateError(errorType: AuthErrorType) {
        showError(errorType)
        this.errorType = errorType
    }

    @CallSuper
    protected open fun applyErrorState(errorType: AuthErrorType, isTyping: Boolean) {
        if (isTyping) {
            return
        }
        var errorName: String? = null
        when (errorType) {
            AuthErrorType.TOO_SHORT -> errorName = "too_short"
            AuthErrorType.BUSY -> errorName = "already_used"
            AuthErrorType.INVALID -> errorName = "invalid"
            AuthErrorType.NO_DIGITS -> errorName = "no_digits"
            AuthErrorType.NO_LETTERS -> errorName = "no_letters"
            AuthErrorType.CONFIRM -> errorName = "confirmation_error"
            else -> {}
        }
        if (errorName != null) {
            tracker.trackRegistrationErrorViewed(getFieldName(), errorName, getAuthReason())
        }
    }

    fun showError(errorType: AuthErrorType) {
        // isTyping is the inverse of the field's text-change-in-progress flag.
        val isTyping = !view.isTextChangeInProgress
        applyErrorState(errorType, isTyping)
    }

    interface AuthViewListener {
        fun onFocusedViewChanged(view: MultifunctionalEditText)
    }

    interface AuthViewFiledChecker {
        fun checkView(view: MultifunctionalEditText)
    }
}
