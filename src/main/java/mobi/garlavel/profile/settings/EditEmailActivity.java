/*
 * Lets the user replace the account email. The typed value is checked locally, sent to the server,
 * and returned to the caller on success. onCreate records the starting email so onContinueClick
 * can reject an unchanged value. A valid, different value disables the controls and starts a
 * request tagged "dialog.change_email", which cancelPendingTasks also cancels. The nested callback
 * receives the activity as a parameter and re-enables the controls on both outcomes. On success it
 * stores the email in the auth session and finishes with the email as a result extra.
 */
package mobi.garlavel.profile.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.milavia.bricks.note.controller.NoteController;

import mobi.garlavel.R;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.GarlaVelUtils;

public class EditEmailActivity extends EmailActionActivity {

	/**
	 * Baseline captured once in onCreate; onContinueClick compares the field against it to reject
	 * a change that changes nothing.
	 */
	private String originalEmail;

	/**
	 * Being a static nested class, it holds no reference to an outer activity; each handler gets
	 * the activity as a parameter. It keeps the submitted address, so success reports exactly what
	 * was sent even if the field changed meanwhile.
	 */
	private static final class EmailChangeCallback extends FailoverGarlaVelRestCallback<Void, EditEmailActivity> {
		private String email;

		private EmailChangeCallback(String email) {
			this.email = email;
		}

		@Override
		public void onErrorResponse(EditEmailActivity editEmailActivity,
									int errorCategory,
									@Nullable FunCorpRestError error) {
			// 403: the email is already used by another account
			if (errorCategory == 403) {
				NoteController.snacks().showNotification(editEmailActivity.coordinator,
						R.string.profile_settings_set_email_already_use_error_android,
						NoteController.NtType.DATA_ERROR);
			} else {
				super.onErrorResponse(editEmailActivity, errorCategory, error);
			}

			// Runs after both branches, so the user can edit and retry after any error.
			editEmailActivity.setControlsEnabled(true);
		}

		@Override
		public void onSuccessResponse(EditEmailActivity editEmailActivity,
									  int statusCode,
									  RestResponse<Void> response) {
			super.onSuccessResponse(editEmailActivity, statusCode, response);
			// Controls come back before finishWithEmail closes the screen.
			editEmailActivity.setControlsEnabled(true);
			editEmailActivity.finishWithEmail(email);
		}
	}

	/**
	 * Writes the new address into the current auth session, then returns it to the caller under
	 * the "changed_email" extra with RESULT_OK and closes.
	 */
	private void finishWithEmail(String email) {
		AuthSessionManager.getSession().setEmail(email);
		Intent data = new Intent();
		data.putExtra("changed_email", email);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	protected boolean cancelPendingTasks() {
		// Cancels the email request by the same tag used in onContinueClick, then defers to the
		// parent; the parent's return value is passed through unchanged.
		getTaskManager().cancelTasks("dialog.change_email");
		return super.cancelPendingTasks();
	}

	@Override
	protected void onContinueClick() {
		String email = mEmailEdit.getText().toString();

		// Format is checked before sameness, so an invalid string is always reported as a format
		// error.
		if (!GarlaVelUtils.isValidEmail(email)) {
			NoteController.snacks().showNotification(coordinator,
					R.string.profile_settings_set_email_wrong_format_error);
			return;
		}

		if (email.equals(originalEmail)) {
			NoteController.snacks().showNotification(coordinator,
					R.string.profile_settings_set_email_same_error_android);
			return;
		}

		// Blocks a second submit while the request is pending; both callback paths turn the
		// controls back on.
		setControlsEnabled(false);
		GarlaVelRestRequest.Account.emailPutRequest(this, "dialog.change_email", email, new EmailChangeCallback(email));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once here; later edits to the field do not move this baseline.
		originalEmail = getInitialEmail();
		setEmailHint(getHintRes());
		setContinueText(getString(R.string.general_save));
	}

	@Override
	protected int getHintRes() {
		return R.string.profile_settings_change_email_hint;
	}
}
