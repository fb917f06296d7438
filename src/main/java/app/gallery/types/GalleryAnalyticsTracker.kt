/*
 * Sends a click event for long content only, skipping repeats of the last reported id until
 * resetLastContentId clears it.
 */
package app.gallery.types

import app.feed.tracking.ContentAnalyticsTracker
import mobi.garlavel.rest.content.GarlaVel

class GalleryAnalyticsTracker(
    private val galleryAnalyticsEventsManager: ContentAnalyticsTracker
) {
    private var lastLongContentId: String = "-1"

    fun resetLastContentId() {
        lastLongContentId = "-1"
    }

    fun trackContentView(content: GarlaVel) {
        if (!content.isLong) {
            return
        }

        val currentContentId = content.id
        if (lastLongContentId == currentContentId) {
            return
        }

        // The id is kept only on a true result, so a refused report is retried on the next view.
        if (galleryAnalyticsEventsManager.trackContentClick(content)) {
            lastLongContentId = currentContentId
        }
    }

    private companion object
}
