/*
 * Shows a titled list of link actions for a channel. Picking item 0 copies the channel permalink
 * through LinkMenuDialogViewModel, and picking item 1 opens link editing for the channel URL. The
 * static factory stores the URL and the permalink from ChannelsUtils in the arguments, and
 * LinkMenuDialogViewModel.attach reads them back using these constants.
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
import mobi.garlavel.messenger.util.ChannelsUtils;

public class LinkMenuDialogFragment extends AbsctractDialogFragment<LinkMenuDialogViewModel> {

    public static final String CHANNEL_URL_KEY = "channel_url";
    public static final String CHANNEL_LINK_KEY = "channel_permalink";

    /**
     * For a list dialog the click index is the item position, not a button constant. The entries
     * of R.array.messenger_link_menu_items must therefore stay in step with cases 0 and 1, and any
     * other position leaves the dialog open.
     */
    public final DialogInterface.OnClickListener mOnClickListener = (dialogInterface, i) -> {
        switch (i) {
            case 0:
                getViewModel().copyLink();
                dismissAllowingStateLoss();
                break;
            case 1:
                getViewModel().editLink();
                dismissAllowingStateLoss();
                break;
        }
    };

    @Override
    public Class<LinkMenuDialogViewModel> getViewModelType() {
        return LinkMenuDialogViewModel.class;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(getActivity());
        builder.setAutoDismiss(false);
        Dialog dialog = builder.setTitle(R.string.messenger_link_menu_title)
                .setItems(R.array.messenger_link_menu_items, mOnClickListener)
                .create();
        return dialog;
    }

    /**
     * The permalink is computed once, here, so the copied text is the link as it was when the
     * dialog was created.
     */
    public static DialogFragment instance(ChannelModel channelModel) {
        LinkMenuDialogFragment dialog = new LinkMenuDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_URL_KEY, channelModel.realmGet$mUrl());
        bundle.putString(CHANNEL_LINK_KEY, ChannelsUtils.getPermalink(channelModel));
        dialog.setArguments(bundle);
        return dialog;
    }
}
