/*
 * Connects the phone entry screen to the phone state of PhoneConfirmationViewModel and puts the
 * phone field into an error style whenever that state becomes an error. attach takes the view
 * model and the view from the container, builds the view holder that owns the field styling, and
 * starts observing the phone state. detach releases the holder and drops both references. The
 * holder's text watcher restores the normal style and hides the error text once the user removes
 * characters, so an error stays on screen until the input shrinks.
 */
package app.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.util5.ColorParser
import com.americasbestpics.R
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import ui.view.ViewHolderBase

class PhoneConfirmationDelegate : SimpleViewController<PhoneConfirmationViewModel?>() {
    private var viewHolder: ErrorViewHolder? = null
    private var viewModel: PhoneConfirmationViewModel? = null
    /**
     * One observer instance serves every attach, and it reads viewHolder at the moment each change
     * arrives.
     */
    private val observer: ErrorObserver = ErrorObserver()
    override fun attach(container: ViewModelContainer<PhoneConfirmationViewModel?>) {
        viewModel = container.getViewModel()
        viewHolder =
            ErrorViewHolder(container.getView())
        // This must run after viewHolder is assigned, because the observer dereferences viewHolder
        // and LiveData can deliver the current value as soon as the owner is active.
        viewModel!!.getPhoneState().observe(container, observer)
    }

    override fun detach() {
        // Releasing the holder first unregisters its text watcher from the field before the
        // reference is dropped.
        viewHolder?.release2()
        viewModel = null
        viewHolder = null
    }

    private inner class ErrorViewHolder(view: View) : ViewHolderBase(view) {
        private val phoneNumberField: Lazy<EditText> = lazyView(
            R.id.phone_number
        )
        private val registrationErrorView: Lazy<TextView> = lazyView(
            R.id.registration_error
        )
        private val defaultErrorText: Lazy<String> = lazyString(R.string.messenger_registration_error)
        /**
         * Taken in init from the field's original look, so applyNormalStyle can put it back after
         * an error.
         */
        private val defaultBackground: Drawable
        private val errorTextColors: ColorStateList
        private val defaultTextColors: ColorStateList
        /**
         * False while the error style is shown, so the watcher resets the style only once per
         * error and not on every deletion.
         */
        private var normalState: Boolean
        private var textWatcher: TextWatcher

        /**
         * The watcher is removed before the base cleanup runs, and reading phoneField here
         * resolves the lazy view.
         */
        override fun release2() {
            phoneField.removeTextChangedListener(textWatcher)
            super.release2()
        }

        val phoneField: EditText
            get() = phoneNumberField.value
        val errorView: TextView
            get() = registrationErrorView.value
        val defaultErrorMessage: String
            get() = defaultErrorText.value

        private fun applyNormalStyle() {
            normalState = true
            phoneField.setTextColor(defaultTextColors)
            phoneField.setBackground(defaultBackground)
        }

        /**
         * Turns the field text red, gives it a red underline and shows the message. A null
         * description falls back to the generic registration error string.
         */
        fun showError(errorDescription: String?) {
            normalState = false
            errorView.setVisibility(View.VISIBLE)
            phoneField.setTextColor(errorTextColors)
            phoneField.setBackgroundResource(
                R.drawable.edit_text_underline_red_selector
            )
            errorView.setText(
                if (errorDescription != null) errorDescription else defaultErrorMessage
            )
        }

        /**
         * The default background and text colors are read before any styling is applied, so they
         * keep the field's original look.
         */
        init {
            defaultBackground = phoneField.getBackground()
            // Builds the error ColorStateList from three red color resources through ColorParser.
            errorTextColors = ColorParser.createColorStateList(
                getColor(R.color.red_85),
                getColor(R.color.red_alpha80),
                getColor(R.color.red)
            )
            defaultTextColors = phoneField.getTextColors()
            normalState = true
            applyNormalStyle()
            textWatcher = object : TextWatcher {
                // count > after means more characters are being replaced than inserted. For
                // example, a backspace gives count 1 and after 0, so it resets the style, while
                // typing one character gives count 0 and after 1, so the error stays.
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // deleting text clears the error style
                    if (count > after && !normalState) {
                        applyNormalStyle()
                        errorView.setVisibility(View.GONE)
                    }
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
            phoneField.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Only error resources cause a change. Success and loading values leave the current style as
     * it is, so clearing an error depends on the text watcher.
     */
    private inner class ErrorObserver : Observer<Resource<String>?> {
        override fun onChanged(resource: Resource<String>?) {
            if (Resource.isError(resource)) {
                // An error resource is expected to carry an error extra, and viewHolder has to be
                // non-null, which holds only between attach and detach.
                viewHolder!!.showError(
                    StatusUtils.getErrorExtra(resource)!!.getErrorDescription()
                )
            }
        }
    }
}
