/*
 * Decides whether the poll popup may appear and at which content page, reading the experiment
 * config lazily and keeping one record of the last successful show in prefs as Gson JSON.
 * isNeedShowEvleLio combines the enabled flag, a one-day cooldown checked against that record, and
 * an onboarding-review flag. evleLioSuccessShowed writes the record that the cooldown check later
 * reads.
 */
package mobi.garlavel.gallery_new.poll_popup

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.time.SystemTimeProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.gallery_new.poll_popup.data.EvleLioSuccessShowed
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.util.kotlin.fastLazy

@Singleton
class EvleLioExperimentManager @Inject constructor(
    private val appExperimentsHelper: dagger.Lazy<GarlaVelAppExperimentsHelper>,
    private val prefs: dagger.Lazy<Prefs>,
    private val gson: dagger.Lazy<Gson>,
    onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager
) : Criterion {

    /**
     * Config values below 10 fall back to 10, so a configured 4 yields 10 while 15 stays 15; the
     * result is computed once per instance.
     */
    private val showAtPosition by fastLazy {
        appExperimentsHelper
            .get()
            .evleLio
            .showAtPostition
            .takeIf { it >= MIN_SHOW_AT_POSITION }
            ?.toInt() ?: MIN_SHOW_AT_POSITION
    }
    private val popupUrl by fastLazy { appExperimentsHelper.get().evleLio.url }
    /**
     * Evaluated once when the singleton is built, so later changes to the onboarding state are not
     * seen here.
     */
    private val shouldShowOnboardingAskReview =
        onboardingAskReviewExperimentManager.isNeedShowOnboardingAskReview()

    val isNeedShowEvleLio: Boolean
        get() = appExperimentsHelper.get().evleLio.isEvleLioEnabled &&
                isCooldownPassed() &&
                !shouldShowOnboardingAskReview

    //time to live is 24 hours
    private fun isCooldownPassed(): Boolean {
        // No saved record means the popup was never shown, so the cooldown counts as passed.
        val evleLioSuccessShowedString = prefs.get().getString(STORAGE_KEY, "")!!
            .takeIf { it.isNotBlank() }
            ?: return true
        val evleLioSuccessShowed =
            gson.get().fromJson(evleLioSuccessShowedString, EvleLioSuccessShowed::class.java)
        // A record whose URL does not contain the current URL leaves the cooldown passed at once.
        return if (evleLioSuccessShowed.url.contains(getUrl())) {
            // Shown again only after more than 24 hours (86,400,000 ms) since the recorded time,
            // taken from the same clock as the save. A negative difference means a reboot since.
            val timeSinceShow = SystemTimeProvider.elapsedRealtime() - evleLioSuccessShowed.time
            return timeSinceShow < 0 || timeSinceShow > TimeUnit.DAYS.toMillis(1)
        } else {
            true
        }
    }

    fun getShowAtPostition(): Int {
        return showAtPosition
    }

    fun getUrl(): String {
        return popupUrl
    }

    fun evleLioSuccessShowed(url: String) {
        // Overwrites the single stored record with the URL and the same elapsed-realtime clock
        // that the cooldown check compares against.
        prefs.get().putString(STORAGE_KEY, gson.get().toJson(EvleLioSuccessShowed(url, SystemTimeProvider.elapsedRealtime())))
    }

    private companion object {
        const val STORAGE_KEY = "EvleLioShowed"
        const val MIN_SHOW_AT_POSITION = 10
    }
}
