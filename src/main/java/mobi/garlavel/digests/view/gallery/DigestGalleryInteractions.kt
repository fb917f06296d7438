/*
 * Gallery-scoped handler for digest read state. Marking all as read updates
 * DigestGalleryUnreadManager and records an analytics event, and selecting a page marks that
 * page's content as viewed.
 */
package mobi.garlavel.digests.view.gallery

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.model.gallery.DigestGalleryUnreadManager
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate

@GalleryScope
class DigestGalleryInteractions @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryAdapterItemsDelegate: GalleryAdapterItemsDelegate,
    private val digestGalleryUnreadManager: DigestGalleryUnreadManager
) : Interactions {

    fun markAllAsRead(digest: Digest) {
        digestGalleryUnreadManager.onMarkAllAsRead(digest)
        // The event is recorded under the "digest" category after the manager update.
        innerEventsTracker.trackContentMarkedAsRead("digest")
    }

    fun onPageSelected(position: Int) {
        // A null content id for the position means nothing is marked viewed.
        galleryAdapterItemsDelegate.getContentIdByPosition(position)?.let {
            digestGalleryUnreadManager.onContentViewed(it)
        }
    }
}
