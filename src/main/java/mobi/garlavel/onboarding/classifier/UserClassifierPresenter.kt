/*
 * Shows two buttons asking whether the user is new to the app and turns a tap into a boolean
 * answer. Clicks from both buttons are merged into one stream, tracked, sent to the server and
 * then stored locally before the onboarding screen is marked complete. The button references are
 * held only between attach and detach, and the click subscription is passed to disposeOnDetach.
 */
package mobi.garlavel.onboarding.classifier

import android.os.Bundle
import android.widget.TextView

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.user.data.UserDataRepository
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.digests.terms.model.UserUISessionStorage

class UserClassifierPresenter @Inject constructor(
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val userUISessionStorage: UserUISessionStorage,
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs,
    private val userDataRepository: UserDataRepository
) :
    SimpleViewPresenter() {

    private var firstTimeButton: TextView? = null
    private var iHadAppBeforeButton: TextView? = null

    /**
     * Must run after attach has found both buttons, since each is force-unwrapped. throttleFirst
     * keeps only the first tap in any one-second window across both buttons, so a quick double tap
     * does not finish the screen twice.
     */
    private fun subscribeToClicks() {
        firstTimeButton!!
            .clicks()
            .map(FirstTimeClickMapper)
            .mergeWith(
                iHadAppBeforeButton!!
                    .clicks()
                    .map(IHadAppBeforeClickMapper)
            )
            .throttleFirst(1, TimeUnit.SECONDS)
            .doOnNext(innerEventsTracker::trackIsNewTapped)
            .subscribe { result ->
                sendNewUserStatus(result)
                finishClassification(result)
            }
            .disposeOnDetach()
    }

    private fun finishClassification(isNewUser: Boolean) {
        // The answer is marked in both session storage and preferences, and the preference is the
        // flag OldOrNewUserClassifierCriterion checks.
        userUISessionStorage.put("classify.shown", true)
        prefs.putBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", true)
        userDataRepository.setNewUser(isNewUser)
        onboardingScreenInteractions.screenCompleted()
    }

    /**
     * The request is subscribed on the io scheduler and both its result and any error are ignored,
     * so finishing the screen does not wait for it.
     */
    private fun sendNewUserStatus(isNewUser: Boolean) {
        GarlaVelRestRequest.Users.sendIsNewUser(isNewUser)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        firstTimeButton = view.findViewById(R.id.button_first_time_in_app)
        iHadAppBeforeButton = view.findViewById(R.id.button_i_had_app_before)
        subscribeToClicks()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        firstTimeButton = null
        iHadAppBeforeButton = null
    }

}
