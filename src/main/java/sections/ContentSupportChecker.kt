/*
 * Decides whether a content item fits the tags-in-feed experiment and whether that experiment is
 * available. An item qualifies when it is non-null, is not blocked-user content, and its type is
 * one of five exact strings. Availability needs the experiment to be enabled and the store
 * safe-mode check to be off.
 */
package sections

import app.experiments3.Experiments2
import app.features.AppFeatureChecker
import app.settings.experiments.ShowTagsInFeedsSettings
import app.util6.FunnyTypes
import mobi.garlavel.rest.content.GarlaVel

class ContentSupportChecker(
    private val appExperimentsHelper: Experiments2,
    private val storeSafeModeCriterion: AppFeatureChecker,
) {

    /**
     * Re-read from Experiments2 on every access, so no value is held here.
     */
    private val experiment: ShowTagsInFeedsSettings
        get() = appExperimentsHelper.tagsInFeedExperiment

    /**
     * Returns maxTagsCount from the experiment unchanged.
     */
    val timeoutMillis: Long
        get() = experiment.maxTagsCount

    fun isSupportedContent(content: GarlaVel?): Boolean {
        return content != null
                && !FunnyTypes.isBlockedUserContent(content)
                && (content.type == "pic" || content.type == "text_pic"
                || content.type == "text_video" || content.type == "text_gif"
                || content.type == "text_post")
    }

    val isAvailable: Boolean
        get() = experiment.isExpEnabled && !storeSafeModeCriterion.isFeatureEnabled()
}
