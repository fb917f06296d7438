/*
 * Shows a yes/no logout confirmation alert whose two buttons share one listener. Only a yes is
 * forwarded, and only when the target fragment implements the nested listener interface. Either
 * answer then closes the dialog. If no such target fragment was set, a yes just closes the dialog.
 */
package mobi.garlavel.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.americasbestpics.R;

/**
 * Dialog for ask user whether he want to logout
 */
public class ProfileLogoutFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.profile_action_logout_confirmation)
                .setPositiveButton(R.string.general_yes, logoutClickListener)
                .setNegativeButton(R.string.general_no, logoutClickListener)
                .create();
    }

    /**
     * Instance field initializers run during construction, before onCreateDialog, so the listener
     * exists when the builder receives it.
     */
    private DialogInterface.OnClickListener logoutClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // With no target fragment set this is null, the instanceof check fails and nothing
                // is called.
                Fragment fragment = getTargetFragment();
                if (fragment instanceof LogoutConfirmListener) {
                    ((LogoutConfirmListener) fragment).onLogoutConfirmed();
                }
            }
            // Runs for both buttons, and still works after the host has saved its state.
            dismissAllowingStateLoss();
        }
    };

    /**
     * Callback for user's confirmation on account exit
     */
    public interface LogoutConfirmListener {
        /**
         * Called when user confirmed logout from account
         */
        void onLogoutConfirmed();
    }
}
