/*
 * Runs the onboarding screen where the user picks a gender. On attach it binds three views,
 * attaches the typed presenter and subscribes to three streams: a status stream, gender choices
 * and close-button clicks. The status stream toggles between the progress bar and the choices, and
 * it completes the screen when the status reports that no choice is needed. A chosen gender or a
 * close click ends through completeOnboarding. Subscriptions go to addDisposable, and detach drops
 * the view references.
 */
package mobi.garlavel.onboarding.gender.presenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.onboarding.gender.di.GenderClosableCriterion
import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.user.OnboardingUserDataManager
import mobi.garlavel.view.progress.DelayedProgressBar

@FragmentScope
class UserGenderChoicePresenter @Inject constructor(
    private val eventsTracker: InnerEventsTracker,
    private val screenInteractions: OnboardingScreenInteractions,
    private val userDataManager: OnboardingUserDataManager,
    private val genderChoiceInteractions: GenderChoiceInteractions,
    private val prefs: Prefs,
    private val typedPresenter: TypedGenderChoicePresenter,
    @GenderClosableCriterion private val genderClosable: Boolean,
    private val safeModeCriterion: StoreSafeModeCriterion
) : SimpleViewPresenter() {

    private var progressBar: DelayedProgressBar? = null
    private var genderContainer: LinearLayout? = null
    private var closeButton: ImageView? = null

    /**
     * Sets the flag before notifying, so a later observeGenderStatus call takes the data-manager
     * branch instead of showing the choices outright.
     */
    private fun completeOnboarding() {
        prefs.putBoolean("PREF_NEW_USER_GENDER_CHOICE_SHOWED", true)
        screenInteractions.screenCompleted()
    }

    private fun observeGenderStatus(): Observable<RxResult<Boolean>> {
        // With the flag unset (the default), this emits true once and shows the choices without a
        // query. With it set, the manager is queried, and the IN_PROGRESS item is emitted first so
        // the progress bar appears before any answer arrives.
        return if (prefs.getBoolean("PREF_NEW_USER_GENDER_CHOICE_SHOWED", false)) {
            userDataManager.needShowGenderOnboarding().startWith(RxResult(RxStatus.IN_PROGRESS))
        } else {
            Observable.just(RxResult(true))
        }
    }

    private fun sendGender(gender: String) {
        // The result is never observed, and this subscription is not added to the disposables, so
        // it keeps running after detach.
        userDataManager.sendUserData(gender, null).subscribeOn(Schedulers.io()).subscribe()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        progressBar = view.findViewById(R.id.delayedProgressBar)
        genderContainer = view.findViewById(R.id.llGender)
        closeButton = view.findViewById(R.id.ivClose)

        // Gets the same view and args, and it is detached first in detachInternal.
        typedPresenter.attach(view, args)

        observeGenderStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result ->
                when {
                    result.status === RxStatus.IN_PROGRESS -> {
                        // Show progress while the gender status is loading
                        ViewUtils.setVisibility(arrayOf<View?>(progressBar), true)
                        ViewUtils.setVisibility(arrayOf<View?>(genderContainer, closeButton), false)
                    }
                    // A result with data false matches neither branch, so the views stay as they
                    // are and the filter below lets it through.
                    result.hasData() && result.data == true -> {
                        // Gender choice is needed: show the choices
                        ViewUtils.setVisibility(arrayOf<View?>(progressBar), false)
                        ViewUtils.setVisibility(arrayOf<View?>(genderContainer), true)
                        // For example, with genderClosable false and safe mode on, the close
                        // button is still shown.
                        ViewUtils.setVisibility(arrayOf<View?>(closeButton), genderClosable || safeModeCriterion.isSafeModeEnabled)
                    }
                }
            }
            .filter { UnansweredGenderFilter(it) }
            .subscribe { screenInteractions.screenCompleted() }
            .also { addDisposable(it) }

        genderChoiceInteractions.genderChoiceChanges()
            .doOnNext { gender -> eventsTracker.trackGenderAccepted(gender) }
            .subscribe { gender ->
                sendGender(gender)
                // Choosing a gender records it and completes the onboarding. The status-filter
                // path calls screenCompleted directly and does not set the flag.
                completeOnboarding()
            }
            .also { addDisposable(it) }

        // Relies on the layout containing R.id.ivClose, because the non-null assertion throws if
        // findViewById returned null.
        closeButton!!.clicks()
            .doOnNext {
                eventsTracker.trackGenderClosed()
            }
            .subscribe { completeOnboarding() }
            .also { addDisposable(it) }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        typedPresenter.detach()

        // Clearing these keeps the presenter from holding the view between detach and the next
        // attach, which finds them again.
        progressBar = null
        genderContainer = null
        closeButton = null
    }

    private object UnansweredGenderFilter : (RxResult<Boolean>) -> Boolean {
        /**
         * Passes only a result that carries data equal to false. True results and results without
         * data are dropped.
         */
        override fun invoke(result: RxResult<Boolean>): Boolean {
            return result.hasData() && result.data == false
        }
    }
}
