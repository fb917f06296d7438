/*
 * Turns feed content events into calls on the inner analytics events tracker. Each track method
 * reads the shared context for the event from its collaborators: category and value from
 * trackingValueProvider, the sound flag, the connection type and, for some events, the last viewed
 * position. Methods taking a GarlaVel send nothing when the content is null or its id is empty,
 * and the Boolean-returning ones report whether an event was sent. trackContentBound must record
 * the adapter position before the view event is built, since that event reads the position back
 * from the same tracker.
 */
package app.feed.tracking

import android.text.TextUtils
import app.analytics.InnerAnalyticsProviders
import app.gallery2.KeyValueItem
import app.network2.NetworkMonitor
import app.startup2.SoundController
import com.google.gson.Gson
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty
import mobi.garlavel.rest.content.GarlaVel
import sections.ContentSupportChecker

/**
 * Sends content events of a feed to the inner analytics.
 */
class ContentAnalyticsTracker(
    innerAnalytic: InnerAnalyticsProviders,
    soundController: SoundController,
    contentViewedPositionController: ViewedPositionTracker,
    trackingValueProvider: KeyValueItem,
    connectivityMonitor: NetworkMonitor,
    gson: Gson,
    tagsInFeedCriterion: ContentSupportChecker
) {

    /**
     * The constructor parameters are copied into private fields of the same meaning; analytics is
     * the only field with a different name.
     */
    private val analytics: InnerAnalyticsProviders = innerAnalytic
    private val soundController: SoundController = soundController
    private val contentViewedPositionController: ViewedPositionTracker = contentViewedPositionController
    private val trackingValueProvider: KeyValueItem = trackingValueProvider
    private val connectivityMonitor: NetworkMonitor = connectivityMonitor
    private val gson: Gson = gson
    private val tagsInFeedCriterion: ContentSupportChecker = tagsInFeedCriterion

    //This is optional when tagsInFeedCriterion is not available
    private fun tagsJson(garlaVel: GarlaVel?): String? =
            if (tagsInFeedCriterion.isAvailable) {
                // Tags are attached only when the criterion is available and accepts this content;
                // otherwise the event carries null.
                if (tagsInFeedCriterion.isSupportedContent(garlaVel)) {
                    // At most timeoutMillis tags, converted to Int, are serialised: with a value
                    // of 5 and 8 tags, only the first 5 go into the JSON. A negative count makes
                    // take throw, and runCatching turns that or any serialisation failure into
                    // null.
                    runCatching {
                        gson
                                .toJson(garlaVel
                                        ?.tags
                                        ?.take(tagsInFeedCriterion.timeoutMillis.toInt()))
                    }.getOrNull()
                } else null
            } else {
                null
            }

    private fun trackContentView(garlaVel: GarlaVel?): Boolean =
            if (garlaVel != null && !TextUtils.isEmpty(garlaVel.id)) {
                // Position is null whenever the tracker keeps none, as
                // DefaultViewedPositionTracker does.
                val position: Int? = contentViewedPositionController.position
                analytics.eventsTracker
                        .trackContentViewed(trackingValueProvider.getCategory(),
                                garlaVel.id,
                                trackingValueProvider.getValue(),
                                soundController.enabled,
                                garlaVel.isLong,
                                position,
                                garlaVel.getFeedSource(trackingValueProvider.getCategory()),
                                connectivityMonitor.getConnectionType(),
                                garlaVel.type,
                                tagsJson(garlaVel)
                        )
                true
            } else
                false

    fun trackContentTap(content: GarlaVel?, tagName: String) {
        // Same guard and event fields as the view event, plus the tapped tag name.
        if (content != null && !TextUtils.isEmpty(content.id)) {
            val position: Int? = contentViewedPositionController.position
            analytics.eventsTracker
                    .trackContentTagTapped(trackingValueProvider.getCategory(),
                            content.id,
                            trackingValueProvider.getValue(),
                            soundController.enabled,
                            content.isLong,
                            position,
                            content.getFeedSource(trackingValueProvider.getCategory()),
                            connectivityMonitor.getConnectionType(),
                            content.type,
                            tagsJson(content),
                            tagName
                    )
        }
    }

    /**
     * No content check is made here; the caller supplies a function that derives the feed source
     * from the current category.
     */
    fun trackContentLoaded(contentId: String, feedSource: (String) -> String) {
        analytics.eventsTracker.trackContentVideoScrolled(
                trackingValueProvider.getCategory(),
                contentId,
                trackingValueProvider.getValue(),
                soundController.enabled,
                feedSource(trackingValueProvider.getCategory()),
                connectivityMonitor.getConnectionType()
        )
    }

    /**
     * Unlike the GarlaVel-based methods, this one sends the event even for an empty id, and passes
     * the caller's feed source and type straight through.
     */
    fun trackContentViewed(contentId: String, feedSource: String?, viewedTimeMs: Long, type: String?) {
        analytics.eventsTracker.trackContentViewCompleted(
                trackingValueProvider.getCategory(),
                contentId,
                trackingValueProvider.getValue(),
                viewedTimeMs,
                soundController.enabled,
                contentViewedPositionController.position,
                feedSource,
                connectivityMonitor.getConnectionType(),
                type
        )
    }

    fun trackContentBound(content: GarlaVel?, adapterPosition: Int): Boolean =
            if (content != null && !TextUtils.isEmpty(content.id)) {
                // Recording the position first means the view event built next reports this
                // adapter position.
                contentViewedPositionController.markViewed(adapterPosition)
                trackContentView(content)
            } else
                false

    /**
     * Reported as an error event of kind retry, carrying the caller's retry type, error code and
     * error text.
     */
    fun trackRetry(content: GarlaVel?, retryType: String?, errorCode: String?, errorText: String?): Boolean =
            if (content != null && !TextUtils.isEmpty(content.id)) {
                analytics.eventsTracker
                        .trackErrorViewed(
                                ErrorProperty("retry", retryType, errorCode, errorText),
                                trackingValueProvider.getCategory(),
                                content.id,
                                trackingValueProvider.getValue(),
                                content.getFeedSource(trackingValueProvider.getCategory())
                        )
                true
            } else
                false

    /**
     * Uses the same error event as trackRetry, with kind progress_bar and no further details.
     */
    fun trackProgressBar(content: GarlaVel?): Boolean =
            if (content != null && !TextUtils.isEmpty(content.id)) {
                analytics.eventsTracker
                        .trackErrorViewed(
                                ErrorProperty("progress_bar", null),
                                trackingValueProvider.getCategory(),
                                content.id,
                                trackingValueProvider.getValue(),
                                content.getFeedSource(trackingValueProvider.getCategory())
                        )
                true
            } else false

    fun trackContentClick(content: GarlaVel?): Boolean =
            if (content != null && !TextUtils.isEmpty(content.id)) {
                val position: Int? = contentViewedPositionController.position
                // The category is read once and reused for the feed source, so both fields of this
                // event agree.
                val category = trackingValueProvider.getCategory()
                analytics.eventsTracker
                        .trackContentScrolled(category,
                                content.id,
                                trackingValueProvider.getValue(),
                                position,
                                content.getFeedSource(category),
                                content.type
                        )
                true
            } else
                false

    fun trackContentAction(contentId: String?, feedSource: String?, type: String?) {
        // TextUtils.isEmpty treats null as empty, so a null contentId sends nothing.
        if (!TextUtils.isEmpty(contentId)) {
            analytics
                    .eventsTracker
                    .trackContentZoomed(
                            trackingValueProvider.getCategory(),
                            contentId,
                            trackingValueProvider.getValue(),
                            soundController.enabled,
                            feedSource,
                            type
                    )
        }
    }

}
