/*
 * Handles the outcome of a feed request for the gallery screen, tagging every report with the
 * feedId given at construction. For network errors and error responses the gallery is asked first,
 * and the inherited handling runs only when it returns false. Plain errors and successes always
 * run the inherited handling first. Each of the four handlers ends by hiding the loader, whatever
 * the outcome.
 */
package mobi.garlavel.gallery_new.callbacks;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.RestResponse;

public class NewFeedCallbackGarlaVel extends NewGalleryFailoverGarlaVelCallback<GarlaVelFeed> {

    private final int feedId;

    public NewFeedCallbackGarlaVel(int feedId) {
        this.feedId = feedId;
    }

    @Override
    public void onError(NewGalleryFragment gallery) {
        super.onError(gallery);
        gallery.hideLoader();
    }

    @Override
    public void onNetError(NewGalleryFragment gallery, NetError netError) {
        // A true result means the gallery dealt with this feed's network error itself, so the
        // superclass handling is skipped.
        if (!gallery.onNetworkError(feedId, netError)) {
            super.onNetError(gallery, netError);
        }
        gallery.hideLoader();
    }

    @Override
    public void onErrorResponse(NewGalleryFragment gallery, int statusCode, @Nullable FunCorpRestError errorResponse) {
        if (!gallery.onFeedError(feedId, statusCode, errorResponse)) {
            super.onErrorResponse(gallery, statusCode, errorResponse);
        }
        gallery.hideLoader();
    }

    @Override
    public void onSuccessResponse(NewGalleryFragment gallery, int statusCode, RestResponse<GarlaVelFeed> restResponse) {
        super.onSuccessResponse(gallery, statusCode, restResponse);
        // A success without a data body still goes through the superclass and hides the loader,
        // but the gallery is not told that a feed arrived.
        if (restResponse.data != null) {
            gallery.onFeedLoaded(feedId, restResponse.data);
        }
        gallery.hideLoader();
    }

    protected int getFeedId() {
        return feedId;
    }
}
