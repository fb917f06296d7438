/*
 * Asks the user to confirm a new admin for a channel, with the title naming the chosen user. OK
 * makes NewAdminDialogViewModel update the channel's admins, and cancel only closes the dialog.
 * The static factory stores the channel URL and name and the new admin's id and name under these
 * constants. The title takes the name through the view model rather than from the Bundle.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import mobi.garlavel.R;
import mobi.garlavel.dialog.AlertBuilder;
import mobi.garlavel.messenger.repository.models.ChannelModel;

public class NewAdminDialogFragment extends AbsctractDialogFragment<NewAdminDialogViewModel> {

    public final DialogInterface.OnClickListener mOnClickListener = (dialogInterface, i) -> {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                getViewModel().updateAdmins();
                dismissAllowingStateLoss();
                break;
            // Cancel only dismisses, and since auto-dismiss is off, this branch is needed for the
            // button to close the dialog at all.
            case DialogInterface.BUTTON_NEGATIVE:
                dismissAllowingStateLoss();
                break;
        }
    };

    @Override
    public Class<NewAdminDialogViewModel> getViewModelType() {
        return NewAdminDialogViewModel.class;
    }

    /**
     * These values match DialogDataKeys.CHANNEL_URL_KEY, USER_ID_KEY and USER_NAME_KEY, while
     * CHANNEL_NAME_KEY has no counterpart there.
     */
    public static final String CHANNEL_URL_KEY = "channel_url";
    public static final String CHANNEL_NAME_KEY = "channel_name";
    public static final String NEW_ADMIN_ID_KEY = "user_id_key";
    public static final String NEW_ADMIN_NAME_KEY = "user_name_key";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(getActivity());
        builder.setAutoDismiss(false);
        // String.format fills the title template with the name: with a template "%s is admin" and
        // the name "user1", the title becomes "user1 is admin".
        Dialog dialog = builder.setTitle(String.format(getString(R.string.messenger_new_admin_dialog_title), getViewModel().getNewAdminName()))
                .setMessage(R.string.messenger_new_admin_dialog_description_android)
                .setPositiveButton(R.string.general_ok, mOnClickListener)
                .setNegativeButton(R.string.messenger_confirm_image_cancel_button, mOnClickListener)
                .create();
        return dialog;
    }

    /**
     * The name parameter comes before the id, the reverse of the order of the Bundle writes, so
     * callers that swap the two still compile.
     */
    public static DialogFragment instance(ChannelModel channelModel, String newAdminName, String newAdminId) {
        NewAdminDialogFragment dialog = new NewAdminDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_URL_KEY, channelModel.realmGet$mUrl());
        bundle.putString(CHANNEL_NAME_KEY, channelModel.realmGet$mName());
        bundle.putString(NEW_ADMIN_ID_KEY, newAdminId);
        bundle.putString(NEW_ADMIN_NAME_KEY, newAdminName);
        dialog.setArguments(bundle);
        return dialog;
    }
}
