/*
 * Runs the phone-number step of messenger registration on a screen supplied through a
 * ViewModelContainer. attach builds a view holder, sets up the toolbar's action button, starts
 * loading countries and registers observers on the view model's live data with observeForever.
 * detach must undo each of these, since no lifecycle owner removes them. The next button either
 * reopens the confirm screen for a number that was already sent, or sends the number and waits for
 * the result through NavigationObserver. Inside the holder, text watchers format input, update the
 * country name and enable the button only for a number the validator accepts.
 */
package mobi.garlavel.messenger.ui.registration.phone

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.assertion.SoftAssert
import app.util5.MaskTextWatcher
import app.util6.PhoneValidator
import com.americasbestpics.R
import mobi.garlavel.KeyboardController
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.messenger.repository.country.Country
import mobi.garlavel.messenger.repository.country.CountryRepository
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController
import ui.view.ViewHolderBase

/**
 * shouldShowCaptcha only decides whether the recheck live data is observed.
 */
class MessengerRegistrationViewController(
    private val navigator: MessengerRegistrationNavigator,
    private val progressDialogController: ProgressDialogController,
    private val keyboardController: KeyboardController,
    private val activityResultManager: ActivityResultManager,
    private val toolbarController: MessengerRegistrationToolbarController,
    private val countryRepository: CountryRepository,
    private val countrySelectorViewModel: CountrySelectorViewModel,
    private val resendSmsTimeController: ResendSmsTimeController,
    private val shouldShowCaptcha: Boolean,
    private val legalInfoInteractor: LegalInfoInteractor
) : SimpleViewController<MessengerRegistrationViewModel>() {
    /**
     * The observers are fields so that detach can remove the same instances attach added.
     */
    private val loadingObserver = LoadingObserver()
    private val navigationObserver = NavigationObserver()
    private val recheckObserver = RecheckObserver()
    private var viewHolder: PhoneViewHolder? = null
    private var viewModel: MessengerRegistrationViewModel? = null

    /**
     * When the keyboard hides, focus leaves both inputs.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { visible, _, _, _ ->
        if (!visible) {
            viewHolder?.clearPhoneFocus()
        }
    }

    private val nextClickListener: View.OnClickListener = View.OnClickListener {
        val holder = viewHolder
        val model = viewModel
        if (holder != null && model != null) {
            val userPhone = holder.fullPhone
            // phoneLoading is true when the phone live data already holds a result; with the same
            // number, no new request is sent.
            val phoneLoading = Resource.isDataNotNull(model.getPhoneLiveData().value)
            if (model.isEqualPhone(userPhone) && phoneLoading) {
                navigator.openConfirmScreen(userPhone)
            } else {
                // Otherwise the model is reset and NavigationObserver is registered before
                // sending, so it sees this request's result. A throwing send is reported, not
                // rethrown.
                model.clearModel()
                model.getPhoneLiveData().observeForever(navigationObserver)
                try {
                    model.sendPhone(userPhone)
                } catch (e: Exception) {
                    SoftAssert.fail(e)
                }
                // The resend timer's reference time is updated after every send attempt.
                resendSmsTimeController.updateLastSmsErrorTime()
            }
        }
    }

    /**
     * Fills both country fields from the selector that the country name view starts; other request
     * codes and cancelled results are ignored.
     */
    private val activityResultListener = ActivityResultListener { requestCode, resultCode, data ->
        val holder = viewHolder
        if (requestCode == MessengerNavigator.COUNTRY_CODE &&
            resultCode == Activity.RESULT_OK &&
            holder != null && data != null) {
            holder.countryCodeInput.setText(data.getStringExtra(MessengerNavigator.COUNTRY_CODE_DATA))
            holder.countryNameView.text = data.getStringExtra(MessengerNavigator.COUNTRY_NAME_DATA)
        }
    }

    /**
     * One-shot observer that removes itself once countries arrive or fail.
     */
    private val countriesObserver = object : Observer<Resource<List<Country>>?> {
        override fun onChanged(countriesResource: Resource<List<Country>>?) {
            val holder = viewHolder
            if (Resource.isDataNotNull(countriesResource) && holder != null) {
                // The default code is applied only when the user has typed none; the phone field
                // then gets focus and the keyboard.
                if (TextUtils.isEmpty(holder.countryCodeInput.text)) {
                    holder.countryCodeInput.setText(ConfigProvider.getCurrentConfig().defaultCountryCode)
                    holder.phoneInput.requestFocus()
                    keyboardController.showKeyboard(holder.phoneInput)
                }
            }
            if (Resource.isDataNotNull(countriesResource) || Resource.isError(countriesResource)) {
                countrySelectorViewModel.getCountries().removeObserver(this)
            }
        }
    }

    override fun attach(viewModelContainer: ViewModelContainer<MessengerRegistrationViewModel>) {
        val root = viewModelContainer.getView()
        val model = viewModelContainer.getViewModel()
        val holder = PhoneViewHolder(root)
        viewHolder = holder
        viewModel = model
        toolbarController.attach(root)
        toolbarController.setTitle(root.context.getString(R.string.messenger_registration_toolbar_title), true)
        toolbarController.initActionView(R.string.onboarding_sections_guide_proceed_btn, nextClickListener, false)
        keyboardController.addListener(keyboardListener)
        // search(null) requests the country list with no query, and the result feeds
        // countriesObserver.
        countrySelectorViewModel.getCountries().observeForever(countriesObserver)
        countrySelectorViewModel.search(null)
        // observeForever keeps this observer until detach removes it.
        model.getPhoneLiveData().observeForever(loadingObserver)
        if (shouldShowCaptcha) {
            model.getRecheckPhoneLiveData().observeForever(recheckObserver)
        }
        activityResultManager.addListener(activityResultListener)
    }

    override fun detach() {
        activityResultManager.removeListener(activityResultListener)
        countrySelectorViewModel.getCountries().removeObserver(countriesObserver)
        // Each observer is removed whether or not it was added; removing an absent observer has no
        // effect.
        viewModel?.let { model ->
            model.getPhoneLiveData().removeObserver(navigationObserver)
            model.getPhoneLiveData().removeObserver(loadingObserver)
            model.getRecheckPhoneLiveData().removeObserver(recheckObserver)
        }
        keyboardController.removeListener(keyboardListener)
        toolbarController.detach()
        // release2 drops the holder's listeners before the references are cleared.
        viewHolder?.release2()
        viewModel = null
        viewHolder = null
    }

    private fun updateCountryName(countryCode: String) {
        val holder = viewHolder ?: return
        // The lookup runs first, but an empty code or a bare + still shows the default text. For
        // example, +1 shows the found country's name, and an unknown code shows the invalid-code
        // text.
        val country = countryRepository.fetch(countryCode)
        if (TextUtils.isEmpty(countryCode) || "+" == countryCode) {
            holder.countryNameView.setText(R.string.messenger_registration_country_code_default_text)
        } else if (null != country) {
            holder.countryNameView.text = country.name
        } else {
            holder.countryNameView.setText(R.string.messenger_registration_invalid_country_code)
        }
    }

    private fun formatInsertedPhone(insertedPhone: String): String {
        if (TextUtils.isEmpty(insertedPhone)) {
            return insertedPhone
        }
        // Keeps only the digits; for example, "(555) 123" becomes 555123.
        var numbers = insertedPhone.replace("\\D+".toRegex(), "")
        if (numbers.isEmpty()) {
            return numbers
        }
        val holder = viewHolder ?: return numbers
        val countryCode = holder.countryCodeInput.text.toString()
        // With no digits in the country code field, the leading digits move there. Their count is
        // the length minus 10, or 1 when that falls outside 0..4. For example, 123456789012 gives
        // code 12 and number 3456789012; 9 digits give a one-digit code; exactly 10 digits give an
        // empty code.
        if (TextUtils.isEmpty(countryCode.replace("\\D+".toRegex(), ""))) {
            var countryCodeLength = numbers.length - 10
            if (countryCodeLength < 0 || countryCodeLength > 4) {
                countryCodeLength = 1
            }
            val newCountryCode = numbers.substring(0, countryCodeLength)
            holder.countryCodeInput.text.clear()
            holder.countryCodeInput.setText(newCountryCode)
            numbers = numbers.substring(countryCodeLength)
        }
        return numbers
    }

    private inner class LoadingObserver : Observer<Resource<String>?> {
        override fun onChanged(phoneResource: Resource<String>?) {
            if (phoneResource == null) {
                return
            }
            // While loading, the next button is disabled and progress is shown; any other state
            // dismisses progress and recomputes the button.
            if (Resource.isLoading(phoneResource)) {
                toolbarController.setActionViewEnabled(false)
                progressDialogController.showProgressWithDefaultDelay()
            } else {
                progressDialogController.dismissProgress()
                viewHolder?.updateNextEnabled()
            }
        }
    }

    private inner class NavigationObserver : Observer<Resource<String>?> {
        override fun onChanged(phoneResource: Resource<String>?) {
            // Skips null and loading states, then unregisters itself, so it handles one result per
            // registration. Only success opens the confirm screen, with the returned data.
            if (phoneResource == null || Resource.isLoading(phoneResource)) {
                return
            }
            viewModel?.getPhoneLiveData()?.removeObserver(this)
            if (Resource.isSuccess(phoneResource)) {
                navigator.openConfirmScreen(phoneResource.data!!)
            }
        }
    }

    private inner class RecheckObserver : Observer<Boolean?> {
        override fun onChanged(recheck: Boolean?) {
            val model = viewModel
            // A true recheck flag is reported to the model, and the phone result is awaited again,
            // as after a send.
            if (recheck == true && model != null) {
                model.onPhoneDataRechecked()
                model.getPhoneLiveData().observeForever(navigationObserver)
            }
        }
    }

    private inner class PhoneViewHolder(view: View) : ViewHolderBase(view) {

        val countryNameView by lazyView<TextView>(R.id.country_name)
        val countryCodeInput by lazyView<EditText>(R.id.country_code)
        val phoneInput by lazyView<EditText>(R.id.phone_number)
        /**
         * The terms view may be absent from the layout, hence the safe calls.
         */
        val termsView by lazyView<View?>(R.id.terms_of_service)

        /**
         * Plain concatenation of both fields' current text.
         */
        val fullPhone: String
            get() = countryCodeInput.text.toString() + phoneInput.text.toString()

        private val plusMaskWatcher = PlusMaskWatcher("+#")
        private val phoneMaskWatcher: MaskTextWatcher = PhoneMaskWatcher("(###) ###-##-##")
        private val countryCodeWatcher: TextWatcher = CountryCodeWatcher()

        init {
            countryCodeInput.addTextChangedListener(plusMaskWatcher)
            phoneInput.addTextChangedListener(phoneMaskWatcher)
            countryNameView.setOnClickListener {
                activityResultManager.startActivityForResult(
                    MessengerNavigator.getCountrySelectorIntent(context),
                    MessengerNavigator.COUNTRY_CODE
                )
            }
            countryCodeInput.addTextChangedListener(countryCodeWatcher)
            termsView?.setOnClickListener {
                legalInfoInteractor.showTos()
            }
        }

        fun updateNextEnabled() {
            val phonePrefix = countryCodeInput.text.toString()
            // A prefix of exactly +999 always disables the button; otherwise the validator decides
            // for the prefix and number pair.
            if ("\\+9{3}$".toRegex().matches(phonePrefix)) {
                toolbarController.setActionViewEnabled(false)
                return
            }
            val phoneNumber = phoneInput.text.toString()
            toolbarController.setActionViewEnabled(PhoneValidator.isValidPhoneNumber(phonePrefix, phoneNumber))
        }

        fun clearPhoneFocus() {
            if (countryCodeInput.hasFocus()) {
                countryCodeInput.clearFocus()
            }
            if (phoneInput.hasFocus()) {
                phoneInput.clearFocus()
            }
        }

        /**
         * Removes, one for one, what init installed, then runs the base release.
         */
        override fun release2() {
            countryCodeInput.removeTextChangedListener(plusMaskWatcher)
            phoneInput.removeTextChangedListener(phoneMaskWatcher)
            countryNameView.setOnClickListener(null)
            countryCodeInput.removeTextChangedListener(countryCodeWatcher)
            termsView?.setOnClickListener(null)
            super.release2()
        }

        private inner class PlusMaskWatcher(mask: String?) : MaskTextWatcher(mask) {
            override fun formatRawInput(rawInsert: String): String = rawInsert

            /**
             * A change in either field re-evaluates the next button.
             */
            override fun onValueChanged() {
                updateNextEnabled()
            }
        }

        private inner class PhoneMaskWatcher(mask: String?) : MaskTextWatcher(mask) {
            /**
             * Raw input goes through formatInsertedPhone, which may also move leading digits into
             * the country code field.
             */
            override fun formatRawInput(rawInsert: String): String = formatInsertedPhone(rawInsert)

            override fun onValueChanged() {
                updateNextEnabled()
            }
        }

        private inner class CountryCodeWatcher : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Every change to the code refreshes the country name.
             */
            override fun afterTextChanged(s: Editable?) {
                updateCountryName(s.toString())
            }
        }
    }
}
