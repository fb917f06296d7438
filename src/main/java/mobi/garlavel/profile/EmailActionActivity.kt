/*
 * Runs an action screen built around a single email field; subclasses supply the layout, the
 * default hint text and performAction. onCreate must inflate the layout before it looks up the
 * views, wires the action view to performAction, styles the toolbar, attaches the email listeners
 * and marks the window secure. The text and focus listeners pass each AuthHelper.checkMail result
 * to updateEmailState, which stores emailState, sets whether the action is enabled and switches
 * the field between its message and error states. The view fields are set in onCreate and cleared
 * in onDestroy.
 */
package mobi.garlavel.profile

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.americasbestpics.R
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.view.MultifunctionalEditText
import app.logging2.TextFilters
import app.util6.ToolbarStyler
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

abstract class EmailActionActivity : GarlaVelActivity() {
    @JvmField
    protected var coordinatorLayout: CoordinatorLayout? = null

    /*
    * Apply error state only on the state change
    * Remove error upon typing until focus is lost
    * Clear error immediately when it is fixed
    * */
    protected var emailState: FieldError = FieldError.NULL
        /**
         * Only updateEmailState writes this, so it always holds the latest checkMail result the
         * listeners reported.
         */
        private set
    private var actionView: TextView? = null
    private var toolbar: Toolbar? = null

    @JvmField
    protected var emailField: MultifunctionalEditText? = null
    lateinit var keyboardController: KeyboardController

    /**
     * Null when the starting intent has no extra under RESET_PASSWORD_EXTRA.
     */
    protected val emailFromIntent: String?
        protected get() = intent.getStringExtra(RESET_PASSWORD_EXTRA)

    @StringRes
    protected abstract fun getDefaultMessageId(): Int
    protected open fun setupLayout() {
        setContentView(R.layout.email_action_activity)
    }

    protected abstract fun performAction()
    /**
     * By default the action is enabled only when checkMail reported NONE; subclasses can override
     * this to add their own conditions.
     */
    protected open fun updateActionEnabled() {
        setActionEnabled(emailState == FieldError.NONE)
    }

    protected fun setActionText(text: String?) {
        if (actionView != null) {
            actionView!!.text = text
        }
    }

    protected fun setActionEnabled(state: Boolean) {
        if (actionView != null) {
            actionView!!.isEnabled = state
        }
    }

    protected fun fillEmailFromIntent() {
        if (emailField != null) {
            emailField!!.setText(emailFromIntent)
            // Puts the cursor after the filled-in address so further typing appends to it.
            emailField!!.setSelection(emailField!!.text.length)
        }
    }

    private fun setupEmailField() {
        emailField!!.setFilters(arrayOf<InputFilter>(TextFilters.NonWhitespaceFilter()))
        emailField!!.addTextChangeListener(object : MultifunctionalEditText.TextChangeListener() {
            // Before each edit, the current text is checked and applied as a non-typing update, so
            // emailState and the action view match the text as it was before the edit.
            override fun onBeforeTextChange(s: Editable) {
                val error1 = AuthHelper.checkMail(s.toString())
                updateEmailState(error1, false)
            }

            // After the edit, the action is disabled and the stored state is re-applied as typing,
            // which swaps any error for the default message until focus changes.
            override fun onAfterTextChange(s: Editable) {
                setActionEnabled(false)
                updateEmailState(emailState, true)
            }
        })
        // Fires on both gaining and losing focus. When no text change is in progress the check
        // counts as final, so an INVALID result shows the format error and updateActionEnabled
        // runs.
        emailField!!.addFocusChangeListener(OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            val error = AuthHelper.checkMail(emailField!!.text.toString())
            updateEmailState(error, false == emailField!!.isTextChangeInProgress())
        })
    }

    /**
     * When isTyping is true, the action view's enabled state is left alone and errors are shown as
     * the default message. Example: focus leaves with an INVALID result, so the field turns ERROR
     * and the action is disabled.
     */
    protected fun updateEmailState(error: FieldError, isTyping: Boolean) {
        emailState = error
        if (false == isTyping) {
            updateActionEnabled()
        }
        val state: MultifunctionalEditText.State
        when (error) {
            // NULL, EMPTY and NONE never show an error; the empty field keeps the default hint.
            FieldError.NULL, FieldError.EMPTY, FieldError.NONE -> {
                state = MultifunctionalEditText.State.MESSAGE
                emailField!!.setMessageText(getDefaultMessageId())
            }
            FieldError.INVALID -> if (isTyping) {
                state = MultifunctionalEditText.State.MESSAGE
                emailField!!.setMessageText(getDefaultMessageId())
            } else {
                state = MultifunctionalEditText.State.ERROR
                emailField!!.setMessageText(R.string.sign_up_email_format_error)
            }
            else -> if (isTyping) {
                state = MultifunctionalEditText.State.MESSAGE
                emailField!!.setMessageText(getDefaultMessageId())
            } else {
                state = MultifunctionalEditText.State.ERROR
                emailField!!.setMessageText(R.string.sign_up_email_format_error)
            }
        }
        emailField!!.setState(state)
    }

    protected fun showMessage(@StringRes messageId: Int) {
        if (emailField != null) {
            emailField!!.setMessageText(messageId)
        }
    }

    /**
     * setupLayout must run before the lookups. The action view is dereferenced with !!, so a
     * layout without action_view throws here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
        coordinatorLayout = findViewById<View>(R.id.coordinator) as CoordinatorLayout?
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar?
        emailField = findViewById<View>(R.id.email) as MultifunctionalEditText?
        actionView = findViewById<View>(R.id.action_view) as TextView?
        actionView!!.setOnClickListener { performAction() }
        ToolbarStyler.styleToolbar(this, this, toolbar)
        setupEmailField()
        // FLAG_SECURE stops the window contents from showing in screenshots and on non-secure
        // displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Assumes onCreate found the action view; the click listener is removed before the reference
     * is dropped.
     */
    override fun onDestroy() {
        actionView!!.setOnClickListener(null)
        coordinatorLayout = null
        toolbar = null
        emailField = null
        actionView = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button behaves like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /*Extras*/
        val RESET_PASSWORD_EXTRA = "mobi.garlavel.profile.EmailActionActivity.EMAIL_RESET_PASSWORD_EXTRA"
    }
}
