package mobi.garlavel.messenger.ui.registration.phone

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.americasbestpics.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.utils.ColorUtils
import ui.view.ViewHolderBase

class PhoneErrorViewController : SimpleViewController<MessengerRegistrationViewModel>() {
    private var viewHolder: ErrorViewHolder? = null
    private var viewModel: MessengerRegistrationViewModel? = null
    private val observer = ErrorObserver()

    override fun attach(viewModelContainer: ViewModelContainer<MessengerRegistrationViewModel>) {
        viewModel = viewModelContainer.getViewModel()
        viewHolder = ErrorViewHolder(viewModelContainer.getView())
        viewModel!!.getPhoneLiveData().observe(viewModelContainer, observer)
    }

    override fun detach() {
        viewHolder?.release2()
        viewModel = null
        viewHolder = null
    }

    private inner class ErrorViewHolder(view: View) : ViewHolderBase(view) {
        private val phoneNumberField: Lazy<EditText> = lazyView(R.id.phone_number)
        private val registrationErrorView: Lazy<TextView> = lazyView(R.id.registration_error)
        private val defaultErrorText: Lazy<String> = lazyString(R.string.messenger_registration_error)
        private val defaultBackground: Drawable
        private val errorTextColors: ColorStateList
        private val defaultTextColors: ColorStateList
        private var normalState: Boolean
        private val textWatcher: TextWatcher

        val phoneField: EditText
            get() = phoneNumberField.value
        val errorView: TextView
            get() = registrationErrorView.value

        override fun release2() {
            phoneField.removeTextChangedListener(textWatcher)
            super.release2()
        }

        private fun applyNormalStyle() {
            normalState = true
            phoneField.setTextColor(defaultTextColors)
            phoneField.background = defaultBackground
        }

        fun showError(errorDescription: String?) {
            normalState = false
            errorView.visibility = View.VISIBLE
            phoneField.setTextColor(errorTextColors)
            phoneField.setBackgroundResource(R.drawable.edit_text_underline_red_selector)
            errorView.text = errorDescription ?: defaultErrorText.value
        }

        init {
            defaultBackground = phoneField.background
            errorTextColors = ColorUtils.createColorStateList(
                getColor(R.color.red_85),
                getColor(R.color.red_alpha80),
                getColor(R.color.red)
            )
            defaultTextColors = phoneField.textColors
            normalState = true
            applyNormalStyle()
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                    if (count > after && !normalState) {
                        applyNormalStyle()
                        errorView.visibility = View.GONE
                    }
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
            phoneField.addTextChangedListener(textWatcher)
        }
    }

    private inner class ErrorObserver : Observer<Resource<String>?> {
        override fun onChanged(resource: Resource<String>?) {
            if (Resource.isError(resource)) {
                viewHolder?.showError(StatusUtils.getErrorExtra(resource)?.getErrorDescription())
            }
        }
    }
}
