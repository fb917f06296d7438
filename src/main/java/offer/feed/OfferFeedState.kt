/*
 * Tracks whether the offer feed is enabled and whether it should still be shown, using experiment
 * settings and stored prefs. Init reads the experiment config once. The feed is enabled only when
 * the config marks it eligible and the safe-mode feature is off, and the text, title and cooldown
 * days come from the same config. Prefs come from the provider on every access. They hold the
 * viewed flag set by markOfferFeedViewed and the start time that saveOfferStartTime writes in
 * OfferFeedManager's date format.
 */
package offer.feed

import app.experiments3.Experiments2
import app.features.AppFeatureChecker
import app.settings.experiments.OfferFeedSettings
import gallery.offerfeed.OfferFeedManager
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import mobi.garlavel.app.prefs.Prefs

class OfferFeedState constructor(
    experimentsHelper: Experiments2,
    storeSafeModeCriterion: AppFeatureChecker,
    private val prefsLazy: Provider<Prefs>
) {

    private val experimentsConfig: OfferFeedSettings

    private val offerFeedEnabled: Boolean

    val offerTitle: String

    private val offerText: String

    private val cooldownDays: Long

    val offerStartTime: String?
        get() = prefs.getString("offer_feed_start_time", "")

    private val isOfferFeedViewed: Boolean
        get() = prefs.getBoolean("offer_feed_viewed", false)

    private val prefs: Prefs
        get() = prefsLazy.get()

    private val isCooldownElapsed: Boolean
        get() {
            val savedTimeString = offerStartTime
            // Without a saved start time, the cooldown never counts as elapsed.
            return if (savedTimeString.isNullOrEmpty()) {
                false
            } else {

                // Formatting and then parsing the current time drops any precision the shared
                // format lacks, so both dates are compared at the same granularity; a failed parse
                // returns false.
                val currentMillis = OfferFeedManager.dateFormat.format(Date())

                val currentParsedTime = OfferFeedManager.dateFormat.parse(currentMillis)
                    ?: return false

                val savedParsedTime = OfferFeedManager.dateFormat.parse(savedTimeString)
                    ?: return false

                val daysSinceStart = daysBetween(currentParsedTime, savedParsedTime)

                daysSinceStart >= cooldownDays
            }
        }

    fun getOfferText(): String {
        return if (shouldShowOffer()) {
            ""
        } else {
            offerText
        }
    }

    private fun daysBetween(currentParsedTime: Date, savedParsedTime: Date): Long {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        startDate.time = savedParsedTime
        endDate.time = currentParsedTime

        // The difference is absolute, so a saved time in the future also counts toward the
        // cooldown.
        val diff = Math.abs(endDate.timeInMillis - startDate.timeInMillis)
        // Truncates to whole days: a difference of 47 hours converts to 1 day.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    /**
     * True when the feed is disabled, already viewed, or past its cooldown.
     */
    fun shouldShowOffer() = !offerFeedEnabled || isOfferFeedViewed || isCooldownElapsed

    fun markOfferFeedViewed() {
        prefs.putBoolean("offer_feed_viewed", true)
    }

    fun isOfferFeedEnabled(): Boolean {
        return offerFeedEnabled
    }

    fun saveOfferStartTime() {
        val currentTime = OfferFeedManager.dateFormat.format(Date())
        prefs.putString("offer_feed_start_time", currentTime)
    }

    init {
        experimentsConfig = experimentsHelper.offerFeed
        offerFeedEnabled =
            experimentsConfig.isOfferFeedEligible && !storeSafeModeCriterion.isFeatureEnabled()
        offerText = experimentsConfig.tagName
        offerTitle = experimentsConfig.channelName
        cooldownDays = experimentsConfig.channelDays
    }
}
