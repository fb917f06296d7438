/*
 * Turns incoming messenger pushes and live SendBird channel events into local channel and message
 * updates plus user notifications. attach() starts account updates, blocked-user tracking, the
 * muted-channel updater and the channels reloader, then decides whether to connect; detach()
 * undoes these and clears the shared state. A push is parsed, its message stored, and its channel
 * taken from the repository or loaded on demand before a notification is shown. Every notification
 * passes the same filters for an open chat screen, disabled open chats and muted channels, with
 * extra sender checks against ignoredUserIds for messages.
 */
package mobi.garlavel.messenger.backend.notifications;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.messenger.backend.mute.MutedChannelsUpdater;
import mobi.garlavel.messenger.backend.notifications.model.FCMParser;
import mobi.garlavel.messenger.backend.notifications.model.entities.FCMResponse;
import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.repository.messages.MessageReadMarker;
import mobi.garlavel.messenger.repository.messages.MessagesHandler;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.ActiveChatScreenManager;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AbstractAuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;

public class MessengerNotificationHandler implements IMessengerNotificationHandler {

    /**
     * Used only to resolve string resources for notification text.
     */
    public final Context context;

    @NonNull
    public final MessengerBackendFacade backendFacade;

    @NonNull
    public final MessagesHandler messagesHandler;

    @NonNull
    public final ChannelsHandler channelsHandler;

    @NonNull
    public final SendbirdConnectionManager connectionManager;

    @NonNull
    public final ActiveChatScreenManager activeChatScreenManager;

    @NonNull
    public final ChannelsReloader channelsReloader;

    @NonNull
    public final AccountUpdater accountUpdater;

    @NonNull
    public final MutedChannelsUpdater mutedChannelsUpdater;

    @NonNull
    public final InnerAnalytic analytics;

    @NonNull
    public final MessengerNotificationManagerFacade notificationManager;

    // A ChannelHandler that will receive Messenger-related events
    public final ChannelEventHandler channelHandler = new ChannelEventHandler();
    public final AccountUpdater.AccountUpdaterListener accountListener = new AccountListener();

    @NonNull
    public final FCMParser fcmParser;

    /**
     * Blocked users. They can send pushes, but notifications should not be displayed for them.
     */
    public final ArrayList<String> ignoredUserIds = new ArrayList<>();

    @NonNull
    public final PushRegisterManager pushRegisterManager;

    @NonNull
    public final AuthSessionManager authSessionManager;

    /**
     * ACTIVITY / FOREGROUND STATE
     */
    @NonNull
    public final ApplicationStateController applicationStateController;
    @NonNull
    public final OpenChatEnabledCriterion openChatCriterion;
    @NonNull
    public final BlockedUsersProvider blockedUsersProvider;

    /**
     * If FALSE, main logic won't be performed.
     */
    public boolean attached;

    /**
     * TRUE once the muted channels updater and channels reloader are attached.
     */
    public boolean listenersRegistered = false;

    /**
     * TRUE once blocked users are loaded and observed.
     */
    public boolean usersLoaded = false;

    @NonNull
    public final MessageReadMarker messageReadMarker;

    public MessengerNotificationHandler(@NonNull Context context,
                                        @NonNull MessengerBackendFacade backendFacade,
                                        @NonNull MessagesHandler messagesHandler,
                                        @NonNull ChannelsHandler channelsHandler,
                                        @NonNull MessageReadMarker messageReadMarker,
                                        @NonNull ChannelRepositoryFacade channelRepository,
                                        @NonNull SendbirdConnectionManager connectionManager,
                                        @NonNull ActiveChatScreenManager activeChatScreenManager,
                                        @NonNull ChannelsReloader channelsReloader,
                                        @NonNull AccountUpdater accountUpdater,
                                        @NonNull MutedChannelsUpdater mutedChannelsUpdater,
                                        @NonNull InnerAnalytic innerAnalytic,
                                        @NonNull MessengerNotificationManagerFacade notificationManager,
                                        @NonNull FCMParser fcmParser,
                                        @NonNull BlockedUsersProvider blockedUsersProvider,
                                        @NonNull PushRegisterManager pushRegisterManager,
                                        @NonNull ApplicationStateController applicationStateController,
                                        @NonNull AuthSessionManager authSessionManager,
                                        @NonNull OpenChatEnabledCriterion openChatCriterion) {
        this.context = context;
        this.backendFacade = backendFacade;
        this.messagesHandler = messagesHandler;
        this.channelsHandler = channelsHandler;
        this.messageReadMarker = messageReadMarker;
        this.channelRepository = channelRepository;
        this.connectionManager = connectionManager;
        this.activeChatScreenManager = activeChatScreenManager;
        this.channelsReloader = channelsReloader;
        this.accountUpdater = accountUpdater;
        this.mutedChannelsUpdater = mutedChannelsUpdater;
        this.analytics = innerAnalytic;
        this.notificationManager = notificationManager;
        this.fcmParser = fcmParser;
        this.blockedUsersProvider = blockedUsersProvider;
        this.pushRegisterManager = pushRegisterManager;
        this.authSessionManager = authSessionManager;
        this.applicationStateController = applicationStateController;
        this.openChatCriterion = openChatCriterion;
    }

    /**
     * Re-evaluates the connection each time an account update succeeds, so a newly received
     * messenger token or state is picked up; registered in attach() and removed in detach().
     */
    public final class AccountListener implements AccountUpdater.AccountUpdaterListener {

        @Override
        public void onSuccess(User user) {
            updateConnection();
        }

        /**
         * Failures are ignored, and the connection keeps whatever state it already had.
         */
        @Override
        public void onError() {
        }
    }

    /**
     * Source of cached channels; pushes look their channel up here before falling back to a
     * backend load.
     */
    public final ChannelRepositoryFacade channelRepository;

    /**
     * Calling again while attached does nothing but an optional connection refresh. The
     * listenersRegistered guard keeps the muted-channel updater and channels reloader from being
     * attached twice; because detach() resets it, each fresh attach registers them again and then
     * connects.
     */
    @Override
    public void attach(boolean refreshConnection) {
        if (attached) {
            if (refreshConnection) {
                updateConnection();
            }

            return;
        }

        // The account update starts before the connection check, and its success callback calls
        // updateConnection() again later.
        attached = true;
        accountUpdater.addAccountUpdaterListener(accountListener);
        accountUpdater.updateAccount();
        loadBlockedUsers();
        if (listenersRegistered) {
            return;
        }

        listenersRegistered = true;
        mutedChannelsUpdater.attach();
        channelsReloader.attach();
        updateConnection();
    }

    @Override
    public void detach() {
        if (!attached) {
            return;
        }

        attached = false;
        accountUpdater.removeAccountUpdaterListener(accountListener);
        listenersRegistered = false;
        usersLoaded = false;
        mutedChannelsUpdater.detach();
        ignoredUserIds.clear();
        blockedUsersProvider.reset();
        channelsReloader.logout();
        // Uses the same key as updateConnection() to drop the live event handler; the connection
        // itself is not closed here.
        backendFacade.removeChannelHandler("MessengerNotificationHandler");
    }

    /**
     * Returns an empty string for file messages that are neither image nor video, so the
     * notification then shows only the sender prefix.
     */
    public final String getFileMessageText(MessageModel messageModel) {
        if (MessagesUtils.isImageFileMessage(messageModel)) {
            return context.getString(R.string.messenger_user_sent_image);
        }
        if (MessagesUtils.isVideoFileMessage(messageModel)) {
            return context.getString(R.string.messenger_user_sent_video);
        }
        return "";
    }

    /**
     * Connects when the messenger session is active and the connection has consumers,
     * otherwise disconnects.
     */
    public final void updateConnection() {
        // Three cases: an active session with consumers registers the event handler and connects;
        // an active session without consumers calls disconnect(false) and leaves the handler in
        // place; an inactive session removes the handler and calls disconnect(true).
        if (isSessionMessengerActive() && connectionManager.hasConnectionConsumers()) {
            backendFacade.addChannelHandler("MessengerNotificationHandler", channelHandler);
            connectionManager.connect();
        } else if (isSessionMessengerActive() && !connectionManager.hasConnectionConsumers()) {
            connectionManager.disconnect(false);
        } else {
            backendFacade.removeChannelHandler("MessengerNotificationHandler");
            connectionManager.disconnect(true);
        }
    }

    @Override
    public void handleNewInvitePush(Map<String, String> data) {
        handlePush(data, true);
    }

    @Override
    public void handleNewMessagePush(Map<String, String> data) {
        handlePush(data, false);
    }

    public final void handlePush(Map<String, String> data, boolean isInvitePush) {
        // Pushes are dropped entirely without a valid session, before any parsing.
        if (!authSessionManager.getAuthSession().isValid()) {
            return;
        }

        try {
            FCMResponse response = fcmParser.parseFCM(data);

            // Type and cause are read from the raw data map rather than the parsed response, so
            // either may be null.
            String pushType = data.get("t");
            String pushCause = data.get("cause");
            MessageModel message = null;

            // Only message pushes carry a message; for invites it stays null and is used only by
            // the message branches.
            if (!isInvitePush) {
                message = messagesHandler.onNewMessage(response.getFcmContext().getSendbird(),
                        response.getChannelUrl());
            }

            ChannelModel channel = ChannelsUtils.findExistingChannel(channelRepository.getChannelsList()
                    .getList(), response.getChannelUrl());
            if (channel != null) {
                if (isInvitePush) {
                    showInviteNotification(channel,
                            response.getTicker(),
                            response.getChatName(),
                            response.getInviterName(),
                            response.getPushCause(),
                            pushType);
                } else {
                    showMessageNotification(message, channel, response.getTicker(), pushType, pushCause, true);
                }
            } else {
                // if channel is not in our db, attempt to load it and display the push notification after
                final CountDownLatch latch = new CountDownLatch(1);
                final MessageModel pushMessage = message;
                // A consumer is held so the load can use the connection, and it is released after
                // the wait even if the load has not answered yet.
                connectionManager.addConnectionConsumer();
                backendFacade.loadChannel(response.getChannelUrl(), (channel1, e) -> {
                    if (channel1 != null) {
                        // The loaded channel goes through channelsHandler so it is stored, and the
                        // returned models are searched again by URL to get the stored
                        // ChannelModel.
                        ChannelModel finalChannel = ChannelsUtils.findExistingChannel(channelsHandler.onNewChannels(Collections.singletonList(channel1)), response.getChannelUrl()
                        );

                        if (finalChannel != null) {
                            if (isInvitePush) {
                                showInviteNotification(finalChannel,
                                        response.getTicker(),
                                        response.getChatName(),
                                        response.getInviterName(),
                                        response.getPushCause(),
                                        pushType);
                            } else {
                                showMessageNotification(pushMessage, finalChannel, response.getTicker(), pushType, pushCause, true);
                            }
                        }
                    }

                    // Counted down on every outcome, including a null channel, so the waiting
                    // thread is released as soon as the load finishes.
                    latch.countDown();
                });
                // Blocks the calling thread for at most 2000 ms; if the load answers later, the
                // notification can still appear after the consumer has been removed.
                latch.await(2000L, TimeUnit.MILLISECONDS);
                connectionManager.removeConnectionConsumer();
            }
        } catch (Exception e) {
            // Any failure, including parsing errors and interruption of the wait, goes to
            // Assert.fail instead of being thrown to the push caller.
            Assert.fail(e);
        }
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    public class ChannelEventHandler extends SendBird.ChannelHandler {

        @Override
        public void onChannelChanged(BaseChannel baseChannel) {
            channelsHandler.onNewChannels(Collections.singletonList(baseChannel));
        }

        @Override
        public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
            // Every message is stored first; admin messages stop here and neither update the
            // channel nor notify.
            messagesHandler.onNewMessage(baseMessage, baseChannel.getUrl());
            if (baseMessage instanceof AdminMessage) {
                return;
            }

            List<ChannelModel> newChannels = channelsHandler.onNewChannels(Collections.singletonList(baseChannel));
            for (ChannelModel channelModel : newChannels) {
                MessageModel lastMessage = ChannelsUtils.getLastMessage(channelModel);
                if (lastMessage != null) {
                    // Live events notify with the channel's last stored message, type "40", an
                    // empty ticker and isPush false, so no push-received analytics are sent.
                    notifyNewMessage(lastMessage, channelModel, "", "40", null, false);
                }
            }
        }

        @Override
        public void onReadReceiptUpdated(GroupChannel groupChannel) {
            messageReadMarker.readReceiptUpdated(groupChannel);
        }

        @Override
        public void onUserLeft(GroupChannel groupChannel, com.sendbird.android.User user) {
            channelsHandler.onUserLeft(groupChannel);
        }

        @Override
        public void onUserReceivedInvitation(GroupChannel groupChannel, com.sendbird.android.User user,
                                             List<com.sendbird.android.User> list) {
            // Invitations whose given user's id is in ignoredUserIds are not added as channels.
            if (!ignoredUserIds.contains(user.getUserId())) {
                channelsHandler.onNewChannels(Collections.singletonList(groupChannel));
            }
        }
    }

    /**
     * Runs at most once per attach cycle. Without a valid session it returns without setting
     * usersLoaded, so a later attach retries. The session is read through the static
     * AuthSessionManager.getSession() rather than the injected manager, and each emission replaces
     * ignoredUserIds completely instead of merging.
     */
    public final void loadBlockedUsers() {
        if (usersLoaded) {
            return;
        }

        if (!AuthSessionManager.getSession().isValid()) {
            return;
        }

        blockedUsersProvider.loadUsers();
        blockedUsersProvider.getUsers().observeForever(blockedUsersResource -> {
            ignoredUserIds.clear();
            ignoredUserIds.addAll(blockedUsersResource.data);
        });
        usersLoaded = true;
    }

    /**
     * All four conditions must hold: a valid session, not blocked in messenger, messenger flagged
     * active, and a non-empty messenger token.
     */
    public final boolean isSessionMessengerActive() {
        AbstractAuthSession session = authSessionManager.getAuthSession();
        return session.isValid() &&
                !session.isBlockedInMessenger() &&
                session.getUserInfo().privateAccount &&
                !TextUtils.isEmpty(session.getUserInfo().website);
    }

    /**
     * Nothing is shown if that channel's chat screen is open, if it is an open channel while open
     * chats are disabled, if it is muted, or if the application state equals 1; the text is the
     * invite template formatted with inviterName.
     */
    public final void showInviteNotification(@NonNull ChannelModel channel, @Nullable String ticker, @NonNull String chatName, @NonNull String inviterName, @Nullable String pushCause, String pushType) {
        if (activeChatScreenManager.isChannelScreenActive(channel.realmGet$mUrl())) {
            return;
        }

        if (ChannelsUtils.isOpenChannel(channel) && !openChatCriterion.isOpenChatEnabled()) {
            return;
        }

        if (ChannelsUtils.channelIsMute(channel)) {
            return;
        }

        if (applicationStateController.getState() == 1) {
            return;
        }

        String pushText = context.getString(R.string.messenger_admin_message_invite_you);
        String text = String.format(pushText, inviterName);
        notificationManager.showInviteNotification(channel.realmGet$mUrl(), ticker, chatName, text, pushCause, pushType);
    }

    /**
     * Skips the same screen, open-chat and mute cases as invites, plus messages with neither a
     * user message nor a sender, and senders in ignoredUserIds.
     */
    public final void showMessageNotification(@NonNull MessageModel message, @NonNull ChannelModel channel, @Nullable String ticker, String pushType, String pushCause, boolean isPush) {
        if (activeChatScreenManager.isChannelScreenActive(channel.realmGet$mUrl())) {
            return;
        }

        if (ChannelsUtils.isOpenChannel(channel) && !openChatCriterion.isOpenChatEnabled()) {
            return;
        }

        if (ChannelsUtils.channelIsMute(channel)) {
            return;
        }

        if (message.realmGet$mUserMessage() == null && message.realmGet$mSender() == null) {
            return;
        }

        if (message.realmGet$mSender() != null && ignoredUserIds.contains(message.realmGet$mSender()
                .realmGet$mUserId())) {
            return;
        }

        String messageText = "";
        String initiatorNickname = "";

        // Text is the user message, else the file text, else empty, and is then prefixed with the
        // sender's nickname; sender bob with text hi gives "bob: hi" and initiatorNickname "bob".
        if (message.realmGet$mUserMessage() != null) {
            messageText = (message.realmGet$mUserMessage()).realmGet$mMessage();
        } else if (message.realmGet$mFileMessage() != null) {
            messageText = getFileMessageText(message);
        }

        if (message.realmGet$mSender() != null) {
            messageText = message.realmGet$mSender().realmGet$mNickname() + ": " + messageText;
            initiatorNickname = message.realmGet$mSender().realmGet$mNickname();
        }

        // Only notifications that come from a push are tracked, using the current push token and
        // the final prefixed text.
        if (isPush) {
            String token = pushRegisterManager.getPushToken();
            analytics.innerEvents()
                    .trackPushReceived(token, "text", pushType, null, messageText, pushCause, 0, false, null, null, null, null, null, null, null, null, null, null, null);
        }

        notificationManager.showMessageNotification(message.realmGet$mMessageId(), channel.realmGet$mUrl(), initiatorNickname, ticker, messageText, pushCause, pushType);
    }

    /**
     * Entry point for live channel events; it applies the same filters as pushes.
     */
    public void notifyNewMessage(MessageModel message, ChannelModel channel, String ticker, String pushType, String pushCause, boolean isPush) {
        showMessageNotification(message, channel, ticker, pushType, pushCause, isPush);
    }
}
