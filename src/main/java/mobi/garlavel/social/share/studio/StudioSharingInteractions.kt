/*
 * Handles the share-to-studio action. It records the tap through two analytics trackers, then
 * opens the studio screen. The intent carries the content's MIME type, its URL as extra text and
 * its id as the UID extra.
 */
package mobi.garlavel.social.share.studio

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.studio.StudioAnalyticsManager

class StudioSharingInteractions @Inject constructor(
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private val studioAnalyticsManager: StudioAnalyticsManager
) : Interactions {
    fun shareToStudio(trackingValueProvider: TrackingValueProvider, content: GarlaVel) {
        val id = content.id
        val url = content.url

        // The MIME type is mapped to its analytics label once, then reused for the content-chosen
        // event.
        val mimeTypeAnalytics: String = StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType)

        innerEventsTracker.trackContentMakeMemeTapped(
            trackingValueProvider.category,
            id,
            trackingValueProvider.value,
            content.type
        )
        studioAnalyticsManager.trackStudioAddMemeTapped("share")
        // content.id must be non-null by this point, since the non-null assertion throws
        // otherwise.
        studioAnalyticsManager.trackStudioContentChoosed(mimeTypeAnalytics, id!!, "share")

        // The analytics events are sent before the activity starts.
        val intent = Navigator.navigateToStudioV2(activity).apply {
            setType(content.mimeType)
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_UID, id)
        }
        activity.startActivity(intent)
    }
}
