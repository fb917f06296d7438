/*
 * Tracks the path a featured push takes through the app and reports it to analytics. A path starts
 * when a notification arrives, unless push replacement is disabled. Each later callback adds a
 * bracketed segment while a content id is present and logs a segment event either way. The first
 * callback with no content id sends the path collected so far and ends it. For example, "nr" and
 * "aic" with an id, then "cff" without one, sends "[nr][aic]". All public callbacks are
 * synchronized on the instance because they share the one path buffer.
 */
package mobi.garlavel.notifications.handlers.featured

import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.extras.log.Logger
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.LogsManager
import mobi.garlavel.analytics.logs.events.custom.FeaturedPushPathEvent
import mobi.garlavel.analytics.logs.events.custom.FeaturedPushSegmentEvent
import mobi.garlavel.push.PushReplacementCriterion
import mobi.garlavel.rest.content.GarlaVelFeed

@Singleton
class FeaturedNotificationAnalyticsController @Inject constructor(
    private val pushReplacementCriterion: PushReplacementCriterion,
    private val logsManager: LogsManager
) {
    private val logger = Logger().withTag("FeaturedNotificationAnalyticsController")
    /**
     * Null when no path is active; every callback except onNotificationReceived is ignored until a
     * path has been started.
     */
    private var pathBuilder: StringBuilder? = null

    /**
     * Returns false and does nothing when no path is active. A null content id sends the path as
     * it stood before this segment and closes it, so that segment's name is never appended.
     */
    private fun trackSegment(segmentName: String, contentId: String?): Boolean {
        if (pathBuilder != null) {
            val hasContent = contentId != null
            logsManager.collectEvent(FeaturedPushSegmentEvent(segmentName, hasContent), false, immediately = true, async = false)

            if (!hasContent) {
                sendPathEvent()
                pathBuilder = null
            } else {
                pathBuilder?.append("[$segmentName]")
            }
            return true
        }
        return false;

    }

    private fun getContentIdFromIntent(intent: Intent): String? =
        intent.getStringExtra("mobi.garlavel.gallery.FeaturedFragment.INITIAL_CONTENT_ID_ARG")

    private fun getContentIdFromBundle(args: Bundle): String? =
        args.getString("mobi.garlavel.gallery.FeaturedFragment.INITIAL_CONTENT_ID_ARG")

    private fun sendPathEvent() {
        pathBuilder?.let {
            logsManager.collectEvent(FeaturedPushPathEvent(it.toString()), false, immediately = true, async = false)
        }
    }

    @Synchronized
    fun onActivityIntentCreated(intent: Intent) {
        val contentId = getContentIdFromIntent(intent)
        if (trackSegment("aic", contentId))
            logger.log("onActivityIntentCreated contentId=$contentId")
    }

    @Synchronized
    fun onCreateFeaturedFragment(args: Bundle?) {
        val contentId = args?.let { getContentIdFromBundle(it) }
        if (trackSegment("cff", contentId))
            logger.log("onCreateFeaturedFragment contentId=$contentId")
    }

    @Synchronized
    fun onFeaturedUpdated(update: GarlaVelFeed) {
        logger.log("onRequestFeatured contentId=${update.content.items?.firstOrNull()?.id}")
    }

    @Synchronized
    fun onNotificationReceived(contentId: String?) {
        // When replacement is disabled, any active path keeps going and gets this segment;
        // otherwise a fresh path is started.
        if (!pushReplacementCriterion.isPushReplacementDisabled())
            pathBuilder = StringBuilder()

        if (trackSegment("nr", contentId))
            logger.log("onNotificationReceived contentId=$contentId")
    }

    @Synchronized
    fun onProcessIntent(intent: Intent?) {
        val contentId = intent?.let { getContentIdFromIntent(it) }
        if (trackSegment("pi", contentId))
            logger.log("onProcessIntent contentId=$contentId")
    }

    @Synchronized
    fun onRequestFeatured(contentId: String?) {
        if (trackSegment("rf", contentId))
            logger.log("onRequestFeatured contentId=$contentId")

        // If the id was null, trackSegment has already sent and cleared the path, so this call
        // sends nothing. With an id, the path is cleared without a path event.
        if (contentId == null)
            sendPathEvent()
        pathBuilder = null
    }

    @Synchronized
    fun onStartIntentHandlerStartProcessIntent(intent: Intent, uiSessionInited: Boolean, deeplink: Boolean) {
        val contentId = getContentIdFromIntent(intent)

        // The segment name carries both flags, for example "sihspi true false".
        if (trackSegment("sihspi $uiSessionInited $deeplink", contentId))
            logger.log("onStartIntentHandlerStartProcessIntent contentId=$contentId")
    }
}
