/*
 * Handles one gallery feed request in a fixed direction, passing each outcome to
 * NewGalleryFragment and hiding its loader at the end of each handler. Generic errors also
 * deselect the page. Error responses reach the base handler only when onFeedError returns false.
 * Network errors go to the fragment first. On success, only the first compilation's feed is
 * delivered, or a new empty GarlaVelFeed when there are none.
 */
package welverio

import app.gallery3.GalleryCallback
import co.`milavia`.bricks.nets.NetError
import explore.model.ActiveTab
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.RestResponse

class WelveRioRequestCallback(private val direction: Int) : GalleryCallback<ActiveTab?>() {

    override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.onPageDeselected(direction)
        target.hideLoader()
    }

    override fun onErrorResponse(target: NewGalleryFragment, status: Int, response: FunCorpRestError?) {
        if (!target.onFeedError(direction, status, response)) {
            super.onErrorResponse(target, status, response)
        }
        target.hideLoader()
    }

    override fun onNetError(target: NewGalleryFragment, error: NetError) {
        target.onNetworkError(direction, error)
        super.onNetError(target, error)
        target.hideLoader()
    }

    override fun onSuccessResponse(
        target: NewGalleryFragment,
        status: Int,
        response: RestResponse<ActiveTab?>
    ) {
        super.onSuccessResponse(target, status, response)
        // A null response.data throws here, before the loader is hidden.
        val data = response.data!!.compilations
        if (data.isEmpty()) {
            target.onFeedLoaded(direction, GarlaVelFeed())
        } else {
            // Only the first compilation is used; its feed must be an GarlaVelFeed or the cast
            // throws.
            target.onFeedLoaded(direction, data[0].getFeed() as GarlaVelFeed)
        }
        target.hideLoader()
    }
}
