/*
 * Decides whether to show a comments tooltip, based on the try-comments experiment and the
 * vertical feed experiments. The tooltip text and the minimum comment count are passed through
 * from config. Offering needs a per-hours cooldown against a timestamp in the injected prefs.
 */
package mobi.garlavel.main.experiments

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.FragmentScope

import org.joda.time.Instant

@FragmentScope
class TryCommentsCriterion @Inject constructor(
        private val garlaVelExperimentsHelper: GarlaVelAppExperimentsHelper,
        private val prefs: Prefs
) : Criterion {

    /**
     * Uses the same cooldown rule as the other criteria: a missing timestamp (0) makes the tooltip
     * due at once. Otherwise it is due once showOnceInHrs hours have passed since that time.
     */
    private val isCommentsSuggestionDue: Boolean
        @JvmName("isCommentsSuggestionDue")
        get() = Instant.ofEpochMilli(prefs.getLong("mobi.garlavel.app.Prefs.LAST_COMMENTS_SUGGESTION_DATE", 0)).toDateTime()
                .plusHours(garlaVelExperimentsHelper.tryComments.showOnceInHrs.toInt())
                .isBeforeNow

    @JvmName("getMinComments")
    fun getMinComments(): Long = garlaVelExperimentsHelper.tryComments.minComments

    /**
     * The tooltip is suppressed whenever either vertical feed variant is on. Because of
     * short-circuiting, prefs are read only after all three flags pass.
     */
    @JvmName("getShouldOfferComments")
    fun shouldOfferComments(): Boolean =  garlaVelExperimentsHelper.tryComments.isSuggestionEnabled
            && !garlaVelExperimentsHelper.verticalFeedV2.isVerticalFeedV2Enabled
            && !garlaVelExperimentsHelper.verticalFeed.isVerticalFeedEnabled
            && isCommentsSuggestionDue

    @JvmName("getTooltipText")
    fun getTooltipText(): String = garlaVelExperimentsHelper.tryComments.text
}
