/*
 * Tracks a repost request for one item. Start and net errors are reported to the fragment. Error
 * replies always pass through the base handler first and are then sorted by status and code.
 * Success hands the new RepublishedCounter to the fragment and flags the profile grid for refresh.
 */
package mobi.garlavel.gallery.callbacks;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.retrofit.RestResponse;

public class RepostCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<RepublishedCounter> {
	private final GarlaVel funny;

	public RepostCallbackGarlaVel(GarlaVel funny) {
		this.funny = funny;
	}

	@Override
	public void onNetError(GalleryFragment fragment, NetError error) {
		super.onNetError(fragment, error);
		fragment.onRepostFailure(funny);
	}

	@Override
	public void onStart(GalleryFragment fragment) {
		super.onStart(fragment);
		fragment.onRepostStarted(funny);
	}

	@Override
	public void onErrorResponse(GalleryFragment fragment, int status, FunCorpRestError error) {
		super.onErrorResponse(fragment, status, error);
		// A 403 means either the user is barred from reposting, which shows a message and reports
		// failure, or, for any other code, that the item is already reposted. Every non-403 status
		// is a failure.
		if (status == 403) {
			// A 403 with no error body also counts as already reposted.
			if (error == null) {
				fragment.onRepostAlready(funny);
				return;
			}
			// error.error must be non-null here, since a switch on a null String throws
			// NullPointerException.
			switch (error.error) {
				case "you_are_blocked":
					fragment.showError(R.string.blocked_user_work_smile_alert);
					fragment.onRepostFailure(funny);
					break;
				case "forbidden_for_banned":
					fragment.showError(R.string.error_api_user_banned);
					fragment.onRepostFailure(funny);
					break;
				case "forbidden_for_deactivated":
					fragment.showError(R.string.error_api_user_deleted);
					fragment.onRepostFailure(funny);
					break;
				default:
					fragment.onRepostAlready(funny);
					break;
			}
		} else {
			fragment.onRepostFailure(funny);
		}
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<RepublishedCounter> response) {
		super.onSuccessResponse(fragment, status, response);
		fragment.onRepublishSuccess(funny, response.data);
		// Unlike the delete and unpin callbacks, no refresh_receiver broadcast is sent here.
		fragment.getProfileUpdateHelper().setNeedToRefreshProfileGrid(true);
	}
}
