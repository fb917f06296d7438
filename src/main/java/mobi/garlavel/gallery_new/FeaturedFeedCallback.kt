/*
 * Adapts a gallery-feed callback written for NewGalleryFragment so that it can serve
 * NewFeaturedFragment, which these calls show is a subtype of NewGalleryFragment. Every event is
 * passed unchanged to the wrapped callback. A successful response also asks the fragment to open
 * its pending intent.
 */
package mobi.garlavel.gallery_new

import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

private class FeaturedFeedCallback(
    private val callback: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
) : GarlaVelRestCallback<GarlaVelFeed, NewFeaturedFragment>() {

    override fun onSuccessResponse(
        target: NewFeaturedFragment,
        status: Int,
        response: RestResponse<GarlaVelFeed>
    ) {
        callback.onSuccessResponse(target, status, response)
        // Runs after the delegate returns, so it sees any state that the delegate's success
        // handling left on the fragment; the error paths never reach this call.
        target.openIntentIfReady()
    }

    override fun onStart(target: NewFeaturedFragment) = callback.onStart(target)

    override fun onFinish(target: NewFeaturedFragment) = callback.onFinish(target)

    override fun onNetError(target: NewFeaturedFragment, error: NetError) = callback.onNetError(target, error)

    override fun onError(target: NewFeaturedFragment) = callback.onError(target)

    override fun onErrorResponse(target: NewFeaturedFragment, status: Int, response: FunCorpRestError?) = callback.onErrorResponse(target, status, response)
}
