/*
 * Logs a make-a-meme tap to two analytics trackers, then opens the studio with the chosen content.
 * The intent carries the content's MIME type, its URL as EXTRA_TEXT and its id as EXTRA_UID.
 */
package share2

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsEventSender
import mobi.garlavel.gallery.TrackingValueProvider
import app.launch.IntentFactory
import mobi.garlavel.rest.content.GarlaVel
import studio.talmetec.StudioAnalytics

class ContentShareLauncher(
    private val activity: Activity,
    private val innerEventsTracker: AnalyticsEventSender,
    private val studioAnalyticsManager: StudioAnalytics
) {
    fun shareContent(trackingValueProvider: TrackingValueProvider, content: GarlaVel) {
        val id = content.id
        val url = content.url
        val mediaType = StudioAnalytics.mediaTypeName(content.mimeType)
        innerEventsTracker.trackMakeMemeTapped(trackingValueProvider.category, id, trackingValueProvider.value, content.type)
        studioAnalyticsManager.trackAddMemeTapped("make_a_meme")
        // The non-null assertion throws if the content has no id, after the first two events are
        // sent and before the studio opens.
        studioAnalyticsManager.trackContentChosen(mediaType, id!!, "share")

        val intent = IntentFactory.createStudioIntent(activity)
        intent.type = content.mimeType
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.putExtra(Intent.EXTRA_UID, id)
        activity.startActivity(intent)
    }
}
