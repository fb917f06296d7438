// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {
    private final String customType;
    private final boolean distinct;

    public GroupChannel(String url, String name, String coverUrl, long createdAt, String data, String customType, boolean distinct) {
        super(url, name, coverUrl, createdAt, data);
        this.customType = customType;
        this.distinct = distinct;
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        SendBird.post(() -> handler.onResult(null, SendBirdException.notConnected()));
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    @Override
    public boolean isGroupChannel() {
        return true;
    }

    public String getCustomType() {
        return customType;
    }

    public boolean isDistinct() {
        return distinct;
    }

    /**
     * Always 0 in this stub, unlike the Sendbird SDK, which counts the channel's unread messages
     * for the current user.
     */
    public int getUnreadMessageCount() {
        return 0;
    }

    /**
     * Always null in this stub; the Sendbird SDK gives the channel's most recent message.
     */
    public BaseMessage getLastMessage() {
        return null;
    }

    public PushTriggerOption getMyPushTriggerOption() {
        return PushTriggerOption.DEFAULT;
    }

    /**
     * Always empty in this stub, so getMemberCount is 0, unlike the Sendbird SDK, which lists the
     * channel's members.
     */
    public List<Member> getMembers() {
        return Collections.emptyList();
    }

    public int getMemberCount() {
        return getMembers().size();
    }

    public User getInviter() {
        return null;
    }

    public Map<String, ReadStatus> getReadStatus(boolean includeAllMembers) {
        return Collections.emptyMap();
    }

    /**
     * Does nothing in this stub; the Sendbird SDK marks the channel read for the current user.
     */
    public void markAsRead() {
    }

    public void leave(GroupChannelLeaveHandler handler) {
        SendBird.post(() -> handler.onResult(SendBirdException.notConnected()));
    }

    public void hide(GroupChannelHideHandler handler) {
        SendBird.post(() -> handler.onResult(SendBirdException.notConnected()));
    }

    public void inviteWithUserIds(List<String> userIds, GroupChannelInviteHandler handler) {
        SendBird.post(() -> handler.onResult(SendBirdException.notConnected()));
    }

    public void updateChannel(String name, Object coverUrlOrImage, String data, GroupChannelUpdateHandler handler) {
        SendBird.post(() -> handler.onResult(null, SendBirdException.notConnected()));
    }

    public void acceptInvitation(GroupChannelAcceptInvitationHandler handler) {
        SendBird.post(() -> handler.onResult(SendBirdException.notConnected()));
    }

    public void declineInvitation(GroupChannelDeclineInvitationHandler handler) {
        SendBird.post(() -> handler.onResult(SendBirdException.notConnected()));
    }

    public enum PushTriggerOption {
        DEFAULT,
        ALL,
        MENTION_ONLY,
        OFF
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelHideHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelAcceptInvitationHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelDeclineInvitationHandler {
        void onResult(SendBirdException e);
    }
}
