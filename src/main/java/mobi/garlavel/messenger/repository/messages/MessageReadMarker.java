/*
 * Keeps the read flags of stored messages in step with group channel read receipts from the
 * backend. Receipt updates and local mark-all requests run as tasks on the disk thread pool, while
 * handleMessages first loads the channel through the backend facade. Every path ends in
 * markMessagesAsRead or a direct flag change, and the models are written back through
 * MessageRepositoryFacade.add.
 */
package mobi.garlavel.messenger.repository.messages;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.threads.BricksExecutors;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.ReadStatus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.MessagesUtils;

@Singleton
public class MessageReadMarker {

    private final MessageRepositoryFacade messageRepository;
    private final ChannelRepositoryFacade channelRepository;
    private final MessengerBackendFacade backendFacade;
    private final SendbirdConnectionManager connectionManager;

    @Inject
    public MessageReadMarker(MessageRepositoryFacade messageRepository,
                             ChannelRepositoryFacade channelRepository,
                             MessengerBackendFacade backendFacade,
                             SendbirdConnectionManager connectionManager) {
        this.messageRepository = messageRepository;
        this.channelRepository = channelRepository;
        this.backendFacade = backendFacade;
        this.connectionManager = connectionManager;
    }

    public void readReceiptUpdated(GroupChannel channel) {
        if (!isChatChannel(channel.getUrl())) {
            return;
        }
        BricksExecutors.DISK_THREAD_POOL_EXECUTOR.execute(new ReadReceiptTask(channel));
    }

    private boolean isChatChannel(String channelUrl) {
        ChannelModel channel = ChannelsUtils.findExistingChannel(channelRepository.getChannelsList().getList(), channelUrl);
        // A URL missing from the cached channel list counts as a chat, so receipts for channels
        // that are not yet loaded are still processed.
        return channel == null || ChannelsUtils.isChat(channel);
    }

    public void handleMessages(List<MessageModel> messages, String channelUrl) {
        // Holds a connection consumer for the whole load, and every callback branch releases it;
        // any new branch must do the same to keep the count balanced.
        connectionManager.addConnectionConsumer();
        backendFacade.loadChannel(channelUrl, (channel, e) -> {
            if (e != null) {
                connectionManager.removeConnectionConsumer();
                return;
            }
            if (!channel.isGroupChannel()) {
                connectionManager.removeConnectionConsumer();
                return;
            }
            markMessagesAsRead((GroupChannel) channel, messages);
            connectionManager.removeConnectionConsumer();
        });
    }

    public void markAllLocalMessagesAsRead(String channelUrl) {
        BricksExecutors.DISK_THREAD_POOL_EXECUTOR.execute(new MarkAllLocalMessagesTask(channelUrl));
    }

    /**
     * Goes straight to the backend and leaves local flags untouched, unlike
     * markAllLocalMessagesAsRead.
     */
    public void markAllMessagesAsRead(String channelUrl) {
        backendFacade.markAllMessagesAsRead(channelUrl);
    }

    private void markMessagesAsRead(GroupChannel channel, List<MessageModel> messages) {
        // Read by everyone means read by every other member, so a channel with 3 members needs 2
        // receipts.
        int membersCountExceptCurrentUser = channel.getMemberCount() - 1;

        for (MessageModel messageModel : messages) {
            if (MessagesUtils.isByCurrentUser(messageModel)) {
                messageModel.realmSet$mWasReadByMe(true);
            }
            int resultReadByLoggedUserCount = 0;
            try {
                // Counts receipts with a timestamp at or after the message's creation: with
                // createdAt 100 and receipts at 150 and 90 the count is 1, short of the 2 needed
                // in a three-member channel, so mWasRead is left as it was.
                Map<String, ReadStatus> readReceiptMap = channel.getReadStatus(false);
                for (Map.Entry<String, ReadStatus> item : readReceiptMap.entrySet()) {
                    if (messageModel.realmGet$mCreatedAt() <= item.getValue().getTimestamp()) {
                        resultReadByLoggedUserCount++;
                    }
                }
            } catch (Exception e) {
                // A failure while reading receipts leaves the count at whatever it reached, and
                // processing moves on to the flag check and the next message.
                Assert.fail(e);
            }
            if (resultReadByLoggedUserCount == membersCountExceptCurrentUser) {
                messageModel.realmSet$mWasRead(true);
            }
        }
        // Every message is written back, including those whose flags did not change.
        messageRepository.add(messages, channel.getUrl());
    }

    /**
     * Marks every message the local list reports as unread by the current user as read by them,
     * without contacting the backend.
     */
    private class MarkAllLocalMessagesTask implements Runnable {

        private final String channelUrl;

        MarkAllLocalMessagesTask(String channelUrl) {
            this.channelUrl = channelUrl;
        }

        @Override
        public void run() {
            MessagesListLiveData messagesList = messageRepository.getMessagesList(channelUrl);
            List<MessageModel> unreadByMe = messagesList.getUnreadMessagesByMe();
            if (unreadByMe.isEmpty()) {
                return;
            }
            for (MessageModel message : unreadByMe) {
                message.realmSet$mWasReadByMe(true);
            }
            messageRepository.add(unreadByMe, channelUrl);
        }
    }

    /**
     * Checks the messages returned by getMyUnreadMessages against the channel's current receipts;
     * an empty list writes nothing.
     */
    private class ReadReceiptTask implements Runnable {

        private final GroupChannel channel;

        ReadReceiptTask(GroupChannel channel) {
            this.channel = channel;
        }

        @Override
        public void run() {
            MessagesListLiveData messagesList = messageRepository.getMessagesList(channel.getUrl());
            List<MessageModel> messages = messagesList.getMyUnreadMessages();
            if (messages.isEmpty()) {
                return;
            }
            markMessagesAsRead(channel, messages);
        }
    }
}
