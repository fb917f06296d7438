/*
 * Validates a new email address typed into the inherited edit field, then sends it to the server
 * with a tagged PUT request. A static callback receives the server reply through the activity it
 * is given. On 403 it shows an "already in use" message, and other errors go to the failover
 * handling. On success it stores and returns the address, then finishes the activity.
 */
package mobi.garlavel.profile.settings.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.americasbestpics.R;

import java.net.HttpURLConnection;

import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

import text.PluralFormatter;

import toaster.DebugToaster;

/**
 * Lets the user change the account email. On success the new address is stored in AuthSessionManager and
 * returned to the caller under "changed_email".
 */
public class EditEmailActivity extends EmailActionActivity {
    /**
     * The address the screen opened with. Submitting this same value is rejected before any
     * request is made.
     */
    private String currentEmail;

    @Override
    protected int getHintResId() {
        return R.string.profile_settings_change_email_hint;
    }

    @Override
    protected void onContinueClick() {
        final String newEmail = mEmailEdit.getText().toString();

        boolean isNewEmailCorrect = PluralFormatter.isValidEmail(newEmail);
        boolean isCurrentEmailNew = !newEmail.equals(currentEmail);

        // Format is checked first. So an invalid string that also equals currentEmail shows the
        // format error, not the "same email" error.
        if (!isNewEmailCorrect) {
            DebugToaster.getInstance().showInView(coordinator, R.string.profile_settings_set_email_wrong_format_error, 0);
        } else if (!isCurrentEmailNew) {
            DebugToaster.getInstance().showInView(coordinator, R.string.profile_settings_set_email_same_error_android, 0);
        } else {
            setProgressVisible(true);
            // The tag "dialog.change_email" must match the tag in cancelEmailRequest, or
            // cancelling will not stop this request.
            GarlaVelRestRequest.Account.emailPutRequest(this, "dialog.change_email", newEmail, new EmailChangeCallback(newEmail));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured once in onCreate and compared against on every continue click.
        currentEmail = getInitialEmail();

        setHint(getHintResId());
        setActionButtonText(getString(R.string.general_save));
    }

    @Override
    protected boolean cancelEmailRequest() {
        // Cancels the tagged request before the base class cancellation runs.
        getRequestManager().cancelRequests("dialog.change_email");
        return super.cancelEmailRequest();
    }

    /**
     * Kept static so that it receives the activity as a parameter instead of capturing it.
     */
    private static final class EmailChangeCallback extends FailoverGarlaVelRestCallback<Void, EditEmailActivity> {
        private String email;

        private EmailChangeCallback(String email) {
            this.email = email;
        }

        @Override
        public void onErrorResponse(EditEmailActivity activity, int code, @Nullable FunCorpRestError errorData) {
            // HTTP 403 is treated as the address already being used by another account. Every
            // other code uses the base callback's handling.
            if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                DebugToaster.getInstance().showInViewWithType(activity.coordinator, R.string.profile_settings_set_email_already_use_error_android,
                        DebugToaster.MessageType.DATA_ERROR, 0);
            } else {
                super.onErrorResponse(activity, code, errorData);
            }
            // The progress indicator is hidden for every error code.
            activity.setProgressVisible(false);
        }

        @Override
        public void onSuccessResponse(EditEmailActivity activity, int statusCode, RestResponse<Void> result) {
            super.onSuccessResponse(activity, statusCode, result);
            activity.setProgressVisible(false);
            // Called last because returnChangedEmail finishes the activity.
            activity.returnChangedEmail(email);
        }
    }

    /**
     * Updates the session first so that the new address is in place before the caller receives the
     * result.
     */
    private void returnChangedEmail(String email) {
        AuthSessionManager.getSession().setEmail(email);

        Intent data = new Intent();
        data.putExtra("changed_email", email);

        this.setResult(RESULT_OK, data);
        finish();
    }
}
