/*
 * Passes the outcome of a gallery feed request to the fragment for one paging direction, and every
 * handler ends by hiding the loader. Error responses and network errors go first to the fragment,
 * and the base handling runs only when the fragment returns false. On success the loaded feed is
 * handed over, and then its next cursor and has-next flag are stored.
 */
package app.gallery

import app.gallery3.GalleryCallback
import co.`milavia`.bricks.nets.NetError
import explore.model.Data
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.RestResponse

class WelveRioCallback(
    private val direction: Int,
    private val saveLastCursor: (String, Boolean) -> Unit
) :
    GalleryCallback<Data<GarlaVel, GarlaVelList>>() {

    /**
     * Here the base handler always runs first, and then the page for this direction is deselected.
     */
    override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.onPageDeselected(direction)
        target.hideLoader()
    }

    override fun onErrorResponse(
        target: NewGalleryFragment, status: Int, response: FunCorpRestError?
    ) {
        if (!target.onFeedError(direction, status, response)) {
            super.onErrorResponse(target, status, response)
        }
        target.hideLoader()
    }

    override fun onNetError(target: NewGalleryFragment, error: NetError) {
        if (!target.onNetworkError(direction, error)) {
            super.onNetError(target, error)
        }
        target.hideLoader()
    }

    override fun onSuccessResponse(
        target: NewGalleryFragment, status: Int, response: RestResponse<Data<GarlaVel, GarlaVelList>>
    ) {
        super.onSuccessResponse(target, status, response)
        // The cast throws if the feed is not an GarlaVelFeed.
        target.onFeedLoaded(direction, response.data.getFeed() as GarlaVelFeed)
        // This runs after onFeedLoaded, so a failing cast leaves the cursor unsaved and the loader
        // shown.
        saveLastCursor(response.data.getFeed().paging.cursors.next, response.data.getFeed().paging.hasNext())
        target.hideLoader()
    }
}
