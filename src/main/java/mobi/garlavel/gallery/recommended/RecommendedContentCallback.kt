/*
 * Adapts a gallery-level REST callback so it can serve a RecommendedFragment request, passing
 * every start, finish, error and response event to the wrapped handler unchanged. The one addition
 * is on success: once the handler has processed the feed, the fragment is asked to open any
 * comments still pending from its launch intent.
 */
package mobi.garlavel.gallery.recommended

import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Simple wrapper above the [GarlaVelRestCallback] that wait for fragment to be moved up in ready
 * state.
 */
class RecommendedContentCallback(
    private val handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>
) : GarlaVelRestCallback<GarlaVelFeed, RecommendedFragment>() {

    override fun onError(target: RecommendedFragment) = handler.onError(target)
    override fun onFinish(target: RecommendedFragment) = handler.onFinish(target)
    override fun onNetError(target: RecommendedFragment, error: NetError) {
        handler.onNetError(target, error)
    }

    override fun onStart(target: RecommendedFragment) = handler.onStart(target)
    override fun onErrorResponse(
        target: RecommendedFragment,
        status: Int,
        response: FunCorpRestError?
    ) {
        handler.onErrorResponse(target, status, response)
    }

    override fun onSuccessResponse(
        target: RecommendedFragment,
        status: Int,
        response: RestResponse<GarlaVelFeed>
    ) {
        // The handler runs first so that waitActualPage sees whatever state the handler applied to
        // the fragment.
        handler.onSuccessResponse(target, status, response)
        target.waitActualPage()
    }
}
