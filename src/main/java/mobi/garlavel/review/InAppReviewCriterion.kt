/*
 * Decides whether the in-app review form may be shown by combining the store reviews experiment
 * flag with two pref-based checks: enough cold starts, and enough days since the last viewed
 * review.
 */
package mobi.garlavel.review

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.StoreReviewsExperiment
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * просчитываем критерии, когда можно выводить форму отзыв
 */
class InAppReviewCriterion @Inject constructor(
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    private val reviewsExperiment: StoreReviewsExperiment
        get() = appExperimentsHelper.storeReviewsExperiment

    private val runDelayMillis: Long
        get() = TimeUnit.DAYS.toMillis(reviewsExperiment.runDelayDays)

    private val isReviewDue: Boolean
        get() {
            val count = prefs.getLong("mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT", 0)
            if (count < reviewsExperiment.firstRunRate) {
                return false
            }

            // A missing view time defaults to -1, so only the delay matters; e.g. with a 3-day
            // delay after a view at T, the form is allowed after T + 259200000 ms.
            val dateViewed = prefs.getLong("mobi.garlavel.app.Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED", -1L)
            return System.currentTimeMillis() > dateViewed + runDelayMillis
        }

    val isNeedShowInAppReview: Boolean
        get() = reviewsExperiment.isStoreReviewsEnabled && isReviewDue
}
