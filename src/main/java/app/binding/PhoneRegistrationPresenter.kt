/*
 * Drives a phone-number entry screen: attach binds a view holder to a PhoneConfirmationViewModel,
 * and detach, which must follow, undoes every registration. The country code field and the number
 * field are shaped by mask watchers, and each edit recomputes the shown country name and whether
 * the toolbar action is enabled. Pressing the action submits the full phone to the view model.
 * LiveData observers then show progress, and a one-shot navigation observer passes a successful
 * result to the PhoneChangeListener. The view holder and view model are nullable fields shared by
 * all listeners, and they are valid only between attach and detach.
 */
package app.binding

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.americasbestpics.R
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import app.config2.ProjectModules
import mobi.garlavel.messenger.repository.country.CountryRepository
import mobi.garlavel.messenger.repository.country.Country
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.ViewModelContainer
import app.links.ExternalLinks
import app.requests.search.DelayedProgressController
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController
import app.assertion.SoftAssert
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel
import ui.view.ViewHolderBase
import app.phone.PhoneChangeListener
import app.messenger.toolbar.ToolbarActions
import mobi.garlavel.KeyboardController
import app.util5.MaskTextWatcher
import app.util6.PhoneValidator

class PhoneRegistrationPresenter(
    private val messengerNavigator: PhoneChangeListener,
    private val progressDialogController: DelayedProgressController,
    private val keyboardController: KeyboardController,
    private val activityResultManager: ActivityResultManager,
    private val messengerToolbarController: ToolbarActions,
    private val countryRepository: CountryRepository,
    private val countrySelectorViewModel: CountrySelectorViewModel,
    private val resendSmsTimeController: ResendSmsTimeController,
    private val legalInfoInteractor: ExternalLinks,
    private val authSessionManager: AuthSessionManager
) : SimpleViewController<PhoneConfirmationViewModel>() {
    /**
     * Observers are kept as fields so detach can remove the exact instances that attach and the
     * click handler registered.
     */
    private val loadingObserver = LoadingObserver()
    private val navigationObserver = NavigationObserver()
    private val buttonStateObserver = ButtonStateObserver()
    /**
     * Both are set in attach and cleared in detach; the listeners below dereference them with !!,
     * so they are meant to fire only while attached.
     */
    private var viewHolder: PhoneViewHolder? = null
    private var viewModel: PhoneConfirmationViewModel? = null

    /**
     * Only the hide event matters: when the keyboard closes, focus is taken off whichever phone
     * field holds it.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { visible, _, _, _ ->
        if (!visible) {
            viewHolder!!.clearPhoneFocus()
        }
    }

    private val nextClickListener: View.OnClickListener = View.OnClickListener {
        val holder = viewHolder
        if (holder != null) {
            val userPhone = holder.fullPhone
            // True when the phone state already holds data from an earlier submission; together
            // with isSamePhone it lets a repeated tap on an unchanged number skip a new request.
            val phoneLoading = Resource.isDataNotNull(viewModel!!.getPhoneState().value)
            if (viewModel!!.isSamePhone(userPhone) && phoneLoading) {
                // this phone was already submitted, go on with it
                messengerNavigator.onPhoneNumberEntered(userPhone)
            } else {
                // otherwise make a new request
                viewModel!!.clearAll()
                // Registered before submitPhone so the result of this request is caught;
                // NavigationObserver removes itself on the first non-loading value.
                viewModel!!.getPhoneState().observeForever(navigationObserver)
                // A throwing submitPhone is reported through SoftAssert instead of escaping the
                // click, and the SMS error time is still updated afterwards.
                try {
                    viewModel!!.submitPhone(userPhone)
                } catch (e: Exception) {
                    SoftAssert.fail(e)
                }
                resendSmsTimeController.updateLastSmsErrorTime()
            }
        }
    }

    // result of the country picker started with request code MessengerNavigator.COUNTRY_CODE
    private val activityResultListener: ActivityResultListener = ActivityResultListener { requestCode, resultCode, data ->
        if (requestCode == MessengerNavigator.COUNTRY_CODE &&
            resultCode == Activity.RESULT_OK &&
            viewHolder != null) {
            val countryCode = data!!.getStringExtra("country_code")
            val countryName = data.getStringExtra("country_name")
            // Setting the code text fires CountryCodeWatcher, which writes a name looked up from
            // the repository; the next line runs after it, so the name from the picker is what
            // stays shown.
            viewHolder!!.countryCodeInput.setText(countryCode)
            viewHolder!!.countryNameView.text = countryName
        }
    }

    /**
     * Fills the default prefix only when the code field is still empty, so a code the user typed
     * or picked is not overwritten, then moves focus and the keyboard to the number field.
     */
    private val countriesObserver = object : Observer<Resource<List<Country>>?> {
        override fun onChanged(countriesResource: Resource<List<Country>>?) {
            if (Resource.isDataNotNull(countriesResource)) {
                val holder = viewHolder
                if (TextUtils.isEmpty(holder!!.countryCodeInput.text)) {
                    holder.countryCodeInput.setText(DEFAULT_PHONE_PREFIX)
                    holder.phoneInput.requestFocus()
                    keyboardController.showKeyboard(holder.phoneInput)
                }
            }
            // The observer removes itself once the list has arrived or failed; while loading it
            // stays registered.
            if (Resource.isDataNotNull(countriesResource) || Resource.isError(countriesResource)) {
                countrySelectorViewModel.countries.removeObserver(this)
            }
        }
    }

    /**
     * The holder and view model are stored before any observer is added, because observeForever
     * may call an observer at once with the current value and the observers read both fields.
     */
    override fun attach(container: ViewModelContainer<PhoneConfirmationViewModel>) {
        val root = container.view
        val viewModel = container.viewModel
        val holder = PhoneViewHolder(root)
        viewHolder = holder
        this.viewModel = viewModel
        messengerToolbarController.bindView(holder.view)
        messengerToolbarController.setTitle(holder.toolbarTitle, true)
        messengerToolbarController.setActionButton(R.string.onboarding_sections_guide_proceed_btn, nextClickListener, false)
        keyboardController.addListener(keyboardListener)
        // Observing before search(null) is called makes sure a value posted by that call reaches
        // countriesObserver.
        countrySelectorViewModel.countries.observeForever(countriesObserver)
        countrySelectorViewModel.search(null)
        // listener for phone number changes
        viewModel.getPhoneState().observeForever(loadingObserver)
        // listener for button progress changes
        viewModel.getProgressState().observeForever(buttonStateObserver)

        activityResultManager.addListener(activityResultListener)
    }

    /**
     * navigationObserver is removed too, since a submitted request may still be pending; after
     * this, viewHolder and viewModel are null and attach must run again before any listener is
     * used.
     */
    override fun detach() {
        activityResultManager.removeListener(activityResultListener)
        countrySelectorViewModel.countries.removeObserver(countriesObserver)
        viewModel!!.getPhoneState().removeObserver(navigationObserver)
        viewModel!!.getPhoneState().removeObserver(loadingObserver)
        viewModel!!.getProgressState().removeObserver(buttonStateObserver)
        keyboardController.removeListener(keyboardListener)
        messengerToolbarController.reset()
        if (null != viewHolder) {
            viewHolder!!.release2()
        }
        viewModel = null
        viewHolder = null
    }

    /**
     * True when the session's user info has a non-empty locale; the result picks the toolbar title
     * and the phone hint.
     */
    private fun hasSavedPhone(): Boolean {
        return !TextUtils.isEmpty(authSessionManager.sessionController.userInfo.locale)
    }

    /**
     * Empty text or a lone "+" shows the default prompt; otherwise the repository lookup decides
     * between the country's name and the invalid-code text. For example "+" shows the default
     * prompt even though fetch is still called for it.
     */
    private fun updateCountryName(countryCode: String) {
        val country = countryRepository.fetch(countryCode)
        if (TextUtils.isEmpty(countryCode) || "+" == countryCode) {
            viewHolder!!.countryNameView.setText(R.string.messenger_registration_country_code_default_text)
        } else if (null != country) {
            viewHolder!!.countryNameView.text = country.name
        } else {
            viewHolder!!.countryNameView.setText(R.string.messenger_registration_invalid_country_code)
        }
    }

    /**
     * Feeds PhoneMaskWatcher: strips every non-digit from the raw insert and returns only digits,
     * or an empty string when none remain.
     */
    private fun formatInsertedPhone(insertedPhone: String): String {
        if (TextUtils.isEmpty(insertedPhone)) {
            return insertedPhone
        }
        var numbers = insertedPhone.replace("\\D+".toRegex(), "")
        if (numbers.isEmpty()) {
            return numbers
        }

        val countryCode = viewHolder!!.countryCodeInput.text.toString()
        // in case we entered a phone number instead of prefix,
        // move numbers to the country code field
        if (TextUtils.isEmpty(countryCode.replace("\\D+".toRegex(), ""))) {
            // digits beyond a 10-digit number are taken as the country code, else one digit
            var countryCodeLength = numbers.length - 10
            // Examples: 12 digits give length 2, so the first two move to the code field and 10
            // stay; 11 digits give 1; 9 digits give -1 and 15 digits give 5, and both of these
            // fall back to 1.
            if (countryCodeLength < 0 || countryCodeLength > 4) {
                countryCodeLength = 1
            }
            val newCountryCode = numbers.substring(0, countryCodeLength)
            // Replacing the code text fires the code field's watchers, so the country name and the
            // enabled state update for the moved digits.
            viewHolder!!.countryCodeInput.text.clear()
            viewHolder!!.countryCodeInput.setText(newCountryCode)
            numbers = numbers.substring(countryCodeLength)
        }
        return numbers
    }

    /**
     * While the phone request loads, the action is disabled and a progress dialog is shown; any
     * other state dismisses the dialog and recomputes the enabled state from the fields.
     */
    private inner class LoadingObserver : Observer<Resource<String>?> {
        override fun onChanged(phoneResource: Resource<String>?) {
            if (phoneResource == null) {
                return
            }
            if (Resource.isLoading(phoneResource)) {
                messengerToolbarController.setNavigationEnabled(false)
                progressDialogController.showProgress()
            } else {
                progressDialogController.dismissProgress()
                viewHolder!!.updateNextEnabled()
            }
        }
    }

    /**
     * One-shot: it detaches itself on the first finished result and navigates only on success, so
     * an error leaves the user on this screen with the observer gone until the next submit.
     */
    private inner class NavigationObserver : Observer<Resource<String>?> {
        override fun onChanged(phoneResource: Resource<String>?) {
            if (phoneResource == null || Resource.isLoading(phoneResource)) {
                return
            }
            viewModel!!.getPhoneState().removeObserver(this)
            if (Resource.isSuccess(phoneResource)) {
                messengerNavigator.onPhoneNumberEntered(phoneResource.data!!)
            }
        }
    }

    /**
     * When the progress state turns true, the view model's progress is cleared and
     * navigationObserver is attached again, so a pending phone result still leads to navigation.
     * LiveData keeps one registration per observer instance, so an existing registration is not
     * doubled.
     */
    private inner class ButtonStateObserver : Observer<Boolean?> {
        override fun onChanged(isButtonNarrowed: Boolean?) {
            if (isButtonNarrowed != null && isButtonNarrowed && viewModel != null) {
                viewModel!!.clearProgress()
                viewModel!!.getPhoneState().observeForever(navigationObserver)
            }
        }
    }

    /**
     * Wraps the screen's views, installs the mask and country watchers in init and removes them in
     * release2; its helpers read the presenter's fields.
     */
    internal inner class PhoneViewHolder(view: View) : ViewHolderBase(view) {

        val countryNameView by lazyView<TextView>(R.id.country_name)
        val countryCodeInput by lazyView<EditText>(R.id.country_code)
        val phoneInput by lazyView<EditText>(R.id.phone_number)
        val termsView by lazyView<View?>(R.id.terms_of_service)
        /**
         * Joins the text of both fields as shown, including whatever formatting the mask watchers
         * left; this string is what gets submitted and compared.
         */
        val fullPhone: String
            get() = countryCodeInput.text.toString() + phoneInput.text.toString()

        val toolbarTitle: String
            get() {
                return if (hasSavedPhone()) {
                    context.getString(R.string.messenger_change_phone_toolbar_title)
                } else {
                    context.getString(R.string.messenger_registration_toolbar_title)
                }
            }

        private val plusMaskWatcher = PlusMaskWatcher("+#")

        private val phoneMaskWatcher: MaskTextWatcher
        private var countryCodeWatcher: TextWatcher? = null

        /**
         * Watchers fire in the order they were added, so on the code field the plus mask runs
         * before CountryCodeWatcher looks up the name.
         */
        init {
            this.countryCodeInput.addTextChangedListener(plusMaskWatcher)
            this.phoneMaskWatcher = PhoneMaskWatcher("(###) ###-##-##")
            this.phoneInput.addTextChangedListener(phoneMaskWatcher)
            if (hasSavedPhone()) {
                phoneInput.setHint(R.string.messenger_change_phone_hint)
            }
            countryNameView.setOnClickListener {
                activityResultManager.startActivityForResult(MessengerNavigator.getCountrySelectorIntent(context), MessengerNavigator.COUNTRY_CODE)
            }

            this.countryCodeWatcher = CountryCodeWatcher(this@PhoneRegistrationPresenter)
            this.countryCodeInput.addTextChangedListener(countryCodeWatcher)
            this.termsView?.setOnClickListener {
                legalInfoInteractor.openAbout()
            }
        }

        internal fun updateNextEnabled() {
            // the +999 prefix is never accepted
            val phonePrefix = countryCodeInput.text.toString()
            if ("\\+9{3}$".toRegex().matches(phonePrefix)) {
                messengerToolbarController.setNavigationEnabled(false)
                return
            }
            val phoneNumber = phoneInput.text.toString()
            // Any other prefix enables the action only when PhoneValidator accepts the prefix and
            // number together.
            val buttonEnabled = PhoneValidator.isValidPhoneNumber(phonePrefix, phoneNumber)
            messengerToolbarController.setNavigationEnabled(buttonEnabled)
        }

        internal fun clearPhoneFocus() {
            if (countryCodeInput.hasFocus()) {
                countryCodeInput.clearFocus()
            }
            if (phoneInput.hasFocus()) {
                phoneInput.clearFocus()
            }
        }

        /**
         * Removes each listener set in init before the base release, so the views no longer call
         * back into this presenter.
         */
        override fun release2() {
            countryCodeInput.removeTextChangedListener(plusMaskWatcher)
            phoneInput.removeTextChangedListener(phoneMaskWatcher)
            countryNameView.setOnClickListener(null)
            countryCodeInput.removeTextChangedListener(countryCodeWatcher)
            termsView?.setOnClickListener(null)

            super.release2()
        }

        /**
         * Keeps the raw insert as is and lets only the "+#" mask shape it; every change rechecks
         * the action state.
         */
        private inner class PlusMaskWatcher(mask: String?) : MaskTextWatcher(mask) {
            override fun formatRawInput(rawInsert: String): String {
                return rawInsert
            }

            override fun onValueChanged() {
                updateNextEnabled()
            }
        }

        /**
         * Routes inserted text through formatInsertedPhone, which may also move leading digits
         * into the code field.
         */
        private inner class PhoneMaskWatcher(mask: String?) : MaskTextWatcher(mask) {
            override fun formatRawInput(rawInsert: String): String {
                return formatInsertedPhone(rawInsert)
            }

            override fun onValueChanged() {
                updateNextEnabled()
            }
        }
    }

    /**
     * Holds the presenter as an explicit reference because it is not an inner class; each finished
     * edit of the code field refreshes the shown country name.
     */
    private class CountryCodeWatcher(private val presenter: PhoneRegistrationPresenter) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            presenter.updateCountryName(s.toString())
        }
    }

    companion object {
        /**
         * Read once when the companion is initialised; countriesObserver writes it into an empty
         * code field.
         */
        private val DEFAULT_PHONE_PREFIX = ProjectModules.platformModule.defaultCountryCode
    }
}
