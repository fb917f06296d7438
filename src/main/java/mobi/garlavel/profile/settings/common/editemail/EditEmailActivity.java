/*
 * Lets the user change the account email, starting from the address passed in the intent.
 * performAction rejects a badly formatted or unchanged address with a short message. Otherwise it
 * disables the action and sends the change request under a tag. The callback re-enables the action
 * on both success and error. On success it stores the new email in the shared session and returns
 * it to the caller; a 403 is shown as the address already being in use. Pressing back cancels the
 * pending request by that tag.
 */
package mobi.garlavel.profile.settings.common.editemail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.americasbestpics.R;

import java.net.HttpURLConnection;

import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

import app.api.ApiHub;
import app.util6.FormatUtils;

public class EditEmailActivity extends EmailActionActivity {

    /**
     * The address the screen opened with, compared with the entry to reject an unchanged email.
     */
    private String originalEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originalEmail = getEmailFromIntent();
        showMessage(getDefaultMessageId());
        setActionText(getString(R.string.general_save));
    }

    @Override
    protected int getDefaultMessageId() {
        return R.string.profile_settings_change_email_hint;
    }

    @Override
    protected void performAction() {
        final String newEmail = emailField.getText().toString();
        if (!FormatUtils.isValidEmail(newEmail)) {
            ApiHub.getPrimaryApi().showInfoViewResource(coordinatorLayout, R.string.profile_settings_set_email_wrong_format_error, Toast.LENGTH_SHORT);
        } else if (newEmail.equals(originalEmail)) {
            ApiHub.getPrimaryApi().showInfoViewResource(coordinatorLayout, R.string.profile_settings_set_email_same_error_android, Toast.LENGTH_SHORT);
        } else {
            // Keeps the request from being sent again while one is pending; the callback turns the
            // action back on.
            setActionEnabled(false);
            GarlaVelRestRequest.Account.emailPutRequest(this, "dialog.change_email", newEmail, new ChangeEmailCallback(newEmail));
        }
    }

    @Override
    protected boolean consumeBackPressInFragments() {
        // Must use the same tag string as the request in performAction, or the cancel finds
        // nothing.
        this.getTaskManager().cancelTasks("dialog.change_email");
        return super.consumeBackPressInFragments();
    }

    /**
     * A static nested class holds no activity reference; it carries the address that was sent so
     * the success path returns exactly that value.
     */
    private static final class ChangeEmailCallback extends FailoverGarlaVelRestCallback<Void, EditEmailActivity> {

        private String newEmail;

        private ChangeEmailCallback(String newEmail) {
            this.newEmail = newEmail;
        }

        @Override
        public void onSuccessResponse(EditEmailActivity receiver, int statusCode, RestResponse<Void> restResponse) {
            super.onSuccessResponse(receiver, statusCode, restResponse);
            receiver.setActionEnabled(true);
            receiver.returnChangedEmail(newEmail);
        }

        @Override
        public void onErrorResponse(EditEmailActivity receiver, int statusCode, @Nullable FunCorpRestError error) {
            // Only 403 gets the already-in-use message; any other code goes to the superclass
            // handling.
            if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                ApiHub.getPrimaryApi().showViewResource(receiver.coordinatorLayout, R.string.profile_settings_set_email_already_use_error_android, ApiHub.ErrorType.DATA_ERROR, Toast.LENGTH_SHORT);
            } else {
                super.onErrorResponse(receiver, statusCode, error);
            }
            receiver.setActionEnabled(true);
        }
    }

    /**
     * Updates the shared session first, then returns the address in the changed_email extra with
     * RESULT_OK and closes the screen.
     */
    private void returnChangedEmail(String newEmail) {
        AuthSessionManager.getSharedSession().setEmail(newEmail);
        final Intent intent = new Intent();
        intent.putExtra("changed_email", newEmail);
        setResult(RESULT_OK, intent);
        finish();
    }
}
