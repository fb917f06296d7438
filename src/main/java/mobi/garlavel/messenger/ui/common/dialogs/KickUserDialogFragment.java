/*
 * Shows a dialog titled with a user's name, whose single button asks UserDialogViewModel to kick
 * that user from the channel and then closes. It shares the view model type and the argument keys
 * with DeleteOperatorDialogFragment and differs only in the button label and the view-model call.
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

public class KickUserDialogFragment extends AbsctractDialogFragment<UserDialogViewModel> {

    /**
     * Only the positive button is handled, and the dialog is closed here by this listener, not by
     * the builder.
     */
    public final DialogInterface.OnClickListener mOnClickListener = (dialogInterface, i) -> {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                getViewModel().kickUser();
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
        // The title comes from the view model, which must already hold the user name when the
        // dialog is built.
        Dialog dialog = builder.setTitle(getViewModel().getUserName())
                .setPositiveButton(R.string.messenger_remove_from_group_button_text, mOnClickListener)
                .create();
        return dialog;
    }

    /**
     * url is the channel URL, stored under DialogDataKeys.CHANNEL_URL_KEY next to the user's id
     * and name.
     */
    public static DialogFragment instance(String url, String userId, String userName) {
        KickUserDialogFragment dialog = new KickUserDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DialogDataKeys.CHANNEL_URL_KEY, url);
        bundle.putString(DialogDataKeys.USER_ID_KEY, userId);
        bundle.putString(DialogDataKeys.USER_NAME_KEY, userName);
        dialog.setArguments(bundle);
        return dialog;
    }

}
