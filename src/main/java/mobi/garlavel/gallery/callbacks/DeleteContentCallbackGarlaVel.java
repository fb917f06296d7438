/*
 * Handles the reply to deleting one item. Errors go straight to the base handler. On success the
 * fragment is told which item was removed, the profile grid is flagged for refresh and a
 * refresh_receiver local broadcast is sent.
 */
package mobi.garlavel.gallery.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.RestResponse;

public class DeleteContentCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<Void> {
	private final GarlaVel funny;

	public DeleteContentCallbackGarlaVel(GarlaVel funny) {
		this.funny = funny;
	}

	public void onErrorResponse(GalleryFragment fragment, int status, @Nullable FunCorpRestError error) {
		super.onErrorResponse(fragment, status, error);
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<Void> response) {
		// Base success handling runs first, before the fragment drops the item and the refresh
		// signals go out.
		super.onSuccessResponse(fragment, status, response);
		fragment.onContentDeleteSuccess(funny);
		fragment.getProfileUpdateHelper().setNeedToRefreshProfileGrid(true);
		Context context = fragment.getContext();
		// The intent carries no extras, so receivers of this action learn only that content
		// changed.
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_receiver"));
	}
}
