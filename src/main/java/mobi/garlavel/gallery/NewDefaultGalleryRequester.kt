/*
 * Turns a paging direction into a 30-item feed request and drops the request while the fragment's
 * feed task is running; subclasses supply createHandler and sendFeedRequest.
 */
package mobi.garlavel.gallery

import co.`milavia`.bricks.Assert
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

abstract class NewDefaultGalleryRequester<T>(private val galleryFragment: NewGalleryFragment) : GalleryRequester<T, NewGalleryFragment> {
    override fun requestFeed(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<T, NewGalleryFragment>) {
        val feedTaskTag: String = galleryFragment.feedTaskName
        // While a feed task is running, no second request is sent and the handler is discarded.
        if (!galleryFragment.isTaskRunning(feedTaskTag)) {
            sendFeedRequest(prev, next, limit, handler)
        }
    }

    override fun requestFeed(direction: Int) {
        val callback: GarlaVelRestCallback<T, NewGalleryFragment> = createHandler(direction)
        val feedCache = galleryFragment.getFeedCache()
        val paging: Paging = feedCache.getPaging()
        // 0 shows the loader and reloads from the start, 1 follows the next cursor and -1 the
        // previous one; with no such cursor nothing is requested.
        when (direction) {
            0 -> {
                galleryFragment.showLoader()
                requestFeed(null, null, 30, callback)
            }
            1 -> if (paging.hasNext()) requestFeed(null, paging.cursors.next, 30, callback)
            -1 -> if (paging.hasPrev()) requestFeed(paging.cursors.prev, null, 30, callback)
            else -> Assert.fail("wrong request direction")
        }
    }
}
