/*
 * Lets a callback written for GalleryFragment serve a FeaturedFragment request by passing every
 * event, with the same target, to the wrapped callback. This compiles only because
 * FeaturedFragment is usable where GalleryFragment is expected. Success is the one event with
 * extra work.
 */
package mobi.garlavel.gallery

import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

private class FeaturedFeedCallback(
    private val callback: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>
) : GarlaVelRestCallback<GarlaVelFeed, FeaturedFragment>() {

    override fun onSuccessResponse(
        target: FeaturedFragment,
        status: Int,
        response: RestResponse<GarlaVelFeed>
    ) {
        callback.onSuccessResponse(target, status, response)
        // Runs only after the wrapped callback has handled the response, so the target sees its
        // updated state.
        target.waitActualPage()
    }

    override fun onStart(target: FeaturedFragment) = callback.onStart(target)

    override fun onFinish(target: FeaturedFragment) = callback.onFinish(target)

    override fun onNetError(target: FeaturedFragment, error: NetError) = callback.onNetError(target, error)

    override fun onError(target: FeaturedFragment) = callback.onError(target)

    override fun onErrorResponse(target: FeaturedFragment, status: Int, response: FunCorpRestError?) = callback.onErrorResponse(target, status, response)
}
