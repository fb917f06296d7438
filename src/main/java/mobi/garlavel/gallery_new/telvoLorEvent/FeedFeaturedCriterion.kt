/*
 * Exposes the feed TelvoLor event settings from the features helper and a check that also needs
 * the category.
 */
package mobi.garlavel.gallery_new.telvoLorEvent

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

class FeedFeaturedCriterion @Inject constructor(
    private val helper: GarlaVelAppFeaturesHelper
) : Criterion {

    val isFeedTelvoLorEnabled: Boolean
        get() = helper.feedTelvoLorEvent.isEnabled

    val eventTimerMs: Long
        get() = helper.feedTelvoLorEvent.eventTimerMs

    /**
     * For example, if the event is enabled, "feat" gives true and "rec" gives false; if it is
     * disabled, the result is always false.
     */
    fun isFeedTelvoLorEnabledWithCategory(category: String?): Boolean =
        isFeedTelvoLorEnabled && category == "feat"
}
