/*
 * Wires the age grid and the close button, turning a range pick into an estimated birth date that
 * is tracked and sent. Both a pick and a close end in the same completion path, which stores the
 * completion flag and tells the onboarding flow the screen is done. View references and the
 * adapter callback are set in attach and cleared in detach.
 */
package mobi.garlavel.onboarding.ageV2

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.user.OnboardingUserDataManager
import mobi.garlavel.util.rx.widget.throttleClicks

class UserAgeChoice2Presenter @Inject constructor(
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val onboardingUserDataManager: OnboardingUserDataManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val versionManager: VersionManager,
    private val prefs: Prefs,
    private val storeSafeModeCriterion: StoreSafeModeCriterion
) : SimpleViewPresenter() {

    private var recyclerView: RecyclerView? = null
    private var closeImageView: ImageView? = null
    private val ageChoiceAdapter = UserAgeChoice2Adapter()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        recyclerView = view.findViewById(R.id.rvAgeRanges)
        closeImageView = view.findViewById(R.id.ivAgePickerClose)
        // The birth date is January 1 of the current year minus the range's lower bound; picking
        // 22 gives the year 22 years back, formatted as "year-01-01 00:00:00".
        ageChoiceAdapter.onAgeRangeSelected = { age ->
            val formatedBirthDate = String.format(
                "%s-01-01 00:00:00",
                Calendar.getInstance().get(Calendar.YEAR) - age
            )

            innerEventsTracker.trackAgeAccepted(formatedBirthDate)
            sendBirthDate(formatedBirthDate)
            onAgeSelectionFinished()
        }
        recyclerView!!.adapter = ageChoiceAdapter

        val layoutManager = GridLayoutManager(context, 2)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With two columns and seven items, the last index 6 is even and sits alone in its
                // row, so it spans both columns; an odd last index keeps one span.
                return if (ageChoiceAdapter.isLastPosition(position) && position % 2 == 0) {
                    2
                } else {
                    1
                }
            }
        }

        recyclerView!!.layoutManager = layoutManager

        // Closing is tracked separately but reaches the same completion path as a pick, without
        // sending a birth date.
        val disposable = closeImageView!!.throttleClicks()
            .doOnNext { innerEventsTracker.trackAgeClosed() }
            .subscribe { onAgeSelectionFinished() }
        addDisposable(disposable)

        // The close button is shown only for an updated version or when safe mode is on; otherwise
        // a range must be picked.
        ViewUtils. setViewVisibility(
            closeImageView,
            versionManager.isUpdatedVersion || storeSafeModeCriterion.isSafeModeEnabled
        )
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The adapter lives as long as the presenter, so clearing its callback stops clicks from
        // reaching a detached screen.
        ageChoiceAdapter.onAgeRangeSelected = null
        recyclerView?.adapter = null

        recyclerView = null
        closeImageView = null
    }

    private fun onAgeSelectionFinished() {
        markOnboardingCompleted()
        onboardingScreenInteractions.screenCompleted()
    }

    /**
     * The send runs on the IO scheduler and is not awaited, so the screen completes without
     * waiting for it.
     */
    private fun sendBirthDate(birthDate: String) {
        onboardingUserDataManager.sendUserData(null, birthDate)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun markOnboardingCompleted() {
        // Same key the criterion reads, so once it is set the screen is no longer offered.
        prefs.putBoolean("mobi.garlavel.app.Prefs.ONBOARDING_AGE_CHOICE_2_IS_COMPLETED", true)
    }
}
