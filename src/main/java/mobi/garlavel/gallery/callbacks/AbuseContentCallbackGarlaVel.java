/*
 * Handles the reply to an abuse report on one item. A 403 with the entity_abused code goes to the
 * fragment's abuse-failed handler, every other error goes to the base handler, and success reports
 * the item back to the fragment.
 */
package mobi.garlavel.gallery.callbacks;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.RestResponse;

public class AbuseContentCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<Void> {
	private final GarlaVel funny;

	public AbuseContentCallbackGarlaVel(GarlaVel funny) {
		this.funny = funny;
	}

	@Override
	public void onErrorResponse(GalleryFragment fragment, int status, @Nullable FunCorpRestError error) {
		// TextUtils.equals returns false for a null error.error, so a 403 without a code falls
		// through to the base handler.
		if (status == 403 && error != null && TextUtils.equals(error.error, "entity_abused")) {
			fragment.onContentAbuseFailed(error);
		} else {
			super.onErrorResponse(fragment, status, error);
		}
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<Void> response) {
		super.onSuccessResponse(fragment, status, response);
		fragment.onContentAbuseSuccess(funny);
	}
}
