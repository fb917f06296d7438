/*
 * Screen that asks for an email address and requests a password reset for it. performAction routes
 * to requestPasswordReset, which logs the tap and sends a "reset_password" request with the email
 * field's text. On success the callback shows a notification and closes the screen.
 */
package mobi.garlavel.social.auth.login.email.reset;

import android.os.Bundle;

import com.americasbestpics.R;

import app.api.ApiHub;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;

public class EmailPasswordResetActivity extends EmailActionActivity {
    /**
     * Package-visible and not assigned in this class; it must be set before requestPasswordReset
     * runs.
     */
    PasswordResetAnalyticsManager mPasswordResetAnalyticsManager;
    private String fromScreen = "";
    /**
     * Held in a field as an anonymous class bound to this activity; after the base success
     * handling it shows the notice using the application context and finishes the activity.
     */
    private final GarlaVelRestCallback<Void, EmailPasswordResetActivity> passwordResetCallback = new FailoverGarlaVelRestCallback<Void, EmailPasswordResetActivity>() {
        @Override
        public void onSuccessResponse(EmailPasswordResetActivity caller, int requestId, RestResponse<Void> result) {
            super.onSuccessResponse(caller, requestId, result);
            ApiHub.getSecondaryApi().showResource(EmailPasswordResetActivity.this.getApplicationContext(), R.string.profile_settings_reset_password_notification);
            EmailPasswordResetActivity.this.finish();
        }
    };

    @Override
    protected int getDefaultMessageId() {
        return R.string.profile_settings_reset_password_dialog_description;
    }

    @Override
    protected void performAction() {
        this.requestPasswordReset();
    }

    public void requestPasswordReset() {
        mPasswordResetAnalyticsManager.trackPasswordResetTapped("", fromScreen);
        GarlaVelRestRequest.Account.passwordChangeRequest(this, "reset_password", this.emailField.getText().toString(), this.passwordResetCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fillEmailFromIntent();
        this.showMessage(this.getDefaultMessageId());
        // getStringExtra gives null when the extra is absent, which replaces the "" default.
        fromScreen = getIntent().getStringExtra("SETTINGS_OPENING_FROM_EXTRA");
        this.setActionText(this.getString(R.string.profile_settings_reset_password_btn));
    }
}
