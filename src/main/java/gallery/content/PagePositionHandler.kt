/*
 * On each page change, marks the new position as central in the gallery controller, then has the
 * dispatcher download content starting there.
 */
package gallery.content

import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher
import gallery3.GalleryController

class PagePositionHandler(private val loadDispatcher: NewGalleryContentLoadDispatcher,
                          private val contentData: GalleryController) {
    fun onPositionChanged(oldPosition: Int, newPosition: Int) {
        contentData.setCentralPosition(newPosition)
        loadDispatcher.downloadContentFromPosition(newPosition)
    }
}
