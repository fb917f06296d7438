/*
 * Shows a dialog titled with a user's name, whose single button asks UserDialogViewModel to remove
 * that user from the channel's operators. The static factory stores the channel URL, user id and
 * user name in the arguments. onCreateDialog reads the title name from the view model, not from
 * the Bundle.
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

public class DeleteOperatorDialogFragment extends AbsctractDialogFragment<UserDialogViewModel> {

    /**
     * These values equal the DialogDataKeys strings, so this fragment and KickUserDialogFragment
     * build their argument bundles with the same keys for UserDialogViewModel.
     */
    public static final String CHANNEL_URL_KEY = "channel_url";
    public static final String USER_ID_KEY = "user_id_key";
    public static final String USER_NAME_KEY = "user_name_key";

    /**
     * Only the positive button acts and then closes the dialog; any other index does nothing, and
     * because auto-dismiss is off the dialog stays open.
     */
    public final DialogInterface.OnClickListener mOnClickListener = (dialogInterface, i) -> {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                getViewModel().deleteOperator();
                dismissAllowingStateLoss();
                break;
        }
    };

    @Override
    public Class<UserDialogViewModel> getViewModelType() {
        return UserDialogViewModel.class;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(getActivity());
        builder.setAutoDismiss(false);
        Dialog dialog = builder.setTitle(getViewModel().getUserName())
                .setPositiveButton(R.string.messenger_remove_from_operators_button_text, mOnClickListener)
                .create();
        return dialog;
    }

    /**
     * Any of the three values may be null, and the Bundle stores whatever it is given.
     */
    public static DialogFragment instance(String channelUrl, String userId, String userName) {
        DeleteOperatorDialogFragment dialog = new DeleteOperatorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_URL_KEY, channelUrl);
        bundle.putString(USER_ID_KEY, userId);
        bundle.putString(USER_NAME_KEY, userName);
        dialog.setArguments(bundle);
        return dialog;
    }
}
