/*
 * Sends one piece of text to a queue of chosen channels and users, one target at a time, and
 * reports progress through a LiveData of Resource. send() appends the items to pendingChannels and
 * starts the head; for a user, a chat is created first. Each sent message is watched by a
 * MessageObserver on that channel's message list. On success the head is removed and the next item
 * is sent; on failure the remaining items are posted as an error and the queue is emptied, and a
 * success with null data follows the last item.
 */
package mobi.garlavel.social.share.messenger;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.messages.MessageRepositoryFacade;
import mobi.garlavel.messenger.repository.messages.MessageSender;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelItem;
import mobi.garlavel.messenger.util.MessagesUtils;

@Singleton
public class GroupSendingManager {

    public final MessageSender messageSender;
    public final MessengerBackendFacade backendFacade;
    public final MessageRepositoryFacade messageRepositoryFacade;
    /**
     * Wrapped in a synchronized list because send(), the chat-creation callback and the message
     * observers all change it. Index 0 is the item currently being sent.
     */
    public final List<ChannelItem> pendingChannels = Collections.synchronizedList(new LinkedList<>());

    public final MutableLiveData<Resource<List<ChannelItem>>> status = new MutableLiveData<>();

    @Inject
    public GroupSendingManager(
            MessageSender messageSender,
            MessengerBackendFacade backendFacade,
            MessageRepositoryFacade messageRepositoryFacade) {
        this.messageSender = messageSender;
        this.backendFacade = backendFacade;
        this.messageRepositoryFacade = messageRepositoryFacade;
    }

    public MutableLiveData<Resource<List<ChannelItem>>> getStatus() {
        return status;
    }

    /**
     * Clears the last status so observers do not react to a stale result. Because it uses
     * setValue, it must run on the main thread.
     */
    public void readStatus() {
        status.setValue(null);
    }

    public final void sendFirstPending(String data) {
        if (pendingChannels.isEmpty()) {
            status.postValue(Resource.success(null));
        } else {
            sendToItem(pendingChannels.get(0), data);
        }
    }

    public final void sendToChannel(String channelUrl, String data) {
        long messageId = messageSender.sendMessage(channelUrl, data);
        // The observer is registered with observeForever, so it stays until it removes itself
        // after a sent or failed result.
        messageRepositoryFacade.getMessagesList(channelUrl).observeForever(new MessageObserver(messageId, channelUrl, data));
    }

    public final void sendToItem(ChannelItem channelItem, String data) {
        if (channelItem.realItem instanceof ChannelModel) {
            sendToChannel(((ChannelModel) channelItem.realItem).realmGet$mUrl(), data);
        } else if (channelItem.realItem instanceof UserModel) {
            backendFacade.createChat(((UserModel) channelItem.realItem).realmGet$mUserId(), (channel, e) -> {
                if (e != null) {
                    // The posted list is a copy taken before clear, so the error still lists the
                    // failing item and every item queued behind it.
                    status.postValue(Resource.error(new ArrayList<>(pendingChannels)));
                    pendingChannels.clear();
                    return;
                }
                sendToChannel(channel.getUrl(), data);
            });
        }
    }

    public void send(List<ChannelItem> channelItems, String data) {
        // Loading is posted first so the UI can show progress before any message goes out.
        status.postValue(Resource.loading(null));
        boolean idle;
        synchronized (pendingChannels) {
            idle = pendingChannels.isEmpty();
            pendingChannels.addAll(channelItems);
        }
        if (idle) {
            sendFirstPending(data);
        }
    }

    public class MessageObserver implements Observer<Resource<List<MessageModel>>> {

        public final long messageId;
        public final String channelUrl;
        public final String messageText;

        public MessageObserver(long messageId, String channelUrl, String messageText) {
            this.messageId = messageId;
            this.channelUrl = channelUrl;
            this.messageText = messageText;
        }

        @Override
        public void onChanged(@Nullable Resource<List<MessageModel>> messages) {
            // Updates without data, or that do not yet contain the message with this id, are
            // ignored, and the observer keeps waiting.
            if (!Resource.isDataNotNull(messages)) {
                return;
            }
            MessageModel messageModel = MessagesUtils.findMessage(messages.data, messageId);
            if (messageModel == null) {
                return;
            }

            if (MessagesUtils.isSentWithError(messageModel)) {
                // The failed message is removed from the local message list before the queue is
                // abandoned.
                messageRepositoryFacade.getMessagesList(channelUrl).remove(messageModel);
                messageRepositoryFacade.getMessagesList(channelUrl).removeObserver(this);
                status.postValue(Resource.error(new ArrayList<>(pendingChannels)));
                pendingChannels.clear();
            } else if (MessagesUtils.isSent(messageModel)) {
                status.setValue(Resource.create(Status.UPDATED, null));
                messageRepositoryFacade.getMessagesList(channelUrl).removeObserver(this);
                // Guards remove(0), which would throw on an empty list.
                if (!pendingChannels.isEmpty()) {
                    pendingChannels.remove(0);
                }
                sendFirstPending(messageText);
            }
        }
    }
}
