/*
 * Applies a smile or unsmile at once and rolls it back on failure. onStart sets the item's smile
 * state to the requested value smiled. Net errors and most error replies restore !smiled, with a
 * message for blocked, banned or deactivated users. The mine flag goes to every state update, and
 * on success it also flags the profile's own smiles for refresh. It extends
 * FailoverGarlaVelRestCallback directly through its no-argument constructor, so no
 * contentCoordinator id is passed.
 */
package mobi.garlavel.gallery.callbacks;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.Captcha;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

public class SmileCallback extends FailoverGarlaVelRestCallback<SmilesCounter, GalleryFragment> {
	private final String funnyId;
	private final boolean mine;
	private final boolean smiled;

	public SmileCallback(GarlaVel funny, boolean mine, boolean smiled) {
		funnyId = funny.id;
		this.mine = mine;
		this.smiled = smiled;
	}

	@Override
	public void onNetError(GalleryFragment fragment, NetError error) {
		// The base handler runs before the generic connection message and the rollback.
		super.onNetError(fragment, error);
		fragment.showError(R.string.error_connection_general);
		fragment.setSmileState(funnyId, mine, !smiled);
	}

	@Override
	public void onStart(GalleryFragment fragment) {
		super.onStart(fragment);
		fragment.setSmileState(funnyId, mine, smiled);
	}

	@Override
	public void onErrorResponse(GalleryFragment fragment, int status, @Nullable FunCorpRestError error) {
		super.onErrorResponse(fragment, status, error);
		if (error != null && error.status == 403) {
			// A captcha challenge rolls back without a message, and the return skips the code
			// checks below.
			if (Captcha.isCaptchaRequest(error)) {
				fragment.setSmileState(funnyId, mine, !smiled);
				return;
			}
			if ("you_are_blocked".equals(error.error)) {
				fragment.showError(R.string.blocked_user_work_smile_alert);
				fragment.setSmileState(funnyId, mine, !smiled);
			} else if ("forbidden_for_banned".equals(error.error)) {
				fragment.showError(R.string.error_api_user_banned);
				fragment.setSmileState(funnyId, mine, !smiled);
			} else if ("forbidden_for_deactivated".equals(error.error)) {
				fragment.showError(R.string.error_api_user_deleted);
				fragment.setSmileState(funnyId, mine, !smiled);
			} else if ("already_smiled".equals(error.error) || "already_unsmiled".equals(error.error)) {
				fragment.setSmileState(funnyId, mine, smiled);
			} else {
				fragment.setSmileState(funnyId, mine, !smiled);
			}
		} else {
			fragment.setSmileState(funnyId, mine, !smiled);
		}
	}

	@Override
	public void onSuccessResponse(GalleryFragment fragment, int status, RestResponse<SmilesCounter> response) {
		super.onSuccessResponse(fragment, status, response);
		fragment.onSmileSuccess(funnyId, mine, smiled, response.data);
		if (mine) {
			fragment.getProfileUpdateHelper().setNeedToRefreshMySmiles(true);
		}
	}
}
