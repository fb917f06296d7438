/*
 * Handles the reply to unpinning an item, keeping only its id. Start and net errors go to the base
 * handler with nothing added, and error replies are not overridden. On success the profile grid is
 * flagged for refresh and a refresh_receiver local broadcast is sent, and then the fragment is
 * told which id was unpinned.
 */
package mobi.garlavel.gallery.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.RestResponse;

public class UnpinCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<Void> {
	private final String funnyId;

	public UnpinCallbackGarlaVel(GarlaVel funny) {
		// Only the id is kept, so a later reassignment of the GarlaVel's id field does not change
		// which item is reported.
		this.funnyId = funny.id;
	}

	@Override
	public void onNetError(GalleryFragment fragment, NetError error) {
		super.onNetError(fragment, error);
	}

	@Override
	public void onStart(GalleryFragment fragment) {
		super.onStart(fragment);
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<Void> response) {
		super.onSuccessResponse(fragment, status, response);
		fragment.getProfileUpdateHelper().setNeedToRefreshProfileGrid(true);
		Context context = fragment.getContext();
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_receiver"));
		fragment.onUnpinContent(funnyId);

	}
}
