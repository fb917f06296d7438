/*
 * Binds the user-data dialog's views to Rx streams while the presenter is attached. Gender clicks
 * map to fixed strings that are tracked and then passed to the action interactor. Age text enables
 * or disables the done button. Done clicks forward a valid year to tracking and the interactor.
 * Every age path shares isValidBirthYear, and each subscription is disposed on detach.
 */
package mobi.garlavel.dialog.user

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.user_data_dialog_fragment_layout.*
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.dialog.user.model.UserDataDialogActionInteractor
import mobi.garlavel.util.SnackHelper

@FragmentScope
class UserDataDialogButtonsPresenter @Inject constructor(
    private val actionInteractor: UserDataDialogActionInteractor,
    private val eventsTracker: InnerEventsTracker,
    private val snackHelper: SnackHelper
) : SimpleViewPresenter() {

    /**
     * Computed lazily on first validation, so the upper bound is the calendar year at that moment
     * and stays fixed for this presenter's lifetime.
     */
    private val birthYearRange: IntRange by lazy {
        val endYear = Calendar.getInstance().get(Calendar.YEAR)
        return@lazy IntRange(1900, endYear)
    }

    /**
     * Runs with the view holder as receiver so the synthetic views resolve against it. The text
     * stream validates at most once per 300 ms and switches to the main thread before touching the
     * button.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // gender buttons
        Observable.merge(
            tvGenderFemaleButton.clicks().map { "female" },
            tvGenderMaleButton.clicks().map { "male" },
            tvGenderOtherButton.clicks().map { "other" }
        )
            .doOnNext { eventsTracker.trackGenderAccepted(it) }
            .subscribe { actionInteractor.onGenderChosen(it) }
            .disposeOnDetach()

        // age field
        etvAge
            .textChanges()
            .throttleLast(300L, TimeUnit.MILLISECONDS)
            .map { isValidBirthYear(it.toString()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tvDoneButton.isEnabled = it }
            .disposeOnDetach()

        // The predicate chooses which editor actions are consumed and emitted. Only Done with an
        // invalid year emits and shows the snack; every other action returns false and keeps its
        // default handling.
        etvAge
            .editorActions {
                if (it == EditorInfo.IME_ACTION_DONE) {
                    !isValidBirthYear(etvAge.text.toString())
                } else false
            }
            .subscribe { snackHelper.showNotification(view, R.string.user_data_dialog_invalid_birthyear_text) }
            .disposeOnDetach()

        // done button clicked
        tvDoneButton
            .clicks()
            .map { etvAge.text.toString() }
            .filter { isValidBirthYear(it) }
            .doOnNext {
                // For example "1990" is tracked as "1990-01-01 00:00:00".
                eventsTracker.trackAgeAccepted(String.format("%s-01-01 00:00:00", it))
            }
            .subscribe { actionInteractor.onAgeChosen(it) }
            .disposeOnDetach()
    }

    private fun isValidBirthYear(birthYear: String): Boolean {
        // The length check short-circuits before toInt. With a current year of 2024, "1899" fails,
        // "2024" passes and "199" fails.
        return birthYear.length == 4 && birthYear.toInt() in birthYearRange
    }
}
