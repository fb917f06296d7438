/*
 * Drives the screen asking whether the user is new. onBind looks up both buttons and subscribes to
 * their merged clicks; each answer is tracked, sent to the server, and saved in session storage,
 * prefs and the user repository before completion is signalled. The prefs flag written here is
 * what the classifier gate checks, so answering hides the screen on later checks.
 */
package onboarding.classifier

import android.os.Bundle
import android.widget.TextView
import app.analytics.AnalyticsEventSender
import app.newuser.NewUserPrefs
import app.onboarding2.OnboardingScreenInteractions
import com.americasbestpics.R
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.app.prefs.Prefs
import presenter.BaseCaptionView
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import scheduling.RxSchedulers
import session.state.SessionStorage
import ui.view.ViewHolderBase
import java.util.concurrent.TimeUnit

class NewUserClassifierPresenter(
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val userUISessionStorage: SessionStorage,
    private val innerEventsTracker: AnalyticsEventSender,
    private val prefs: Prefs,
    private val userDataRepository: NewUserPrefs
) : BaseCaptionView() {

    private var firstTimeButton: TextView? = null
    private var iHadAppBeforeButton: TextView? = null

    /**
     * Requires onBind to have found both buttons; the !! throws otherwise.
     */
    private fun subscribeToButtons() {
        // "First time" answers true, "had the app before" answers false
        val firstTimeObservable = firstTimeButton!!.clicks()
            .map { true }

        val iHadAppBeforeObservable = iHadAppBeforeButton!!.clicks()
            .map { false }

        // throttleFirst passes the first answer and drops clicks within the next second, so
        // tapping both buttons at 0 ms and 400 ms yields only the first.
        val action: Observable<Boolean> = Observable.merge(firstTimeObservable, iHadAppBeforeObservable)
            .throttleFirst(1, TimeUnit.SECONDS)
            .doOnNext(innerEventsTracker::trackFlagEvent)

        addDisposable(
            action.subscribe(this::onNewUserAnswered)
        )
    }

    private fun onNewUserAnswered(isNewUser: Boolean) {
        sendIsNewUserFlag(isNewUser)
        saveClassifierShown(isNewUser)
    }

    /**
     * Completion is emitted last, after every flag is stored.
     */
    private fun saveClassifierShown(isNewUser: Boolean) {
        userUISessionStorage.put("classify.shown", true)
        prefs.putBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", true)
        userDataRepository.setIsNewUser(isNewUser)
        onboardingScreenInteractions.emitCompletion()
    }

    private fun sendIsNewUserFlag(isNewUser: Boolean) {
        // The request runs on the io scheduler. Its result is not observed here and errors are ignored.
        GarlaVelRestRequest.Users.sendIsNewUser(isNewUser)
            .subscribeOn(RxSchedulers.io())
            .subscribe({}, {})
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        firstTimeButton = view().findViewById(R.id.button_first_time_in_app)
        iHadAppBeforeButton = view().findViewById(R.id.button_i_had_app_before)

        subscribeToButtons()
    }

    /**
     * Only the view references are cleared; the click subscriptions were handed to addDisposable.
     */
    override fun ViewHolderBase.onUnbind() {
        firstTimeButton = null
        iHadAppBeforeButton = null
    }
}
