/*
 * Shows a list dialog of privacy statuses. A tapped row's position is mapped to a status string,
 * which is passed to the injected view model, and then the dialog closes.
 */
package mobi.garlavel.profile.settings.privacy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.dialog.AlertBuilder;
import mobi.garlavel.profile.settings.privacy.PrivacyViewModel;

public class PrivacyStatusDialogFragment extends AppCompatDialogFragment {

    /**
     * The position is used directly as an index, so this order must match
     * R.array.profile_settings_privacy_status_items: row 0 sends "public", row 2 sends "closed".
     */
    private static final String[] statuses = new String[]{"public", "subscribers", "closed"};

    @Inject
    PrivacyViewModel privacyViewModel;

    private final DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            final String status = statuses[which];
            privacyViewModel.setPrivateStatus(status);
            // Allowing state loss keeps the dismiss from throwing if it runs after the fragment's
            // state has been saved.
            dismissAllowingStateLoss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertBuilder dialogBuilder = new AlertBuilder(getActivity());
        // The click listener closes the dialog itself through dismissAllowingStateLoss.
        dialogBuilder.setAutoDismiss(false);
        return dialogBuilder.setTitle(R.string.profile_settings_privacy_who_can_chat_to_me_title)
                .setItems(R.array.profile_settings_privacy_status_items, itemClickListener)
                .create();
    }
}
