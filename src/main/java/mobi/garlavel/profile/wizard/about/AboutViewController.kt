/*
 * Runs the "about" step of a profile wizard: a free-text field, a gender picker and a birth-date
 * picker, all backed by AboutViewModel LiveData. User input goes into the view model, and the view
 * model's observers write the values back to the views. When the wizard leaves this page, the
 * current values are sent through WizardAboutRepository and then stored in WizardProfileStorage.
 * attach must run before detach, because detach uses the lateinit viewHolder and removes the
 * observers and subscriptions that attach created.
 */
package mobi.garlavel.profile.wizard.about

import android.app.DatePickerDialog
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.OnTextChanged
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.TextInputUtils
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.views.compat.TextViewCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.idp.IdpConfig
import mobi.garlavel.config.garlavel.GarlaVelConfig
import mobi.garlavel.config.kekede.KekeDEConfig
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.about.repository.WizardAboutRepository
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel
import mobi.garlavel.profile.wizard.common.NotificationCriterion
import mobi.garlavel.util.DateUtils
import mobi.garlavel.view.EditTextEx
import mobi.garlavel.view.settings.SettingsItemLayout
import org.joda.time.DateTime

/**
 * Implements ViewController, so its lifetime is attach(view) followed by detach(). Between those
 * calls it holds the view holder, three forever-observers and one Rx subscription.
 */
class AboutViewController @Inject constructor(
    private val fragment: Fragment,
    private val wizardProfileStorage: WizardProfileStorage,
    private val aboutViewModel: AboutViewModel,
    private val repository: WizardAboutRepository,
    private val notificationCriterion: NotificationCriterion,
    private val pageNavigator: WizardPageNavigator,
    private val regionManager: RegionManager
) : ViewController {

    /**
     * Assigned in attach before any observer is registered, since every update method reads it.
     */
    private lateinit var viewHolder: ViewHolder
    private var aboutEdited = false
    private val disposables = CompositeDisposable()
    /**
     * These observers are kept in fields so that detach can pass the same instances to
     * removeObserver.
     */
    private val aboutObserver = Observer<String> { aboutText -> updateAboutText(aboutText) }
    private val genderObserver = Observer<Gender?> { gender -> updateGenderText(gender) }
    private val birthObserver = Observer<String?> { birthText -> updateBirthText(birthText) }

    /**
     * Called only after the repository save completes, so local storage never holds values that
     * failed to reach the backend.
     */
    private fun saveAboutToStorage(aboutText: String?, gender: String?, birth: String?) {
        wizardProfileStorage.updateAbout(aboutText, gender, birth)
    }

    private fun showBirthDatePicker() {
        // If the stored birth text cannot be parsed, the picker opens on the date 18 years before
        // today.
        val birthDate = try {
            DateTime(aboutViewModel.birthData.value)
        } catch (e: Exception) {
            DateTime.now().minusYears(18)
        }

        // DatePickerDialog months are zero-based, while Joda's monthOfYear is one-based. For
        // example, October (10) opens as month 9.
        val dialog = DatePickerDialog(
            fragment.requireContext(),
            { _, year, month, dayOfMonth ->
                onBirthDateSet(year, month, dayOfMonth)
            },
            birthDate.year,
            birthDate.monthOfYear - 1,
            birthDate.dayOfMonth
        )
        // Dates later than exactly 18 years ago cannot be picked.
        dialog.datePicker.maxDate = DateTime.now().minusYears(18).millis
        dialog.show()
    }

    /**
     * The month from the picker is still zero-based, which matches Calendar's own month field, so
     * it is passed through unchanged.
     */
    private fun onBirthDateSet(year: Int, month: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance()
        date[year, month] = dayOfMonth
        aboutViewModel.setBirth(DateUtils.formatDateOnly(date.timeInMillis))
        aboutEdited = true
    }

    private fun showGenderDialog() {
        // The names array runs parallel to Gender.values(), so the clicked index which maps
        // straight back to a Gender.
        val genderList = Gender.values()
        val genderListNames = arrayOfNulls<CharSequence>(genderList.size)
        for (i in genderList.indices) {
            genderListNames[i] = fragment.getString(genderList[i].titleRes)
        }
        val adb = AlertDialog.Builder(fragment.context!!)
        adb.setTitle(R.string.profile_edit_gender_dialog_title)
        adb.setItems(genderListNames) { dialog, which ->
            aboutEdited = true
            aboutViewModel.setGender(genderList[which])
            dialog.dismiss()
        }
        val ad = adb.create()
        ad.show()
    }

    private fun updateAboutText(aboutText: String?) {
        // Text that already matches is not set again. Without this check, setText would fire
        // AFTER_TEXT_CHANGED, which calls setAbout, which calls this observer again, and the
        // cursor would also jump.
        if (aboutText != null && !TextUtils.equals(viewHolder.aboutText.text, aboutText)) viewHolder.aboutText.setText(aboutText)
    }

    private fun updateBirthText(birthText: String?) {
        // A null or empty value leaves the previously shown birth text in place.
        if (!TextUtils.isEmpty(birthText)) viewHolder.dateOfBirth.setBottomText(birthText.orEmpty())
    }

    private fun createAboutInputFilters(): Array<InputFilter> {
        val allowedEmoji = "☀-⛿|✀-➿|\uD83C\uDF00-\uD83D\uDDFF|\uD83D\uDE00-\uD83D\uDE4F|\uD83D\uDE80-\uD83D\uDEFF|\uD83E\uDD00-\uD83E\uDEFF|"
        val allowedEnglishChars = "\u0000-\u007F|"
        val allowedChars = "—-―|‘-’|“-”|"
        val allowedSkinTone = "\uD83C\uDFFB-\uD83C\uDFFF"
        val allowedEmojiZwj = "|\u200D|"
        val allowedEllipsis = "…|"
        val allowedVariation = "\uFE0F"
        val allowedLanguageRuleStart = "["
        val allowedLanguageRuleEnd = "]"
        var allowedAboutCharsByConfig = ""

        // The language-specific range is added only for the current config. For GarlaVelConfig, it
        // is added only when the region's display name equals "Brazil".
        if (ConfigProvider.getCurrentConfig() is IdpConfig) {
            allowedAboutCharsByConfig = "|\u0400-\u04FF"// русский
        } else if (ConfigProvider.getCurrentConfig() is GarlaVelConfig &&
            regionManager.getCurrentRegion()?.let { it.getRegionName(fragment.requireContext()) } == "Brazil"
        ) {
            allowedAboutCharsByConfig = "|À-ú"
        } else if (ConfigProvider.getCurrentConfig() is KekeDEConfig) {
            allowedAboutCharsByConfig += "|Ä-ü" // немецкий
        }

        // The pieces are joined into a single bracketed character class. Only the config-dependent
        // part varies between builds.
        val allowedSymbolsRegexFilter = allowedLanguageRuleStart +
            allowedEmoji +
            allowedEnglishChars +
            allowedChars +
            allowedSkinTone +
            allowedEmojiZwj +
            allowedEllipsis +
            allowedVariation +
            allowedAboutCharsByConfig +
            allowedLanguageRuleEnd

        // Compiled once per attach and captured by the returned filter, so typing does not
        // recompile the pattern.
        val regexFilter = allowedSymbolsRegexFilter.toRegex()
        return arrayOf(
            InputFilter { source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int ->
                filterAboutInput(regexFilter, source, start, end, dest, dstart, dend)
            }
        )
    }

    // Keeps only the characters of the input that match the allowed set
    private fun filterAboutInput(
        regexFilter: Regex,
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Walks the inserted range one code point at a time. A surrogate pair is therefore tested
        // as one unit, not as two halves.
        val filtered = StringBuilder()
        var i = start
        while (i < end) {
            // Capping at end keeps the slice inside the inserted range when a high surrogate is
            // its last char. Example: for a range 0..3 starting with a two-char code point, the
            // slices are 0..2 and then 2..3.
            val next = minOf(i + Character.charCount(Character.codePointAt(source, i)), end)
            // Each code point is checked on its own against the one-character class.
            if (regexFilter.matches(source.subSequence(i, next))) {
                filtered.append(source, i, next)
            }
            i = next
        }
        // Following the InputFilter contract, null accepts the input unchanged. Example: if the
        // middle of three code points is rejected, the builder holds the first and third, and that
        // text replaces the insertion.
        return if (!TextUtils.equals(filtered, source.subSequence(start, end))) {
            filtered
        } else null
    }

    private fun updateGenderText(gender: Gender?) {
        // defaultGender is null, so a missing gender shows an empty label.
        if (gender == null) viewHolder.gender.setBottomText(getGenderTitle(defaultGender))
        else viewHolder.gender.setBottomText(getGenderTitle(gender))
    }

    /**
     * Returns an empty string for null so that callers can always set it as text.
     */
    private fun getGenderTitle(gender: Gender?): String {
        if (gender == null) return ""
        return fragment.getString(gender.titleRes)
    }

    /**
     * Invoked by the view holder after every text change, including changes typed by the user that
     * pass the filters.
     */
    private fun onAboutTextChanged(text: CharSequence) {
        aboutEdited = true
        aboutViewModel.setAbout(text.toString())
    }

    private fun saveAboutRequest(): Observable<Unit> {
        val aboutText = aboutViewModel.aboutData.value
        // With defaultGender null, an unset gender is sent as null.
        val gender = (aboutViewModel.genderData.value ?: defaultGender)?.backendValue
        val birth = aboutViewModel.birthData.value
        // When nothing was entered, the stream emits at once and no repository call is made.
        if (aboutText == null && gender == null && birth == null) {
            return Observable.just(Unit)
        }
        // onErrorReturn turns a failure into a normal Unit emission, so one failed save does not
        // end the page-change subscription. The error notification is shown only when
        // notificationCriterion allows it.
        return repository.saveAbout(aboutText, gender, birth)
            .doOnComplete { saveAboutToStorage(aboutText, gender, birth) }
            .onErrorReturn {
                if (notificationCriterion.needShowNotification()) {
                    NoteController.snacks().showNotification(
                        fragment, R.string.error_connection_general, 0
                    )
                }
            }
    }

    override fun attach(view: View) {
        // The holder's text callback is routed into onAboutTextChanged.
        val holder = ViewHolder(view, ::onAboutTextChanged)
        with(holder) {
            gender.setOnClickListener { showGenderDialog() }
            dateOfBirth.setOnClickListener { showBirthDatePicker() }
            // Read once per attach, so the button label, the tutorial visibility and the finish
            // behaviour stay fixed until the next attach.
            val isLastElement = pageNavigator.isLastElement(WizardAdapter.WizardItems.ABOUT)
            navigateButton.setOnClickListener {
                if (isLastElement) pageNavigator.onPageChanged(WizardAdapter.WizardItems.ABOUT)
                pageNavigator.moveToNext(WizardAdapter.WizardItems.ABOUT)
            }
            navigateButton.setText(if (isLastElement) R.string.onboarding_sections_guide_finish_btn else R.string.onboarding_sections_guide_proceed_btn)
            ViewUtils.setViewVisibility(tutorial, !isLastElement)
            // Adds the character filter after the holder's single-line and length filters, so all
            // three apply in array order.
            aboutText.filters = aboutText.filters.plus(createAboutInputFilters())
            viewHolder = holder
        }
        // observeForever is not tied to a lifecycle, so detach must remove these observers. Any
        // current value is delivered right away, which is why viewHolder is set first.
        aboutViewModel.aboutData.observeForever(aboutObserver)
        aboutViewModel.genderData.observeForever(genderObserver)
        aboutViewModel.birthData.observeForever(birthObserver)
        // Fires only when the page just left was ABOUT. throttleLatest lets through at most one
        // save per 2 s and then emits the newest pending event. switchMap drops a save still in
        // flight when a newer one starts.
        pageNavigator.pageChanged.filter { pageNavigator.getPreviousPage() == WizardAdapter.WizardItems.ABOUT }
            .throttleLatest(
                2000L,
                TimeUnit.MILLISECONDS,
                true
            )
            .switchMap { saveAboutRequest() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addToDisposable(disposables)
    }

    override fun detach() {
        // clear() rather than dispose() leaves the container usable for a later attach.
        disposables.clear()
        aboutViewModel.aboutData.removeObserver(aboutObserver)
        aboutViewModel.genderData.removeObserver(genderObserver)
        aboutViewModel.birthData.removeObserver(birthObserver)
        // Listeners are detached before unbind, so no click can reach this controller after the
        // views are released.
        with(viewHolder) {
            dateOfBirth.setOnClickListener(null)
            gender.setOnClickListener(null)
            navigateButton.setOnClickListener(null)
            unbind()
        }
    }

    companion object {
        /**
         * Kept null, so no gender is assumed when the user has not picked one.
         */
        private val defaultGender: Gender? = null
    }

    /**
     * Holds the bound views and forwards text changes through the callback given by the
     * controller.
     */
    class ViewHolder(view: View, private val onTextChangedCallback: (CharSequence) -> Unit) :
        BaseControllerViewHolder(view) {

        @BindView(R.id.about)
        lateinit var aboutText: EditTextEx

        @BindView(R.id.dateOfBirth)
        lateinit var dateOfBirth: SettingsItemLayout

        @BindView(R.id.gender)
        lateinit var gender: SettingsItemLayout

        @BindView(R.id.navigateButton)
        lateinit var navigateButton: Button

        @BindView(R.id.tutorial)
        lateinit var tutorial: TextViewCompat

        /**
         * Sets the base filters: single line and at most 150 chars. attach later appends the
         * character filter to these.
         */
        init {
            aboutText.filters = arrayOf(
                TextInputUtils.SingleLineInputFilter(),
                InputFilter.LengthFilter(150)
            )
        }

        /**
         * Runs after each change to the about field and passes the new text to the controller's
         * callback.
         */
        @OnTextChanged(value = [R.id.about], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        fun onAboutTextChanged(text: CharSequence) = onTextChangedCallback(text)

        companion object
    }
}
