/*
 * Routes the result of a feed request for one direction to the gallery fragment. On success the
 * loaded feed is handed over. On an error response the fragment handles it first, and the base
 * class handling runs when the fragment returns false. Every path ends by hiding the loader.
 */
package mobi.garlavel.explore2.handler

import co.`milavia`.bricks.nets.NetError
import explore.model.Data
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.callbacks.NewGalleryFailoverGarlaVelCallback
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * direction is passed unchanged to the fragment's feed and error handlers so it knows which side
 * of the feed the result belongs to.
 */
class NewExploreTwoGarlaVelFeedCallback(private val direction: Int) :
    NewGalleryFailoverGarlaVelCallback<Data<GarlaVel, GarlaVelList>>() {
    
    override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.hideLoader()
    }
    
    override fun onNetError(target: NewGalleryFragment, error: NetError) {
        super.onNetError(target, error)
        if (!target.onNetworkError(direction, error)) {
            super.onNetError(target, error)
        }
        target.hideLoader()
    }

    override fun onErrorResponse(target: NewGalleryFragment, status: Int, response: FunCorpRestError?) {
        // The base handling runs only when the fragment does not handle the error itself.
        if (target.onFeedError(direction, status, response).not()) {
            super.onErrorResponse(target, status, response)
        }
        target.hideLoader()
    }

    override fun onSuccessResponse(target: NewGalleryFragment, status: Int, response: RestResponse<Data<GarlaVel, GarlaVelList>>) {
        // Base success handling runs before the feed reaches the fragment.
        super.onSuccessResponse(target, status, response)
        val feed = response.data.getFeed()
        // The cast throws ClassCastException if the feed is not an GarlaVelFeed.
        target.onFeedLoaded(direction, feed as GarlaVelFeed)
        target.hideLoader()
    }
}
