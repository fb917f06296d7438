/*
 * Shows a titled list dialog of privacy statuses. When an item is tapped, the matching status
 * string goes to the injected view model and the dialog closes. The view model must be set,
 * through the members injector, before any item can be tapped.
 */
package mobi.garlavel.profile.settings.common.privacy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.americasbestpics.R;

import app.dialog.ConfirmDialogBuilder;
import mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel;
public class PrivacyStatusDialogFragment extends AppCompatDialogFragment {

    /**
     * The order must match the items in the resource array shown by the dialog, because the tapped
     * position is used directly as an index here. Tapping the second row, position 1, sends
     * "subscribers".
     */
    private static final String[] PRIVACY_VALUES = new String[]{"public", "subscribers", "closed"};

    /**
     * Package-private so that the injector in the same package can assign it; it is null until
     * that happens.
     */
    PrivacyViewModel mPrivacyViewModel;

    private final DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            final String navResultStatus = PRIVACY_VALUES[which];
            mPrivacyViewModel.setPrivateStatus(navResultStatus);
            dismissAllowingStateLoss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final ConfirmDialogBuilder builder = new ConfirmDialogBuilder(getActivity());
        // The builder's own dismiss on click is turned off, so closing is left to the item
        // listener after it has updated the view model.
        builder.setDismissOnClick(false);
        return builder.setTitle(R.string.profile_settings_privacy_who_can_chat_to_me_title)
                .setItems(R.array.profile_settings_privacy_status_items, itemClickListener)
                .create();
    }
}
