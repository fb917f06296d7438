/*
 * Adapts a feed request callback written for NewGalleryFragment so it can serve
 * NewRecommendedFragment, which the delegation requires to be a subtype. Start, finish, network
 * error, error and error response events go straight to the wrapped galleryCallback with the same
 * arguments. Only a successful response adds a step: the gallery callback handles it first, then
 * the fragment's waitActualPage is called.
 */
package mobi.garlavel.gallery_new.recommended

import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

class NewRecommendedContentCallback(
        private val galleryCallback: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
) : GarlaVelRestCallback<GarlaVelFeed, NewRecommendedFragment>() {

    override fun onError(target: NewRecommendedFragment) = galleryCallback.onError(target)

    override fun onFinish(target: NewRecommendedFragment) = galleryCallback.onFinish(target)

    override fun onNetError(target: NewRecommendedFragment, error: NetError) = galleryCallback.onNetError(
            target,
            error
    )

    override fun onStart(target: NewRecommendedFragment) = galleryCallback.onStart(target)

    override fun onSuccessResponse(
            target: NewRecommendedFragment,
            status: Int,
            response: RestResponse<GarlaVelFeed>
    ) {
        galleryCallback.onSuccessResponse(target, status, response)
        // Runs only after the gallery callback has processed the response.
        target.waitActualPage()
    }

    override fun onErrorResponse(
            target: NewRecommendedFragment,
            status: Int,
            response: FunCorpRestError?
    ) = galleryCallback.onErrorResponse(target, status, response)
}
