/*
 * Shows a confirmation dialog for a password reset and reports a positive answer to whoever shows
 * it. onCreateDialog builds an AlertDialog whose two buttons share one click listener. On the
 * positive button that listener notifies the target fragment and the host activity, each only if
 * it implements ResetConfirmListener. Either button then dismisses the dialog.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.americasbestpics.R;

public class ResetPasswordFragment extends DialogFragment {
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // -1 is the positive button
            if (which == -1) {
                // The two checks are independent. If both the target fragment and the activity
                // implement the interface, onConfirm runs twice; if neither does, the confirmation
                // is dropped.
                Fragment targetFragment = ResetPasswordFragment.this.getTargetFragment();
                FragmentActivity activity = ResetPasswordFragment.this.getActivity();
                if (targetFragment instanceof ResetConfirmListener) {
                    ((ResetConfirmListener) targetFragment).onConfirm();
                }
                if (activity instanceof ResetConfirmListener) {
                    ((ResetConfirmListener) activity).onConfirm();
                }
            }
            // Runs for both buttons, so the negative button only closes the dialog.
            dialog.dismiss();
        }
    };

    /**
     * Implemented by the target fragment or the host activity to learn that the user confirmed the
     * reset.
     */
    public interface ResetConfirmListener {
        void onConfirm();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons use the same listener, which tells them apart by the which argument. The
        // activity serves as the builder's context.
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.profile_settings_reset_password_dialog_title).setMessage(R.string.profile_settings_reset_password_dialog_description).setPositiveButton(R.string.profile_settings_reset_password_btn, this.dialogClickListener).setNegativeButton(R.string.messenger_confirm_image_cancel_button, this.dialogClickListener).create();
    }
}
