package mobi.garlavel.gallery.unreadprogress

import javax.inject.Inject
import mobi.garlavel.gallery.content.GalleryContentProvider
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate

class ReadCounterFeaturedManager @Inject constructor(
    private val galleryContentProvider: GalleryContentProvider,
    private val notificationCounterManagerDelegate: NotificationCounterManagerDelegate,
    private val unreadProgressStorage: UnreadProgressStorage
) : IUnreadsManager {

    override fun resetUnreadProgress() {
        unreadProgressStorage.reset()
    }

    override fun handleUnreadPageSelected() {
        if (galleryContentProvider.getFeedState() == null) return
        if (notificationCounterManagerDelegate.getFeaturedCounter() <= 0) return
        notificationCounterManagerDelegate.decrementFeaturedCounter()
        unreadProgressStorage.addRead()
    }
}
