package mobi.garlavel.gallery_new.scroll

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher

/**
 * Gives download priority to the content around the central page of the gallery_new pager.
 */
@GalleryScope
class NewPagerScrollPriorityDirector @Inject constructor(
    private val galleryContentLoadDispatcher: NewGalleryContentLoadDispatcher,
    private val contentData: GalleryContentData
) {
    /**
     * The new central position is stored on the gallery's content data before the dispatcher
     * starts downloading from that page.
     */
    fun onCentralPageChanged(oldPosition: Int, position: Int) {
        contentData.setGalleryCentralPosition(position)
        galleryContentLoadDispatcher.downloadContentFromPosition(position)
    }
}
