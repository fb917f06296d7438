/*
 * Decides whether to ask for an in-app store review, based on the review experiment and two values
 * in Prefs. The experiment settings are read again on each access, so the cold start threshold and
 * the delay follow the current config.
 */
package app.review

import app.experiments3.Experiments2
import java.util.concurrent.TimeUnit
import mobi.garlavel.app.prefs.Prefs
import app.settings.experiments.StoreReviewsSettings

class ReviewPromptPolicy(private val prefs: Prefs, private val appExperimentsHelper: Experiments2) {
    private val config: StoreReviewsSettings
        get() = appExperimentsHelper.storeReviewsExperiment

    private val cooldownMillis: Long
        get() {
            val delayDays = config.runDelayDays
            // runDelayDays is in days; for example, 3 days gives 259,200,000 ms.
            val delayMillis = TimeUnit.DAYS.toMillis(delayDays)
            return delayMillis
        }

    // Requires enough cold starts and the cooldown since the last shown review to have passed.
    private fun meetsPrefsThresholds(prefs: Prefs): Boolean {
        val coldStartCount = prefs.getLong("mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT", 0L)
        val requiredColdStarts = config.firstRunRate
        // For example, with firstRunRate 5 a count of 4 stops here, and a missing count reads as
        // 0.
        if (coldStartCount < requiredColdStarts) {
            return false
        } else {
            // A missing timestamp reads as -1, so when no review has been shown the check compares
            // the clock against the delay alone.
            val lastViewedAt = prefs.getLong("mobi.garlavel.app.Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED", -1L)
            val cooldownPassed = System.currentTimeMillis() > lastViewedAt + cooldownMillis
            return cooldownPassed
        }
    }

    fun canShowReview(): Boolean {
        val enabled = config.isVariantB2
        // The experiment flag is checked first, and when it is off Prefs is not read.
        return enabled && meetsPrefsThresholds(prefs)
    }
}
