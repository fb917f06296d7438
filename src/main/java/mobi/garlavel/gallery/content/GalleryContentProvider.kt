/*
 * Keeps the gallery data attached within the activity scope and serves it as the feed state, or
 * null when nothing is attached.
 */
package mobi.garlavel.gallery.content

import feed.FeedState
import feed.FeedStateProvider
import mobi.garlavel.di.scope.ActivityScope
import javax.inject.Inject

@ActivityScope
class GalleryContentProvider @Inject constructor() : FeedStateProvider {

    var currentData: GalleryContentData? = null
        private set

    override fun getFeedState(): FeedState? = currentData

    fun attachCurrentData(data: GalleryContentData) {
        currentData = data
    }

    fun detachCurrentData(data: GalleryContentData) {
        // The identity check stops a late detach of older data from clearing data attached after
        // it.
        if (currentData === data) {
            currentData = null
        }
    }
}
