/*
 * Shows a confirmation dialog for deleting a channel, with two buttons. The positive button sends
 * the user to pick another admin for the channel. The negative button hides the channel, kicks
 * every listed member and goes back one level. The static factory stores the channel URL and the
 * member list in the fragment arguments, which DeleteChannelDialogViewModel.attach reads back
 * under the same DialogDataKeys, and both button handlers take the URL from that view model.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.dialog.AlertBuilder;
import mobi.garlavel.messenger.repository.channels.ChannelConcealer;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.MessengerNavigator;

public class DeleteChannelDialogFragment extends AbsctractDialogFragment<DeleteChannelDialogViewModel> {

    @Inject
    public ChannelConcealer mChannelConcealer;
    @Inject
    public ChannelRepositoryFacade mChannelRepositoryFacade;
    @Inject
    public MessengerNavigator mMessengerNavigator;

    /**
     * One listener serves both buttons, and whichever button is pressed, the dialog is dismissed
     * afterward; any other index only dismisses.
     */
    public final DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            switch (i) {
                case DialogInterface.BUTTON_POSITIVE:
                    mMessengerNavigator.openAdminPicker(Resource.getValue(getViewModel().getChannelUrl()));
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // Hides the channel and starts the kick before backToUpLevel leaves the
                    // screen.
                    mChannelConcealer.hide(Resource.getValue(getViewModel().getChannelUrl()));
                    getViewModel().kickAllUsers();
                    mMessengerNavigator.backToUpLevel();
                    break;
            }

            // dismissAllowingStateLoss is used instead of dismiss so that closing does not throw
            // if the host's state was already saved, for example after the navigation in the
            // negative branch.
            dismissAllowingStateLoss();
        }
    };

    @Override
    public Class<DeleteChannelDialogViewModel> getViewModelType() {
        return DeleteChannelDialogViewModel.class;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(getActivity());
        // With auto-dismiss off, the dialog closes only through the listener's
        // dismissAllowingStateLoss call.
        builder.setAutoDismiss(false);
        Dialog dialog = builder.setMessage(R.string.messenger_delete_channel_dialog_description)
                .setPositiveButton(R.string.messenger_choose_another_admin_button_text, mOnClickListener)
                .setNegativeButton(R.string.messenger_delete_menu_item, mOnClickListener)
                .create();
        return dialog;
    }

    public static DialogFragment instance(String channelUrl, List<String> userList) {
        DeleteChannelDialogFragment dialog = new DeleteChannelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DialogDataKeys.CHANNEL_URL_KEY, channelUrl);
        // The list is copied into an ArrayList because putStringArrayList takes that type, and a
        // null userList throws in this constructor.
        bundle.putStringArrayList(DialogDataKeys.CHANNEL_USERS_LIST_KEY, new ArrayList<>(userList));
        dialog.setArguments(bundle);
        return dialog;
    }
}
