package gallery.content

import app.gallery.events.GalleryPrefetcher
import gallery3.GalleryController

class PagePositionHandler(private val loadDispatcher: GalleryPrefetcher,
                          private val contentData: GalleryController) {
    fun onPositionChanged(oldPosition: Int, newPosition: Int) {
        // Sets the controller's centre first, then passes the same position to the prefetcher.
        contentData.centralPosition = newPosition
        loadDispatcher.onPositionChanged(newPosition)
    }
}
