/*
 * Tracks an undo-repost request for one item from start to reply. onStart tells the fragment the
 * removal began. Net errors and non-403 replies report failure after the base handling. A 403 is
 * read as the repost being already gone. Success passes the server's RepublishedCounter to the
 * fragment and triggers the same grid flag and refresh broadcast as deletion.
 */
package mobi.garlavel.gallery.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.retrofit.RestResponse;

public class DeleteRepostCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<RepublishedCounter> {
	private final GarlaVel funny;

	public DeleteRepostCallbackGarlaVel(GarlaVel funny) {
		this.funny = funny;
	}

	@Override
	public void onNetError(GalleryFragment fragment, NetError error) {
		super.onNetError(fragment, error);
		fragment.onDeleteRepostFailure(funny);
	}

	@Override
	public void onStart(GalleryFragment fragment) {
		super.onStart(fragment);
		fragment.onDeleteRepostStarted(funny);
	}

	@Override
	public void onErrorResponse(GalleryFragment fragment, int status, @Nullable FunCorpRestError error) {
		// Any 403 counts as already removed whatever its error code, and the base handler is
		// skipped for it.
		if (status == 403) {
			fragment.onDeleteRepostAllready(funny);
		} else {
			super.onErrorResponse(fragment, status, error);
			// Failure is reported after the base handler, so the fragment can restore the item's
			// repost state.
			fragment.onDeleteRepostFailure(funny);
		}
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<RepublishedCounter> response) {
		super.onSuccessResponse(fragment, status, response);
		fragment.onDeleteRepostSuccess(funny, response.data);
		fragment.getProfileUpdateHelper().setNeedToRefreshProfileGrid(true);
		Context context = fragment.getContext();
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_receiver"));
	}
}
