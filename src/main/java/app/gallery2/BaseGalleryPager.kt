/*
 * Drives paging for a gallery feed: it picks cursors from the fragment's feed store and sends
 * requests of a fixed page size through the abstract request method. Callers ask for a previous,
 * first or next page by direction, or use loadWithCursor to start the first page at a cursor they
 * supply. Each request goes through requestFeed, which drops the call while the fragment's feed
 * task is still running. Subclasses supply request and createCallback.
 */
package app.gallery2

import app.assertion.Assert
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

abstract class BaseGalleryPager<T>(private val galleryFragment: NewGalleryFragment) : GalleryPager<T, NewGalleryFragment> {
    private companion object {
        /**
         * Page size passed as the limit on every request, for example 30 items per page.
         */
        private const val LIMIT = 30
    }

    override fun load(direction: Int) {
        // The callback is built before the paging checks, so it is created even when no request
        // follows.
        val callback = createCallback(direction)
        val paging = galleryFragment.feedStore.paging
        // Directions are -1, 0 and 1; any other value fails the assertion. Previous and next do
        // nothing when the store has no cursor that way.
        when (direction) {
            // previous page
            -1 -> if (paging.hasPrev()) {
                requestFeed(paging.cursors.prev, null, LIMIT, callback)
            }
            // first page
            0 -> {
                galleryFragment.showLoader()
                requestFeed(null, null, LIMIT, callback)
            }
            // next page
            1 -> if (paging.hasNext()) {
                requestFeed(null, paging.cursors.next, LIMIT, callback)
            }
            else -> Assert.fail("wrong request direction")
        }
    }

    fun loadWithCursor(direction: Int, getNextCursor: () -> String?) {
        val callback = createCallback(direction)
        val paging = galleryFragment.feedStore.paging
        // There is no -1 branch here, so asking for a previous page through this method fails the
        // assertion.
        when (direction) {
            // first page, starting from the given cursor if there is one
            0 -> {
                val nextCursor = getNextCursor.invoke()
                // A null or empty cursor makes this the same as load(0); otherwise the cursor goes
                // in the next slot, so paging starts after it.
                if (nextCursor.isNullOrEmpty()) {
                    galleryFragment.showLoader()
                    requestFeed(null, null, LIMIT, callback)
                } else {
                    galleryFragment.showLoader()
                    requestFeed(null, nextCursor, LIMIT, callback)
                }
            }
            // next page
            1 -> if (paging.hasNext()) {
                requestFeed(null, paging.cursors.next, LIMIT, callback)
            }
            else -> Assert.fail("wrong request direction")
        }
    }

    open fun requestFeed(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<T, NewGalleryFragment>) {
        // Only one feed request runs at a time: while the named task is running, the new call is
        // dropped and not queued.
        val isFeedTaskRunning = galleryFragment.isTaskRunning(galleryFragment.feedTaskName)
        if (!isFeedTaskRunning) {
            request(prev, next, limit, handler)
        }
    }
}
