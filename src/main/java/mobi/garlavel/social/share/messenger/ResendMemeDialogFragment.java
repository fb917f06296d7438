/*
 * Shows an alert dialog that names the channels a meme failed to reach and lets the user resend
 * it. onCreateDialog inflates the layout and hands the view to bindView. bindView wires the yes
 * and no buttons and fills the message from the view model's getNotSentItems() list, and
 * getViewModelType() tells the base fragment which view model to supply.
 */
package mobi.garlavel.social.share.messenger;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import co.milavia.bricks.Assert;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.messenger.ui.common.dialogs.AbsctractDialogFragment;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelItem;

public class ResendMemeDialogFragment extends AbsctractDialogFragment<GarlaVelMessengerShareViewModel> {

    @Override
    public Class<GarlaVelMessengerShareViewModel> getViewModelType() {
        return GarlaVelMessengerShareViewModel.class;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ThemeOverlay_AppCompat_Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.resend_meme_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        bindView(view, dialog);
        return dialog;
    }

    /**
     * Both buttons dismiss the dialog first, and only yes then calls reshareMeme(). An empty list
     * counts as an error: Assert.fail is called and the dialog is dismissed before any text is
     * set.
     */
    private void bindView(View view, AlertDialog dialog) {
        DialogViewHolder dialogViewHolder = new DialogViewHolder(view);

        dialogViewHolder.mPositiveBtn.setOnClickListener(v -> {
            dialog.dismiss();
            getViewModel().reshareMeme();
        });
        dialogViewHolder.mNegativeBtn.setOnClickListener(v -> dialog.dismiss());

        List<ChannelItem> channelItems = getViewModel().getNotSentItems();

        if (channelItems.isEmpty()) {
            Assert.fail("list mustn't be empty");
            dialog.dismiss();
            return;
        }

        // Titles are joined with a comma and a space, so titles cats and dogs give "cats, dogs, "
        // and the cut below leaves "cats, dogs". The empty check above keeps that two-character
        // delete from running on an empty builder.
        StringBuilder builder = new StringBuilder();


        for (ChannelItem channelItem : channelItems) {

            builder.append(channelItem.title).append(", ");
        }

        // drop the trailing separator
        builder.delete(builder.length() - 2, builder.length());

        dialogViewHolder.mMessage.setText(getString(R.string.messenger_chat_sharing_popup_delivery_failed, builder.toString()));

    }

    public class DialogViewHolder extends BaseControllerViewHolder {
        @BindView(co.milavia.auth.R.id.message)
        public TextView mMessage;

        @BindView(R.id.yes)
        public Button mPositiveBtn;

        @BindView(R.id.no)
        public Button mNegativeBtn;

        public DialogViewHolder(View view) {
            super(view);
        }
    }
}
