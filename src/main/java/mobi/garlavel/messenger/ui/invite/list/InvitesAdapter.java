/*
 * Renders channel invites as a RecyclerView list. Each row shows the channel name, the inviter's
 * nickname and a rounded icon, plus accept and decline buttons. Rows keep no position state: bind
 * stores the channel URL as the tag of the row and of both buttons. Three shared click listeners
 * read that tag back to call acceptInvite, declineInvite or openChat. updateList diffs the new
 * list against the held copy, dispatches the changes and only then replaces the copy.
 */
package mobi.garlavel.messenger.ui.invite.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chatlist.ChatListDiffCallback;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.util.ChannelsUtils;

public class InvitesAdapter extends RecyclerView.Adapter<InvitesAdapter.ViewHolder> {

    @NonNull
    public final List<ChannelModel> mChannelModelList = new ArrayList<>();

    @NonNull
    public final ChannelEditor mChannelEditor;

    @NonNull
    public final MessengerNavigator mMessengerNavigator;

    @NonNull
    public final Fragment mFragment;

    /**
     * Loaded once from the fragment's context and passed as the placeholder to every row's icon
     * load.
     */
    public final Drawable mPlaceHolder;

    @NonNull
    public final View.OnClickListener mOnAcceptListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set in ViewHolder.bind; a null tag means the channel had no URL, and the
            // click is ignored.
            final String url = (String)v.getTag();
            if (url != null) {
                mChannelEditor.acceptInvite(url);
            }
        }
    };

    @NonNull
    public final View.OnClickListener mOnDeclineListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String url = (String)v.getTag();
            if (url != null) {
                mChannelEditor.declineInvite(url);
            }
        }
    };

    public final View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String url = (String)v.getTag();
            if (url != null) {
                mMessengerNavigator.openChat(url, 2);
            }
        }
    };

    public InvitesAdapter(@NonNull Fragment fragment, @NonNull ChannelEditor channelEditor, @NonNull MessengerNavigator messengerNavigator) {
        mChannelEditor = channelEditor;
        mFragment = fragment;
        // requireContext throws if the fragment has no context, so the adapter must be created
        // while the fragment is attached.
        mPlaceHolder = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
        mMessengerNavigator = messengerNavigator;
        ButterKnife.bind(this, mFragment.getActivity());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_invite_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.bind(mChannelModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return mChannelModelList.size();
    }

    public void updateList(@NonNull List<ChannelModel> newList) {
        // The diff is computed while mChannelModelList still holds the old contents. Clearing it
        // first would give the callback an empty old list and report every item as newly inserted.
        DiffUtil.calculateDiff(new ChatListDiffCallback(mChannelModelList, newList)).dispatchUpdatesTo(this);
        mChannelModelList.clear();
        mChannelModelList.addAll(newList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel_name)
        public TextView mChannelName;

        @BindView(R.id.invite_info)
        public TextView mInviteInfo;

        @BindView(R.id.inviter_icon)
        public ImageView mInviterIcon;

        @BindView(R.id.accept)
        public Button mAcceptBtn;

        @BindView(R.id.decline)
        public Button mDeclineBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder, not on each bind. They find the channel
            // through the view tags that bind refreshes.
            itemView.setOnClickListener(mOnItemClickListener);
            mAcceptBtn.setOnClickListener(mOnAcceptListener);
            mDeclineBtn.setOnClickListener(mOnDeclineListener);
        }

        @CallSuper
        public void bind(@NonNull ChannelModel channelModel) {

            mChannelName.setText(channelModel.realmGet$mName());
            final UserModel inviter = channelModel.realmGet$mChannelData().realmGet$mInviter();
            // The invite text is only set when the channel data names an inviter; otherwise the
            // text view is left untouched.
            if (inviter != null) {
                mInviteInfo.setText(mFragment.getString(R.string.messenger_admin_message_invite_you, inviter.realmGet$mNickname()));
            }
            ImageLoaderUtils.loadRoundedImage(mFragment, ChannelsUtils.getChannelIconUrl(channelModel), mInviterIcon, mPlaceHolder);

            // All three views get the same URL, which the shared listeners read back. If the URL
            // is null, every click on this row does nothing.
            itemView.setTag(channelModel.realmGet$mUrl());
            mAcceptBtn.setTag(channelModel.realmGet$mUrl());
            mDeclineBtn.setTag(channelModel.realmGet$mUrl());
        }
    }

}
