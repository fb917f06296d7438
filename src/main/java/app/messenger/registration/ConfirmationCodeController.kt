/*
 * Drives the confirmation-code screen's error display and resend-SMS countdown from two LiveData
 * streams of the view model. attach builds a view holder over the view and registers one observer
 * on the code state and one on the phone state. Code-state errors tint the input red and pick a
 * message by error code. Phone-state errors show the server's description, and a sent phone state
 * restarts the countdown. The holder owns the countdown timer, which swaps the reminder text for
 * the resend button when it finishes, and a text watcher that clears error styling on the next
 * edit. detach releases the holder, and attach must run first because the observers dereference
 * it.
 */
package app.messenger.registration

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.americasbestpics.R
import ui.view.ViewHolderBase
import mobi.garlavel.messenger.repository.livedata.Resource
import ls0.ResourceErrors
import mobi.garlavel.messenger.backend.errors.MessengerException
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import app.requests.search.PausableCountDownTimer
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController
import app.assertion.SoftAssert
import app.binding.PhoneConfirmationViewModel
import app.messenger.toolbar.ToolbarActions
import app.util5.ColorParser

/**
 * Both observers are inner classes, so they always reach the holder currently stored in
 * viewHolder.
 */
class ConfirmationCodeController(
    private val toolbarController: ToolbarActions,
    private val resendSmsTimeController: ResendSmsTimeController
) : SimpleViewController<PhoneConfirmationViewModel>() {

    /**
     * Set in attach and cleared in detach, so both fields are null outside that window.
     */
    private var viewModel: PhoneConfirmationViewModel? = null
    private var viewHolder: ConfirmationCodeViewHolder? = null

    override fun attach(view: ViewModelContainer<PhoneConfirmationViewModel>) {
        viewModel = view.viewModel
        // attach requires the screen's viewModel to be non-null.
        viewHolder = ConfirmationCodeViewHolder(view.view, toolbarController, resendSmsTimeController, viewModel!!)
        viewModel!!.getCodeState().observe(view, CodeErrorObserver())
        viewModel!!.getPhoneState().observe(view, ResendStateObserver())
    }

    override fun detach() {
        viewModel = null
        // release2 cancels the timer and removes the click and text listeners before the reference
        // is dropped.
        viewHolder?.release2()
        viewHolder = null
    }

    private class ConfirmationCodeViewHolder(view: View, private val toolbarController: ToolbarActions, private val resendSmsTimeController: ResendSmsTimeController, private val viewModel: PhoneConfirmationViewModel) : ViewHolderBase(view) {
        private val codeInput: EditText by lazyView(com.facebook.login.R.id.confirmation_code)
        private val descriptionView by lazyView<TextView>(R.id.confirmation_description)
        val resendTextView by lazyView<TextView>(R.id.confirmation_sms_reminder)
        val resendButton by lazyView<View>(R.id.confirmation_resend_sms)
        val phoneNumberView by lazyView<TextView>(R.id.phone_number)
        /**
         * Also passed as the third colour when errorTextColors is built in init.
         */
        private val errorColor = context.getColor(R.color.red)
        /**
         * These three are read from the input in init, before any error styling, so
         * resetErrorState can restore the originals.
         */
        private val defaultBackground: Drawable
        private val errorTextColors: ColorStateList
        private val defaultTextColors: ColorStateList
        private val resendFormat: String by lazyString(R.string.messenger_confirm_sms_reminder)
        private var textWatcher: TextWatcher? = null
        private var countDownTimer: PausableCountDownTimer? = null
        private val countDownListener: PausableCountDownTimer.CountDownTimerListener = object : PausableCountDownTimer.CountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 5999 ms left shows 5.
                showCountdown((millisUntilFinished / 1000).toInt())
            }

            override fun onFinished() {
                resendTextView.visibility = View.GONE
                resendButton.visibility = View.VISIBLE
            }
        }
        /**
         * Set false once an error is shown. beforeTextChanged checks it so the reset runs once per
         * error, not on every keystroke.
         */
        private var inputValid = true

        fun showCountdown(seconds: Int) {
            // resendFormat receives the whole seconds as its single format argument.
            resendTextView.text = String.format(resendFormat, seconds)
        }

        fun startCountdown(millis: Long) {
            // Any previous timer is cancelled first, so two timers never both write to
            // resendTextView.
            cancelCountDown()
            // The 1000 ms interval gives roughly one onTick per second.
            countDownTimer = PausableCountDownTimer(millis, 1000L).apply {
                setListener(countDownListener)
                start()
            }
            resendTextView.visibility = View.VISIBLE
        }

        fun showCodeError(errorStatus: Resource<*>?) {
            // Returns early, leaving the UI unchanged, when no messenger exception can be taken
            // from the resource.
            val exception = ResourceErrors.getMessengerException(errorStatus) ?: return
            codeInput.setTextColor(errorTextColors)
            codeInput.setBackgroundResource(R.drawable.edit_text_underline_red_selector)
            descriptionView.setTextColor(errorColor)
            // 400 maps to invalid code, 403 to invalid phone, and any other code to the generic
            // message.
            descriptionView.setText(when (exception.errorCode) {
                MessengerException.ErrorCode.NETWORK_ERROR_400 -> R.string.messenger_confirm_error_invalid_code
                MessengerException.ErrorCode.NETWORK_ERROR_403 -> R.string.messenger_confirm_error_invalid_phone
                else -> R.string.messenger_confirm_error
            })
            inputValid = false
        }

        fun showResendError(errorStatus: Resource<*>?) {
            val exception = ResourceErrors.getMessengerException(errorStatus) ?: return
            codeInput.setTextColor(errorTextColors)
            codeInput.setBackgroundResource(R.drawable.edit_text_underline_red_selector)
            descriptionView.setTextColor(errorColor)
            // The server-provided description is preferred, with a generic string as the fallback.
            if (exception.errorDescription != null) {
                descriptionView.text = exception.errorDescription
            } else {
                descriptionView.setText(R.string.error_webapps_general)
            }
            inputValid = false
        }

        fun showPhoneSentState() {
            // remainingMillis is read after reset, so the countdown starts from the value the
            // controller reports once reset.
            resendSmsTimeController.reset()
            startCountdown(resendSmsTimeController.remainingMillis())
            resendButton.visibility = View.GONE
            // Besides restoring colours, this clears the typed code, so a new SMS starts with an
            // empty field.
            resetErrorState()
            descriptionView.setText(R.string.messenger_confirm_phone_description)
            descriptionView.setTextColor(context.getColor(R.color.white_40))
        }

        private fun resetErrorState() {
            codeInput.setTextColor(defaultTextColors)
            codeInput.background = defaultBackground
            inputValid = true
            // Clearing the text fires the watcher. inputValid is already true, so
            // beforeTextChanged does not call back in here, and afterTextChanged disables
            // navigation because the text is empty.
            codeInput.text = null
        }

        fun cancelCountDown() {
            countDownTimer?.let {
                it.cancel()
                // Detaching the listener keeps the cancelled timer from holding or calling the
                // holder's listener.
                it.setListener(null)
            }
        }

        override fun release2() {
            cancelCountDown()
            resendButton.setOnClickListener(null)
            codeInput.removeTextChangedListener(textWatcher)
            textWatcher = null
            super.release2()
        }

        init {
            defaultBackground = codeInput.background
            errorTextColors = ColorParser.createColorStateList(context.getColor(R.color.red_85), context.getColor(R.color.red_alpha80), errorColor)
            defaultTextColors = codeInput.textColors
            // If the controller's timer is still running, for example when the screen is rebuilt,
            // the countdown resumes from the remaining time. Otherwise the resend button shows at
            // once.
            if (resendSmsTimeController.isTimerRunning) {
                startCountdown(resendSmsTimeController.remainingMillis())
            } else {
                resendTextView.visibility = View.GONE
                resendButton.visibility = View.VISIBLE
            }
            // Resend submits the number shown on screen. Exceptions are reported through
            // SoftAssert instead of escaping the click handler.
            resendButton.setOnClickListener {
                try {
                    viewModel.submitPhone(phoneNumberView.text.toString())
                } catch (e: Exception) {
                    SoftAssert.fail(e)
                }
            }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Toolbar navigation stays enabled only while the field holds text.
                    toolbarController.setNavigationEnabled(!TextUtils.isEmpty(s))
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Editing the code clears a previously shown error
                    if (!inputValid) {
                        resetErrorState()
                    }
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            codeInput.addTextChangedListener(watcher)
            // Kept so release2 can remove the same watcher instance.
            textWatcher = watcher
        }
    }

    /**
     * Reacts only to error states. Other code states are handled elsewhere.
     */
    private inner class CodeErrorObserver : Observer<Resource<String>?> {
        override fun onChanged(stateValue: Resource<String>?) {
            if (Resource.isError(stateValue)) {
                viewHolder!!.showCodeError(stateValue)
            }
        }
    }

    private inner class ResendStateObserver : Observer<Resource<String>?> {
        override fun onChanged(stateValue: Resource<String>?) {
            if (Resource.isError(stateValue)) {
                viewHolder!!.showResendError(stateValue)
            }
            // Not an else branch: the error and sent checks are evaluated independently on each
            // update.
            if (Resource.isSent(stateValue)) {
                viewHolder!!.showPhoneSentState()
            }
        }
    }
}
