/*
 * Shows a confirmation dialog for resetting the password and, when the positive button is pressed,
 * notifies the target fragment and the hosting activity through ResetPasswordListener.
 */
package mobi.garlavel.profile.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mobi.garlavel.R;

public class ResetPasswordFragment extends DialogFragment {

    /**
     * One listener serves both buttons; only BUTTON_POSITIVE notifies, and the negative button
     * falls to default and just dismisses.
     */
    private DialogInterface.OnClickListener resetPasswordClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Fragment fragment = getTargetFragment();
                    FragmentActivity activity = getActivity();
                    // Both checks run independently, so if the target fragment and the activity
                    // both implement the interface, each is notified; if neither does, the
                    // confirmation goes nowhere.
                    if (fragment instanceof ResetPasswordListener) {
                        ((ResetPasswordListener) fragment).onResetPasswordConfirmed();
                    }
                    if (activity instanceof ResetPasswordListener) {
                        ((ResetPasswordListener) activity).onResetPasswordConfirmed();
                    }
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_settings_reset_password_dialog_title)
                .setMessage(R.string.profile_settings_reset_password_dialog_description)
                .setPositiveButton(R.string.profile_settings_reset_password_btn, resetPasswordClickListener)
                .setNegativeButton(R.string.messenger_confirm_image_cancel_button, resetPasswordClickListener);
        return builder.create();
    }

    /**
     * Implemented by whatever should act on confirmation; the dialog itself resets nothing.
     */
    public interface ResetPasswordListener {
        void onResetPasswordConfirmed();
    }
}
