package mobi.garlavel.gallery.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.RestResponse;

public class PinCallbackGarlaVel extends GalleryFailoverGarlaVelCallback<Void> {
	private final String funnyId;
	private int pinCount = 0;
	/**
	 * pinCount is used only to fill the placeholder in the too-many-pins message.
	 */
	public PinCallbackGarlaVel(GarlaVel funny, int pinCount) {
		this.funnyId = funny.id;
		this.pinCount = pinCount;
	}


	@Override
	public void onErrorResponse(GalleryFragment fragment, int status, @Nullable FunCorpRestError error) {
		// Only a non-null error whose own status field is 403 is checked for the pin-limit code;
		// the status argument is not checked. The pin-limit code shows the formatted message, and
		// all other errors go to the base handler.
		if (error != null) {
			if (error.status == 403) {
				switch (error.error) {
					case "profile_pins_to_many_pins_error":
						fragment.showError(String.format(fragment.getString(R.string.profile_pins_to_many_pins_error), pinCount));
						break;
					default:
						super.onErrorResponse(fragment, status, error);
						break;
				}
			} else {
				super.onErrorResponse(fragment, status, error);
			}
		} else {
			super.onErrorResponse(fragment, status, error);
		}
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<Void> response) {
		super.onSuccessResponse(fragment, status, response);
		// The refresh steps run before the fragment is told about the pin.
		fragment.getProfileUpdateHelper().setNeedToRefreshProfileGrid(true);
		Context context = fragment.getContext();
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_receiver"));
		fragment.onPinContent(funnyId);
	}
}
