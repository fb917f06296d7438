/*
 * Decides whether and how to show a "try another feed" prompt, using the try-another-feed
 * experiment settings. All texts, thresholds and flags come straight from that experiment config.
 * The one computed rule is the cooldown: the experiment must be enabled and enough hours must have
 * passed since the last suggestion timestamp stored in Prefs.
 */
package mobi.garlavel.main.experiments

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.FragmentScope

import org.joda.time.Instant

@FragmentScope
class TryAnotherFeedCriterion @Inject constructor(
        private val garlaVelExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    /**
     * Due once the stored time plus showOnceInHrs is in the past. A missing key defaults to 0, the
     * epoch, so the prompt is due on first run. For example, a last suggestion at 10:00 with
     * showOnceInHrs 24 becomes due after 10:00 the next day.
     */
    @JvmName("isAnotherFeedSuggestionDue")
    private fun isAnotherFeedSuggestionDue(): Boolean =
            Instant.ofEpochMilli(Prefs.instance().getLong("mobi.garlavel.app.Prefs.LAST_ANOTHER_FEED_SUGGESTION_DATE", 0))
                    .toDateTime()
                    .plusHours(garlaVelExperimentsHelper.tryAnotherFeed.showOnceInHrs.toInt())
                    .isBeforeNow

    @JvmName("getButtonText")
    fun getButtonText(): String = garlaVelExperimentsHelper.tryAnotherFeed.buttonText

    @JvmName("getMinSwipedItems")
    fun getMinSwipedItems(): Int = garlaVelExperimentsHelper.tryAnotherFeed.minSwipedItems.toInt()

    @JvmName("getPopupText")
    fun getPopupText(): String = garlaVelExperimentsHelper.tryAnotherFeed.popupText

    @JvmName("getPopupTitle")
    fun getPopupTitle(): String = garlaVelExperimentsHelper.tryAnotherFeed.popupTitle

    /**
     * The enabled flag is checked first, so Prefs is read only when the experiment is enabled.
     */
    @JvmName("getShouldOfferAnotherFeed")
    fun shouldOfferAnotherFeed(): Boolean = garlaVelExperimentsHelper.tryAnotherFeed.isSuggestionEnabled && isAnotherFeedSuggestionDue()

    @JvmName("getShouldOfferCollective")
    fun shouldOfferCollective(): Boolean = garlaVelExperimentsHelper.tryAnotherFeed.isCollectiveSuggested

    @JvmName("getShouldOfferExplore")
    fun shouldOfferExplore(): Boolean = garlaVelExperimentsHelper.tryAnotherFeed.isExploreSuggested

    @JvmName("getTimeFrameSec")
    fun getTimeFrameSec(): Long = garlaVelExperimentsHelper.tryAnotherFeed.timeFrameSec
}
