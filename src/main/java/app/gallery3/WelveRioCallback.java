/*
 * Sends the result of one feed request to NewGalleryFragment, tagged with the feed id given at
 * construction, and every path ends by hiding the loader. For error responses and network errors,
 * the fragment handles them first, and the base handling runs only if the fragment returns false.
 * On success and on generic errors, the base handler runs first and then the fragment is updated.
 */
package app.gallery3;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.RestResponse;

public class WelveRioCallback extends GalleryCallback<GarlaVelFeed> {

    private final int feedId;

    public WelveRioCallback(int i) {
        this.feedId = i;
    }

    @Override
    public void onError(NewGalleryFragment fragment) {
        super.onError(fragment);
        // A generic error deselects the page for this feed id.
        fragment.onPageDeselected(this.feedId);
        fragment.hideLoader();
    }

    @Override
    public void onErrorResponse(NewGalleryFragment fragment, int statusCode, @Nullable FunCorpRestError errorData) {
        if (!fragment.onFeedError(this.feedId, statusCode, errorData)) {
            super.onErrorResponse(fragment, statusCode, errorData);
        }
        fragment.hideLoader();
    }

    @Override
    public void onNetError(NewGalleryFragment fragment, NetError netError) {
        if (!fragment.onNetworkError(this.feedId, netError)) {
            super.onNetError(fragment, netError);
        }
        fragment.hideLoader();
    }

    @Override
    public void onSuccessResponse(NewGalleryFragment fragment, int statusCode, RestResponse<GarlaVelFeed> response) {
        super.onSuccessResponse(fragment, statusCode, response);
        // The response's data field is passed on as it is.
        fragment.onFeedLoaded(this.feedId, response.data);
        fragment.hideLoader();
    }
}
