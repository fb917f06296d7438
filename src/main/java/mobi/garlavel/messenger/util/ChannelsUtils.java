/*
 * Static helpers over the realm-backed channel models: finding channels in lists, copying and
 * mapping them, telling chat, group and open channels apart by their custom type string, and
 * answering membership and role questions. The areYou methods read the current uid from the
 * AuthSessionManager session and delegate to the variants that take a uid. A member counts as
 * joined only when its invitation state is exactly "JOINED". Models passed in need a non-null
 * custom type, channel data and member states, because equals is called on them or they are
 * dereferenced.
 */
package mobi.garlavel.messenger.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.models.UserMessageDataModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.social.auth.AuthSessionManager;

public class ChannelsUtils {

    /**
     * Cap on joined members checked by isHasFreeUsers: 499 joined members still leave room, 500 do
     * not.
     */
    public static final int MAX_MEMBERS_SIZE = 500;

    /**
     * Returns the first item in list order whose URL equals channelUrl, or null for a null list or
     * no match. channelUrl must be non-null because equals is called on it; item URLs may be null.
     */
    @Nullable
    public static ChannelModel findExistingChannel(@Nullable List<ChannelModel> items, String channelUrl) {
        if (items == null) {
            return null;
        }
        for (ChannelModel item : items) {
            if (channelUrl.equals(item.realmGet$mUrl())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds a new model and copies the ten top-level fields one by one. Nested objects such as
     * the channel data are set as the getters return them and are not rebuilt here.
     */
    public static ChannelModel clone(ChannelModel channelModel) {
        ChannelModel copy = new ChannelModel();
        copy.realmSet$mMuteTimeEnd(channelModel.realmGet$mMuteTimeEnd());
        copy.realmSet$mIsMuted(channelModel.realmGet$mIsMuted());
        copy.realmSet$mUpdatedAt(channelModel.realmGet$mUpdatedAt());
        copy.realmSet$mUrl(channelModel.realmGet$mUrl());
        copy.realmSet$mChannelData(channelModel.realmGet$mChannelData());
        copy.realmSet$mName(channelModel.realmGet$mName());
        copy.realmSet$mCreatedAt(channelModel.realmGet$mCreatedAt());
        copy.realmSet$mCustomType(channelModel.realmGet$mCustomType());
        copy.realmSet$mCoverUrl(channelModel.realmGet$mCoverUrl());
        copy.realmSet$mData(channelModel.realmGet$mData());
        return copy;

    }

    /**
     * Turns a backend open channel into an "opengroup" model. Only a member count is known, so the
     * member list gets membersCount placeholder members, each JOINED with an empty user, and
     * joined counts then match that number. Example: membersCount 3 with isInChannel true and a
     * valid session gives three placeholders, the first carrying the current uid, so areYouJoined
     * returns true. With membersCount 0 the list stays empty and isInChannel has no effect.
     */
    public static ChannelModel mapToChannelModel(CreatedOpenChannel openChannel) {
        ChannelModel newModel = new ChannelModel();
        newModel.realmSet$mUrl(openChannel.channelUrl);
        newModel.realmSet$mName(openChannel.title);
        newModel.realmSet$mCoverUrl(openChannel.coverUrl);
        newModel.realmSet$mCustomType("opengroup");
        ChannelData channelData = new ChannelData();
        OpenChannelData openChannelData = new OpenChannelData();
        openChannelData.realmSet$mPermalink(openChannel.permalink);
        openChannelData.realmSet$mDescription(openChannel.description);
        channelData.realmSet$mUrl(openChannel.channelUrl);
        channelData.realmSet$mOpenChannelData(openChannelData);
        newModel.realmSet$mChannelData(channelData);
        newModel.realmGet$mChannelData().realmSet$mMembers(new RealmList<MemberModel>());
        for (int i = 0; i < openChannel.membersCount; i++) {
            MemberModel member = new MemberModel();
            UserModel user = new UserModel();
            member.realmSet$mInvitationState("JOINED");
            member.realmSet$mUser(user);
            newModel.realmGet$mChannelData().realmGet$mMembers().add(member);
            // Only the first placeholder is tied to the current user, and only when the backend
            // reports the user in the channel and the session is valid.
            if (i == 0 && openChannel.isInChannel && AuthSessionManager.getSession().isValid()) {
                member.realmSet$mUserId(AuthSessionManager.getSession().getUid());
                user.realmSet$mUserId(member.realmGet$mUserId());
                user.realmSet$mNicknameColor(member.realmGet$mUser().realmGet$mNicknameColor());
            }
        }
        return newModel;
    }

    /**
     * Uses TextUtils.equals, so unlike findExistingChannel a null channelUrl matches a model whose
     * URL is null; the list itself must be non-null.
     */
    @Nullable
    public static ChannelModel findChannel(List<ChannelModel> channels, String channelUrl) {
        for (ChannelModel model : channels) {
            if (TextUtils.equals(model.realmGet$mUrl(), channelUrl)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Only chats whose opponent resolves are compared, which needs a valid session and exactly two
     * members; the first matching chat in list order wins.
     */
    @Nullable
    public static ChannelModel findChatByUserId(List<ChannelModel> channels, String userId) {
        for (ChannelModel channel : channels) {
            if (ChannelsUtils.isChat(channel)) {
                MemberModel opponent = ChannelsUtils.getOpponents(channel);
                if (opponent != null && TextUtils.equals(userId, opponent.realmGet$mUserId())) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Counts only JOINED members against MAX_MEMBERS_SIZE, so members in any other state don't
     * take a slot.
     */
    public static boolean isHasFreeUsers(ChannelModel model) {
        return getJoinedMembers((model.realmGet$mChannelData())).size() < MAX_MEMBERS_SIZE;
    }

    /**
     * Exact, case-sensitive match on the custom type, like the two checks below; a null type
     * throws NullPointerException.
     */
    public static boolean isOpenChannel(ChannelModel channel) {
        return channel.realmGet$mCustomType().equals("opengroup");
    }

    public static boolean isGroupChannel(ChannelModel channel) {
        return channel.realmGet$mCustomType().equals("group");
    }

    public static boolean isChat(ChannelModel channel) {
        return channel.realmGet$mCustomType().equals("chat");
    }

    /**
     * Muted only while the flag is set and the end time, in epoch milliseconds, is still in the
     * future; a flag left true past that time reads as not muted.
     */
    public static boolean channelIsMute(ChannelModel channel) {
        return channel.realmGet$mIsMuted() && (channel.realmGet$mMuteTimeEnd() > System.currentTimeMillis());
    }

    /**
     * Returns a new list of the JOINED members in stored order.
     */
    public static List<MemberModel> getJoinedMembers(ChannelData channelData) {
        List<MemberModel> members = new ArrayList<>();
        for (MemberModel member : channelData.realmGet$mMembers()) {
            if (member.realmGet$mInvitationState().equals("JOINED")) {
                members.add(member);
            }
        }
        return members;
    }

    public static boolean areYouJoined(ChannelModel channelModel) {
        return ChannelsUtils.isJoined(channelModel, AuthSessionManager.getSession().getUid());
    }

    public static boolean areYouMemberOrInvited(ChannelModel channelModel) {
        return ChannelsUtils.isMemberOrInvited(channelModel, AuthSessionManager.getSession().getUid());
    }

    /**
     * Needs both a JOINED state and a matching id; the comparison uses TextUtils.equals, so
     * userUid may be null.
     */
    public static boolean isJoined(ChannelModel channelModel, @Nullable String userUid) {
        for (MemberModel member : channelModel.realmGet$mChannelData().realmGet$mMembers()) {
            if (member.realmGet$mInvitationState().equals("JOINED") && TextUtils.equals(member.realmGet$mUserId(), userUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isJoined, ignores the invitation state, so a member in any state whose id matches
     * counts.
     */
    public static boolean isMemberOrInvited(ChannelModel channelModel, String userUid) {
        for (MemberModel member : channelModel.realmGet$mChannelData().realmGet$mMembers()) {
            if (TextUtils.equals(member.realmGet$mUserId(), userUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Admins count as operators: the open channel's admin ids are checked before its operator ids.
     * Only open channel data is read, so a channel without it always returns false.
     */
    public static boolean isOperator(ChannelModel channel, @Nullable String userUid) {
        if (channel.realmGet$mChannelData().realmGet$mOpenChannelData() != null) {
            for (String admin : channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mAdminsIds()) {
                if (TextUtils.equals(admin, userUid)) {
                    return true;
                }
            }
            for (String operator : channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mOperatorsIds()) {
                if (TextUtils.equals(operator, userUid)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean areYouOperator(ChannelModel channel) {
        return ChannelsUtils.isOperator(channel, AuthSessionManager.getSession().getUid());
    }

    /**
     * Group channel data takes precedence: when it is present, only its admin ids are checked and
     * open channel data is never read. With neither present the result is false.
     */
    public static boolean areYouAdmin(ChannelModel channel) {
        String userUid = AuthSessionManager.getSession().getUid();
        if (channel.realmGet$mChannelData().realmGet$mGroupChannelData() != null) {
            for (String admin : channel.realmGet$mChannelData().realmGet$mGroupChannelData().realmGet$mAdminsIds()) {
                if (TextUtils.equals(admin, userUid)) {
                    return true;
                }
            }
        } else if (channel.realmGet$mChannelData().realmGet$mOpenChannelData() != null) {
            for (String admin : channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mAdminsIds()) {
                if (TextUtils.equals(admin, userUid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the JOINED members that isOperator accepts, scanning the admin and operator id lists
     * once for each member.
     */
    public static List<MemberModel> getOperators(ChannelModel channel) {
        List<MemberModel> operators = new ArrayList<>();

        for (MemberModel member : channel.realmGet$mChannelData().realmGet$mMembers()) {
            if (member.realmGet$mInvitationState().equals("JOINED") && isOperator(channel, member.realmGet$mUserId())) {
                operators.add(member);
            }
        }
        return operators;
    }

    /**
     * A text message gives its own text. A file message gets a label from the first of the gif,
     * video and image checks that holds, tried in that order. Any other file type, a message with
     * neither part, or no last message at all gives null.
     */
    @Nullable
    public static String getLastMessageTitle(Context context, ChannelModel channel) {
        MessageModel lastMessage = getLastMessage(channel);

        if (lastMessage == null) {
            return null;
        }

        String title = null;
        UserMessageDataModel userMessageData = lastMessage.realmGet$mUserMessage();
        if (userMessageData != null) {
            title = userMessageData.realmGet$mMessage();
        } else if (lastMessage.realmGet$mFileMessage() != null) {
            if (MessagesUtils.isGifFileMessage(lastMessage)) {
                title = context.getString(R.string.messenger_last_file_message_gif);
            } else if (MessagesUtils.isVideoFileMessage(lastMessage)) {
                title = context.getString(R.string.messenger_last_file_message_video);
            } else if (MessagesUtils.isImageFileMessage(lastMessage)) {
                title = context.getString(R.string.messenger_last_file_message_image);
            }
        }

        return title;
    }

    /**
     * Non-chat channels use their cover URL; a chat uses the opponent's profile URL, or null when
     * no opponent resolves.
     */
    @Nullable
    public static String getChannelIconUrl(ChannelModel channelModel) {
        if (!ChannelsUtils.isChat(channelModel)) {
            return channelModel.realmGet$mCoverUrl();
        } else {
            MemberModel opponent = ChannelsUtils.getOpponents(channelModel);
            return opponent != null ? opponent.realmGet$mUser().realmGet$mProfileUrl() : null;
        }
    }

    /**
     * Accepts a null channel, but not a channel whose channel data is null.
     */
    @Nullable
    public static MessageModel getLastMessage(@Nullable ChannelModel channel) {
        return channel == null ? null : channel.realmGet$mChannelData().realmGet$mLastMessage();
    }

    /**
     * Null when there is no last message or it has no sender; otherwise the color comes from
     * UserUtils.getNicknameColor.
     */
    @Nullable
    public static Integer getLastMessageAuthorColor(ChannelModel channelModel) {
        MessageModel lastMessage = getLastMessage(channelModel);
        if (lastMessage == null) return null;

        UserModel sender = lastMessage.realmGet$mSender();
        if (sender == null) return null;

        return UserUtils.getNicknameColor(sender);
    }

    @Nullable
    public static String getLastMessageAuthorName(ChannelModel channelModel) {
        MessageModel lastMessage = getLastMessage(channelModel);
        if (lastMessage != null && lastMessage.realmGet$mSender() != null) {
            return lastMessage.realmGet$mSender().realmGet$mNickname();
        } else {
            return null;
        }
    }

    @Nullable
    public static String getLastMessageAuthorId(ChannelModel channelModel) {
        MessageModel lastMessage = getLastMessage(channelModel);
        if (lastMessage != null && lastMessage.realmGet$mSender() != null) {
            return lastMessage.realmGet$mSender().realmGet$mUserId();
        } else {
            return null;
        }
    }

    /**
     * Null unless the channel is non-null, of type "opengroup" and carries open channel data.
     */
    @Nullable
    public static String getPermalink(@Nullable ChannelModel channel) {
        if (channel == null) {
            return null;
        }
        if (!ChannelsUtils.isOpenChannel(channel)) {
            return null;
        }
        if (channel.realmGet$mChannelData().realmGet$mOpenChannelData() == null) {
            return null;
        }
        return channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mPermalink();
    }

    /**
     * Group data takes precedence over open data, as in areYouAdmin. The model's own list is
     * returned, not a new one; the fallback Collections.emptyList cannot be modified.
     */
    public static List<String> getAdmins(ChannelModel channel) {
        if (channel.realmGet$mChannelData().realmGet$mGroupChannelData() != null) {
            return channel.realmGet$mChannelData().realmGet$mGroupChannelData().realmGet$mAdminsIds();
        } else if (channel.realmGet$mChannelData().realmGet$mOpenChannelData() != null) {
            return channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mAdminsIds();
        }
        return Collections.emptyList();
    }

    /**
     * A non-chat channel is reported through Assert.fail and then gives false without reading an
     * opponent.
     */
    public static boolean isOpponentBlockedByMe(ChannelModel chatChannel) {
        if (!ChannelsUtils.isChat(chatChannel)) {
            Assert.fail("Channel is not chat 1-1");
            return false;
        }
        MemberModel opponent = getOpponents(chatChannel);
        return opponent != null && opponent.realmGet$mIsBlockedByMe();
    }

    /**
     * Returns null without a valid session; otherwise resolves the opponent against the session
     * uid.
     */
    @Nullable
    public static MemberModel getOpponents(ChannelModel chat) {
        if (!AuthSessionManager.getSession().isValid()) {
            return null;
        }
        return getOpponents(AuthSessionManager.getSession().getUid(), chat);
    }

    /**
     * Only a channel with exactly two members has an opponent, and the first member whose id
     * differs from myUserId is returned. Example: members [me, X] give X; if neither id equals
     * myUserId, the first member is returned.
     */
    @Nullable
    public static MemberModel getOpponents(String myUserId, ChannelModel chat) {
        final RealmList<MemberModel> members = chat.realmGet$mChannelData().realmGet$mMembers();
        if (members.size() != 2) {
            return null;
        }
        //мы есть те у кого такой же userid как у нас
        for (MemberModel member : members) {
            if (!TextUtils.equals(member.realmGet$mUserId(), myUserId)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Overwrites, in place, the same ten top-level fields that the one-argument clone copies into
     * a fresh model; nested objects are set as returned and are not rebuilt.
     */
    public static void clone(ChannelModel copy, ChannelModel channelModel) {
        copy.realmSet$mChannelData(channelModel.realmGet$mChannelData());
        copy.realmSet$mCreatedAt(channelModel.realmGet$mCreatedAt());
        copy.realmSet$mUpdatedAt(channelModel.realmGet$mUpdatedAt());
        copy.realmSet$mName(channelModel.realmGet$mName());
        copy.realmSet$mCoverUrl(channelModel.realmGet$mCoverUrl());
        copy.realmSet$mData(channelModel.realmGet$mData());
        copy.realmSet$mIsMuted(channelModel.realmGet$mIsMuted());
        copy.realmSet$mMuteTimeEnd(channelModel.realmGet$mMuteTimeEnd());
        copy.realmSet$mCustomType(channelModel.realmGet$mCustomType());
        copy.realmSet$mUrl(channelModel.realmGet$mUrl());
    }

}
