/*
 * Reacts to a change of the gallery's central page by recording the new center in the shared
 * content data and then asking the load dispatcher to download content starting from that
 * position.
 */
package mobi.garlavel.gallery.scroll

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryContentLoadDispatcher
import mobi.garlavel.gallery.content.GalleryContentData

/**
 * Класс для отдачи приоритетов на скачивание контента
 */
@GalleryScope
class PagerScrollPriorityDirector @Inject constructor(
    private val mGalleryContentLoadDispatcher: GalleryContentLoadDispatcher,
    private var mContentData: GalleryContentData
) {
    fun onCentralPageChanged(oldPosition: Int, newPosition: Int) {
        // The center is stored before downloads are requested, so the content data already holds
        // the new position by then.
        mContentData.setGalleryCentralPosition(newPosition)
        mGalleryContentLoadDispatcher.downloadContentFromPosition(newPosition)
    }
}
