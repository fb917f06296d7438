/*
 * Shows a bottom sheet for a blocked conversation partner; tapping it unblocks that user. The
 * blocker and the channel provider are field-injected and must be set before the first tap,
 * because the click listener reads them only when it runs, not when the dialog is built.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.block.MessengerBlocker;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;
import mobi.garlavel.messenger.util.ChannelsUtils;

public class UnblockBottomSheetDialog extends BottomSheetDialogFragment {

    @Inject
    public MessengerBlocker mMessengerBlocker;
    @Inject
    public CurrentChannelProvider mCurrentChannelProvider;

    // Unblocks the opponent of the current channel and closes the sheet
    public final View.OnClickListener mOnClickListener = v -> {
        // The opponent is resolved from the current channel at click time and dereferenced
        // directly, so the channel must have one.
        MemberModel opponents = ChannelsUtils.getOpponents(Resource.getValue(mCurrentChannelProvider.getCurrentChannel()));
        mMessengerBlocker.unblockUser(opponents.realmGet$mUserId());
        // dismissAllowingStateLoss closes the sheet even when the fragment's state has already
        // been saved.
        dismissAllowingStateLoss();
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blocked_profile_bottom_sheet_layout, container, false);
        // The listener sits on the whole inflated root, so a tap anywhere in the sheet triggers
        // the unblock.
        view.setOnClickListener(mOnClickListener);

        return view;
    }

}
