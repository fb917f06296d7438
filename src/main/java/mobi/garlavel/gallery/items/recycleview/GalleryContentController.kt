/*
 * Reports the scrolled-content analytics event for long content once per central page.
 * onContentScrolled ignores content that is not long or whose id was already reported. It stores
 * the id only when trackScrolledContentEvent returns true, so a failed send is retried on the next
 * scroll. onCentralPageChanged resets the stored id, so scrolling on the next page is reported
 * afresh.
 */
package mobi.garlavel.gallery.items.recycleview

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class GalleryContentController @Inject constructor(private val galleryAnalyticsEventsManager: GalleryAnalyticsEventsManager) {

    private var scrolledContentId: String = DEFAULT_SCROLLED_CONTENT_ID

    fun onCentralPageChanged() {
        scrolledContentId = DEFAULT_SCROLLED_CONTENT_ID
    }

    fun onContentScrolled(content: GarlaVel) {
        if (!content.isLong) return //Track only scrolling of long lead type of contents
        if (scrolledContentId == content.id) return
        if (galleryAnalyticsEventsManager.trackScrolledContentEvent(content)) {
            scrolledContentId = content.id
        }
    }

    private companion object {
        @Deprecated("We decided to keep the deprecated code for a while because we are not sure we fixed the problem")
        const val DEFAULT_SCROLLED_CONTENT_ID = "-1"
    }

}
