/*
 * Renders an admin message about membership changes as one row per affected user, each with a text
 * line and a round avatar. postBind rebuilds the container from the parsed message data on every
 * bind and picks the text from ResourcesProvider strings by message type. Each avatar carries its
 * user id as a tag, so one shared click listener can open that profile through the navigator.
 * Image loads go through the fragment and postUnbind cancels them.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageChangedUser;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.ui.utils.SpannableUtils;
import mobi.garlavel.messenger.util.UserUtils;

public class AdminChangeUsersMessageViewHolder extends AdminMessageViewHolder {
    public final Drawable mPlaceHolder;
    public final Fragment mFragment;
    public final ResourcesProvider mResourcesProvider;
    public final MessengerNavigator mMessengerNavigator;
    public final LayoutInflater mLayoutInflater;
    /**
     * One listener serves every avatar. It reads the user id from the clicked view's tag and does
     * nothing when no tag was set.
     */
    public final View.OnClickListener mOnIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String userId = (String) v.getTag();
            if (userId != null) {
                mMessengerNavigator.openProfile(userId);
            }
        }
    };
    @BindView(R.id.admin_message)
    public ViewGroup mAdminMessage;

    public AdminChangeUsersMessageViewHolder(
            View itemView,
            SendbirdJsonProvider sendbirdJsonProvider,
            Fragment fragment,
            ResourcesProvider resourcesProvider,
            MessengerNavigator messengerNavigator
    ) {
        super(itemView, R.layout.admin_message_invite_container_layout, sendbirdJsonProvider);
        mFragment = fragment;
        mResourcesProvider = resourcesProvider;
        mMessengerNavigator = messengerNavigator;
        mLayoutInflater = LayoutInflater.from(itemView.getContext());
        mPlaceHolder = resourcesProvider.mPlaceholder;
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull AdminMessageJsonData messageData, @Nullable BindDataContainer bindDataContainer) {
        // Rows from an earlier bind are dropped first; otherwise a recycled holder would stack
        // rows from several messages.
        mAdminMessage.removeAllViews();
        for (AdminMessageChangedUser user : messageData.mUsers) {
            View view = mLayoutInflater.inflate(R.layout.admin_message_invite_item_layout, mAdminMessage, false);
            TextView userName = view.findViewById(R.id.user_name);
            // The type is never null here, because AdminMessageViewHolder rejects data without a
            // type before calling this method.
            switch (messageData.mType) {
                case "USER_JOIN":
                    // Example: users [A, B] with inviter A give a single row for B, formatted with
                    // B and then A in the invite-by string. If B is the current user, the
                    // invite-you string is used with A's nickname instead. Without an inviter,
                    // every user gets a joined line.
                    AdminMessageChangedUser inviter = messageData.mInviter;
                    if (inviter != null) {
                        // continue also skips the avatar setup and addView below, so the inviter
                        // gets no row at all.
                        if (TextUtils.equals(inviter.mUserId, user.mUserId)) {
                            // the inviter gets no item of its own
                            continue;
                        }
                        //Show invite by another user or view
                        if (UserUtils.isCurrentUser(user.mUserId)) {
                            //another user invite you
                            userName.setText(SpannableUtils.getMediumTypefaceSpan(String.format(
                                    mResourcesProvider.mInviteYouString,
                                    inviter.mNickName), inviter.mNickName.length())
                            );
                        } else {
                            //another user invite another user
                            userName.setText(SpannableUtils.getMediumTypefaceSpan(String.format(
                                    mResourcesProvider.mInviteByString,
                                    user.mNickName,
                                    inviter.mNickName), user.mNickName.length()));
                        }
                    } else {
                        //another user join to channel
                        userName.setText(SpannableUtils.getMediumTypefaceSpan(String.format(
                                mResourcesProvider.mUserJoinedString,
                                user.mNickName), user.mNickName.length()));
                    }
                    break;
                case "USER_LEAVE":
                    // Leave lines are plain formatted text, without the medium typeface span used
                    // for join lines.
                    userName.setText(String.format(mResourcesProvider.mLeaveString, user.mNickName));
                    break;
                // Any unknown type falls through to the same generic channel-changed text, which
                // names no user.
                case "CHANNEL_CHANGE":
                default:
                    userName.setText(mResourcesProvider.mChannelChangedString);
                    break;
            }
            ImageView icon = view.findViewById(R.id.icon);
            ImageLoaderUtils.loadRoundedImage(mFragment,
                    user.mProfileUrl,
                    icon,
                    mPlaceHolder);
            // This tag is what mOnIconClickListener reads, so a row whose user id is null gets a
            // click that does nothing.
            icon.setTag(user.mUserId);
            icon.setOnClickListener(mOnIconClickListener);
            mAdminMessage.addView(view);
        }
    }

    @Override
    public void postUnbind() {
        // Walks the container's rows and cancels the load on each row's avatar.
        for (int i = 0; i < mAdminMessage.getChildCount(); i++) {
            View child = mAdminMessage.getChildAt(i).findViewById(R.id.icon);
            if (child instanceof ImageView) {
                ImageLoaderUtils.cancelLoad(mFragment, (ImageView) child);
            }
        }
    }
}
