package mobi.garlavel.explore2.ui.fragment.search.gallery.handler

import co.`milavia`.bricks.nets.NetError
import explore.model.ActiveTab
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.callbacks.NewGalleryFailoverGarlaVelCallback
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Every outcome ends with hideLoader, so the loader clears whichever path runs.
 */
class NewExploreTwoSearchGarlaVelFeedCallback(
    private val direction: Int
) : NewGalleryFailoverGarlaVelCallback<ActiveTab>() {

    override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.hideLoader()
    }

    override fun onNetError(target: NewGalleryFragment, error: NetError) {
        target.onNetworkError(direction, error)
        super.onNetError(target, error)
        target.hideLoader()
    }

    override fun onErrorResponse(target: NewGalleryFragment, httpCode: Int, restError: FunCorpRestError?) {
        // The fragment returns true when it has handled the error itself. Only otherwise does the
        // default handling run.
        if (!target.onFeedError(direction, httpCode, restError)) {
            super.onErrorResponse(target, httpCode, restError)
        }
        target.hideLoader()
    }

    override fun onSuccessResponse(target: NewGalleryFragment, httpCode: Int, response: RestResponse<ActiveTab>) {
        super.onSuccessResponse(target, httpCode, response)
        // An empty tab list still updates the feed, with an empty GarlaVelFeed. Otherwise only the
        // first tab's feed is used, and the cast throws if it isn't an GarlaVelFeed.
        val (_, _, data) = response.data
        if (data.isEmpty()) {
            target.onFeedLoaded(direction, GarlaVelFeed())
        } else {
            target.onFeedLoaded(direction, data[0].getFeed() as GarlaVelFeed)
        }
        target.hideLoader()
    }
}
