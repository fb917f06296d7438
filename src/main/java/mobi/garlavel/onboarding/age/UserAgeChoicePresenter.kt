/*
 * Runs the birth-year step of onboarding. attachInternal binds the views, decides whether the step
 * is needed, then wires input validation, keyboard handling and the done and close buttons. The
 * preference flag is false until the step has been finished once; while it is false the question
 * is always shown, and once it is true the data manager decides. Both done and close end in
 * finishOnboarding, which sets that flag and reports the screen as completed. Every handler
 * dereferences the view fields with !!, so they rely on attach having run and detach not yet
 * having cleared them.
 */
package mobi.garlavel.onboarding.age

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.transition.TransitionManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.user.OnboardingUserDataManager
import mobi.garlavel.util.SnackHelper
import app.util6.observeKeyboard
import mobi.garlavel.util.rx.widget.throttleClicks
import mobi.garlavel.view.EditTextEx
import mobi.garlavel.view.progress.DelayedProgressBar

class UserAgeChoicePresenter @Inject constructor(
        private val innerEventsTracker: InnerEventsTracker,
        private val onboardingScreenInteractions: OnboardingScreenInteractions,
        private val snackHelper: SnackHelper,
        private val prefs: Prefs,
        private val onboardingUserDataManager: OnboardingUserDataManager,
        private val keyboardController: KeyboardController,
        private val storeSafeModeCriterion: StoreSafeModeCriterion
) : SimpleViewPresenter() {

    companion object {
        /**
         * The year string fills the %s, so "1985" is tracked as "1985-01-01 00:00:00".
         */
        const val DATA_TIME_ANALYTICS_FORMAT = "%s-01-01 00:00:00"
    }

    private var progressBar: DelayedProgressBar? = null
    private var widgetsGroup: Group? = null
    private var ageInput: EditTextEx? = null
    private var doneButton: TextView? = null
    private var titleView: TextView? = null
    private var closeButton: ImageView? = null
    private var rootLayout: ConstraintLayout? = null

    /**
     * Computed once on first use and then fixed for this presenter; a current year Y gives the
     * accepted range 1900..Y.
     */
    private val birthYearRange by lazy {
        val maxYearValue = Calendar.getInstance()[Calendar.YEAR]
        IntRange(1900, maxYearValue)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        progressBar = view.findViewById(R.id.delayedProgressBar)
        widgetsGroup = view.findViewById(R.id.widgetsGroup)
        ageInput = view.findViewById(R.id.etvAge)
        doneButton = view.findViewById(R.id.tvDoneButton)
        titleView = view.findViewById(R.id.tvDialogTitle)
        closeButton = view.findViewById(R.id.ivBirthYearPickerClose)
        rootLayout = view.findViewById(R.id.clUserDataDialogRoot)

        // The visibility side effects run only through the single subscription made from the
        // filter below.
        val checkNeedsOnboarding = checkNeedsAgeOnboarding()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Results that are neither in progress nor a true value leave visibility
                    // unchanged.
                    when {
                        it.status == RxStatus.IN_PROGRESS -> {
                            progressBar!!.visibility = View.VISIBLE
                            widgetsGroup!!.visibility = View.GONE
                        }
                        it.hasData() && it.data == true -> {
                            progressBar!!.visibility = View.GONE
                            widgetsGroup!!.visibility = View.VISIBLE
                        }
                    }
                }

        // A false answer skips the step without setting the shown flag or showing the widgets.
        checkNeedsOnboarding
                .filter { result -> result.hasData() && !result.data }
                .subscribe { onboardingScreenInteractions.screenCompleted() }
                .addTo()

        // throttleLast passes on only the latest text in each 300 ms window, on a background
        // scheduler, so the result is moved back to the main thread before the button is touched.
        ageInput!!.textChanges()
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .map { isValidBirthYear(it.toString()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { doneButton!!.isEnabled = it }
                .addTo()

        ageInput!!.focusChanges()
                .filter { hasFocus -> hasFocus }
                .subscribe { keyboardController.showKeyboard(ageInput) }
                .addTo()

        // The done action is consumed only when the entered year is invalid
        ageInput!!.editorActions { action -> action == EditorInfo.IME_ACTION_DONE && !isValidBirthYear(ageInput!!.text.toString()) }
                .subscribe {
                    snackHelper.showNotification(view, R.string.user_data_dialog_invalid_birthyear_text)
                }
                .addTo()

        keyboardController.observeKeyboard()
                .subscribe(::onKeyboardStateChanged)
                .addTo()

        // A click with an invalid year is dropped silently; a valid one is tracked, sent, and then
        // ends the step.
        doneButton!!.clicks()
                .map { ageInput!!.text.toString() }
                .filter { isValidBirthYear(it) }
                .doOnNext { innerEventsTracker.trackAgeAccepted(String.format(DATA_TIME_ANALYTICS_FORMAT, it)) }
                .subscribe {
                    sendBirthDate(it)
                    finishOnboarding()
                }
                .addTo()

        closeButton!!.throttleClicks()
                .doOnNext { innerEventsTracker.trackAgeClosed() }
                .subscribe { finishOnboarding() }
                .addTo()

        // The close button is shown only according to the safe-mode criterion, so without it the
        // year must be entered to leave the step.
        ViewUtils.setViewVisibility(closeButton, storeSafeModeCriterion.isSafeModeEnabled)
    }

    /**
     * Clearing the view references keeps the presenter from holding the old view between attach
     * calls.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        progressBar = null
        widgetsGroup = null
        ageInput = null
        doneButton = null
        titleView = null
        closeButton = null
        rootLayout = null
    }

    private fun checkNeedsAgeOnboarding(): Observable<RxResult<Boolean>> {
        // The same key is set to true in finishOnboarding.
        return if (prefs.getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false)) {
            // startWith emits IN_PROGRESS first, so the progress bar shows until the manager
            // answers.
            onboardingUserDataManager.needShowAgeOnboarding()
                    .startWith(RxResult(RxStatus.IN_PROGRESS))
        } else {
            // A single true result shows the widgets at once, without any progress state.
            Observable.just(RxResult(true))
        }
    }

    private fun finishOnboarding() {
        // The keyboard is hidden only when it is reported open, before the screen is left.
        if (keyboardController.isKeyboardOpened) {
            keyboardController.hideKeyboard(ageInput!!)
        }

        prefs.putBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", true)
        onboardingScreenInteractions.screenCompleted()
    }

    /**
     * The length check runs first, so "198" fails without parsing, "0999" parses to 999 and fails
     * the range, and "1985" passes.
     */
    private fun isValidBirthYear(birthYear: String): Boolean = birthYear.length == 4 && Integer.parseInt(birthYear) in birthYearRange

    private fun sendBirthDate(birthDate: String) {
        // The raw year string is sent as the birth date with null as the first argument; the
        // result is not observed, so the screen finishes without waiting for it.
        onboardingUserDataManager.sendUserData(null, birthDate)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun onKeyboardStateChanged(isKeyboardOpened: Boolean) {
        // The transition animates the next layout change under the root, which is the bias change
        // below.
        TransitionManager.beginDelayedTransition(rootLayout!!)
        // Moves the title to the bottom while the keyboard is open
        setTitleBias(if (isKeyboardOpened) 1f else 0.5f)
    }

    private fun setTitleBias(bias: Float) {
        titleView!!.apply {
            // Assigning layoutParams back makes the view lay itself out again, so the new bias
            // takes effect.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = bias
            layoutParams = params
        }
    }
}
