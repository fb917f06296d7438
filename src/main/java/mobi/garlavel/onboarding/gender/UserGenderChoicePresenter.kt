/*
 * Drives the onboarding gender choice screen. Clicks on the female, male and other buttons become
 * the strings "female", "male" and "other". Each choice is tracked, sent to the user data
 * repository, marked as shown in prefs, and then reported to the interactor as a completed screen.
 */
package mobi.garlavel.onboarding.gender

import android.os.Bundle
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.user.data.UserDataRepository
import mobi.garlavel.onboarding.main.OnboardingScreenInteractor

class UserGenderChoicePresenter @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val userDataRepository: UserDataRepository,
    private val onboardingScreenInteractor: OnboardingScreenInteractor,
    private val prefs: Prefs
) : SimpleViewPresenter() {

    public override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val genderFemaleEvents = (view
            .findViewById<TextView>(R.id.tvGenderFemaleButton)).clicks()
            .map(FemaleGenderMapper)
        val genderMaleEvents = (view
            .findViewById<TextView>(R.id.tvGenderMaleButton)).clicks()
            .map(MaleGenderMapper)
        val genderOtherEvents = (view
            .findViewById<TextView>(R.id.tvGenderOtherButton)).clicks()
            .map(OtherGenderMapper)
        // Merging the three buttons gives one subscription for all of them, and disposeOnDetach
        // ends it when the view detaches. Tracking runs in doOnNext, so it happens before the send
        // and the completion.
        disposeOnDetach(Observable.merge(genderFemaleEvents, genderMaleEvents, genderOtherEvents)
            .doOnNext(
                Consumer<String> { innerEventsTracker.trackGenderAccepted(it) })
            .subscribe { gender ->
                sendUserGender(gender)
                completeGenderChoice()
            }
        )
    }

    /**
     * Writes the shown flag before telling the interactor the screen is done.
     */
    fun completeGenderChoice() {
        prefs.putBoolean(
            "PREF_NEW_USER_GENDER_CHOICE_SHOWED",
            true
        )
        onboardingScreenInteractor.screenCompleted()
    }

    /**
     * Fire-and-forget: the upload runs on the io scheduler, its result and errors go unhandled
     * here, and completion does not wait for it.
     */
    private fun sendUserGender(gender: String) {
        userDataRepository.sendUserData(gender, null)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private object FemaleGenderMapper : Function<Unit, String> {
        override fun apply(unit: Unit): String {
            return "female"
        }
    }

    private object MaleGenderMapper : Function<Unit, String> {
        override fun apply(unit: Unit): String {
            return "male"
        }
    }

    private object OtherGenderMapper : Function<Unit, String> {
        override fun apply(unit: Unit): String {
            return "other"
        }
    }

}
