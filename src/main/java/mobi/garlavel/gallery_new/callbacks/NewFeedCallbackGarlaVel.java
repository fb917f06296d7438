package mobi.garlavel.gallery_new.callbacks;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Reports the outcome of one feed request to the gallery, tagged with the feed id fixed at
 * construction. Every outcome path ends by hiding the loading indicator.
 */
public class NewFeedCallbackGarlaVel extends NewGalleryFailoverGarlaVelCallback<GarlaVelFeed> {

    private final int feedId;

    public NewFeedCallbackGarlaVel(int feedId) {
        this.feedId = feedId;
    }

    @Override
    public void onError(NewGalleryFragment gallery) {
        // Base handling runs before the gallery is told which feed failed.
        super.onError(gallery);
        gallery.onFeedError(feedId);
        gallery.hideLoading();
    }

    @Override
    public void onNetError(NewGalleryFragment gallery, NetError netError) {
        super.onNetError(gallery, netError);
        if (!gallery.onFeedNetError(feedId, netError)) {
            super.onNetError(gallery, netError);
        }
        gallery.hideLoading();
    }

    @Override
    public void onErrorResponse(NewGalleryFragment gallery, int statusCode, @Nullable FunCorpRestError errorResponse) {
        // The base handling runs only when the gallery reports that it did not handle this error
        // itself.
        if (!gallery.onFeedErrorResponse(feedId, statusCode, errorResponse)) {
            super.onErrorResponse(gallery, statusCode, errorResponse);
        }
        gallery.hideLoading();
    }

    @Override
    public void onSuccessResponse(NewGalleryFragment gallery, int statusCode, RestResponse<GarlaVelFeed> restResponse) {
        // Base handling runs before the gallery receives the new feed data.
        super.onSuccessResponse(gallery, statusCode, restResponse);
        gallery.onFeedUpdated(feedId, restResponse.data);
        gallery.hideLoading();
    }

    protected int getFeedId() {
        return feedId;
    }
}
