/*
 * Delivers the result of a feed request to the fragment, tagged with the feed id given at
 * construction so the fragment knows which feed it belongs to. Every outcome ends by hiding the
 * loading indicator. For net errors and error replies the fragment gets the first chance, and the
 * base handler runs only when the fragment's handler returns false.
 */
package mobi.garlavel.gallery.callbacks;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.RestResponse;

public class FeedCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<GarlaVelFeed> {
	private final int feedId;

	public FeedCallbackGarlaVel(int feedId) {
		this.feedId = feedId;
	}

	protected int getFeedId() {
		return this.feedId;
	}

	/**
	 * Here, unlike the other paths, the base onError runs before the fragment is told.
	 */
	public void onError(GalleryFragment fragment) {
		super.onError(fragment);
		fragment.onFeedError(this.feedId);
		fragment.hideLoading();
	}

	public void onNetError(GalleryFragment fragment, NetError netError) {
		if (!fragment.onFeedNetError(this.feedId, netError)) {
			super.onNetError(fragment, netError);
		}
		// hideLoading runs whether or not the fragment handled the error.
		fragment.hideLoading();
	}

	public void onErrorResponse(GalleryFragment fragment, int status, @Nullable FunCorpRestError error) {
		if (!fragment.onFeedErrorResponse(this.feedId, status, error))
			super.onErrorResponse(fragment, status, error);
		fragment.hideLoading();
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<GarlaVelFeed> response) {
		super.onSuccessResponse(fragment, status, response);
		fragment.onFeedUpdated(this.feedId, response.data);
		fragment.hideLoading();
	}
}
