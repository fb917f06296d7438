/*
 * Reports GIF picker taps and GIF selections in comments to the inner events tracker, tagged with
 * the gallery's current content id and the tracking category. Both methods look the id up at call
 * time. If it is unavailable they raise a soft assertion and send nothing.
 */
package mobi.garlavel.comments.giphy.analytics

import co.`milavia`.bricks.SoftAssert

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.content.GalleryContentProvider

@CommentsScope
class GiphyCommentsAnalytics @Inject constructor(
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryContentProvider: GalleryContentProvider,
    private val innerEventsTracker: InnerEventsTracker
) {

    /**
     * Null when any link from the gallery's current data down to the content is missing.
     */
    private val currentContentId
        get() = galleryContentProvider.currentData?.galleryContent?.value?.content?.id

    fun trackCommentGifChoosed() {
        val contentId = currentContentId

        if (contentId == null) {
            SoftAssert.fail("can't get current content id")
            return
        }
        innerEventsTracker.trackCommentGifChoosed(contentId, trackingValueProvider.getCategory())
    }

    fun trackCommentGifTapped() {
        val contentId = currentContentId

        if (contentId == null) {
            SoftAssert.fail("can't get current content id")
            return
        }

        innerEventsTracker.trackCommentGifTapped(contentId, trackingValueProvider.getCategory())
    }
}
