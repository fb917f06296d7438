// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendBird {
    private static final Map<String, ChannelHandler> CHANNEL_HANDLERS = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> CONNECTION_HANDLERS = new LinkedHashMap<>();
    private static String appId;
    private static boolean autoBackgroundDetection = true;

    private SendBird() {
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /**
     * Only stores the id and returns true, ignoring the context; the Sendbird SDK sets up its
     * client here.
     */
    public static boolean init(String id, Context context) {
        appId = id;
        return true;
    }

    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        post(() -> handler.onConnected(null, SendBirdException.notConnected()));
    }

    public static void disconnect(DisconnectHandler handler) {
        if (handler != null) {
            post(handler::onDisconnected);
        }
    }

    static void R(boolean unregisterPushToken, boolean clearCachedData, DisconnectHandler handler) {
        disconnect(handler);
    }

    public static User getCurrentUser() {
        return null;
    }

    /**
     * Always CLOSED in this stub, whatever was called before; the Sendbird SDK reports the live
     * connection state.
     */
    public static ConnectionState getConnectionState() {
        return ConnectionState.CLOSED;
    }

    public static void setAutoBackgroundDetection(boolean enabled) {
        autoBackgroundDetection = enabled;
    }

    /**
     * Only stored; this stub never calls these handlers, unlike the Sendbird SDK, which calls them
     * as reconnection starts, succeeds or fails.
     */
    public static void addConnectionHandler(String key, ConnectionHandler handler) {
        CONNECTION_HANDLERS.put(key, handler);
    }

    /**
     * Only stored; this stub never calls channel handlers, while the Sendbird SDK calls them on
     * incoming messages and channel events.
     */
    public static void addChannelHandler(String key, ChannelHandler handler) {
        CHANNEL_HANDLERS.put(key, handler);
    }

    public static ChannelHandler removeChannelHandler(String key) {
        return CHANNEL_HANDLERS.remove(key);
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        post(() -> handler.onUpdated(SendBirdException.notConnected()));
    }

    public static void getChannelInvitationPreference(GetChannelInvitationPreferenceHandler handler) {
        post(() -> handler.onResult(false, SendBirdException.notConnected()));
    }

    public static void setChannelInvitationPreference(boolean autoAccept, SetChannelInvitationPreferenceHandler handler) {
        post(() -> handler.onResult(SendBirdException.notConnected()));
    }

    public static ApplicationUserListQuery createApplicationUserListQuery() {
        return new ApplicationUserListQuery();
    }

    public enum ConnectionState {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface GetChannelInvitationPreferenceHandler {
        void onResult(boolean autoAccept, SendBirdException e);
    }

    public interface SetChannelInvitationPreferenceHandler {
        void onResult(SendBirdException e);
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserReceivedInvitation(GroupChannel channel, User inviter, java.util.List<User> invitees) {
        }
    }
}
