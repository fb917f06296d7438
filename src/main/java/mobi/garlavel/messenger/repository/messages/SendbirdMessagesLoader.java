/*
 * Loads a channel's message history in two directions through backend iterators and reports
 * progress to the repository facade. attachChannel must run first: it asks the backend for two
 * iterators on the channel URL, one with false and one with true. Each load call posts loading
 * state for that URL and hands the shared listener to the matching iterator. The listener either
 * posts an error or passes the messages to the handler, and in both cases posts
 * FINISH_MESSAGE_SYNC.
 */
package mobi.garlavel.messenger.repository.messages;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import com.sendbird.android.BaseMessage;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.backend.MessagesIterator;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.models.ChannelModel;

public class SendbirdMessagesLoader implements MessagesLoader {

    private final MessageRepositoryFacade repositoryFacade;
    private final MessengerBackendFacade backendFacade;
    private final MessagesHandler messagesHandler;

    @Nullable
    private MessagesIterator nextIterator;
    @Nullable
    private MessagesIterator prevIterator;

    /**
     * Shared by both directions, so the reported channel URL comes from the callback, not from
     * either iterator. The finish status is posted after both the error and the success branch.
     */
    private final MessengerBackendFacade.MessageListQueryResult messageListener = new MessengerBackendFacade.MessageListQueryResult() {
        @Override
        public void onResult(String channelUrl, List<BaseMessage> messageList, MessengerException e) {
            if (e != null) {
                repositoryFacade.postError(channelUrl);
            } else {
                messagesHandler.onNewMessages(messageList, channelUrl);
            }
            repositoryFacade.postStatus(channelUrl, Status.FINISH_MESSAGE_SYNC);
        }
    };

    @Inject
    public SendbirdMessagesLoader(MessageRepositoryFacade repositoryFacade, MessengerBackendFacade backendFacade, MessagesHandler messagesHandler) {
        this.repositoryFacade = repositoryFacade;
        this.backendFacade = backendFacade;
        this.messagesHandler = messagesHandler;
    }

    /**
     * Replaces both iterators, so a later call switches every load and query to the new channel's
     * URL.
     */
    public void attachChannel(ChannelModel channel) {
        nextIterator = backendFacade.getMessageIterator(channel.mUrl, false);
        prevIterator = backendFacade.getMessageIterator(channel.mUrl, true);
    }

    @Override
    public boolean hasNext() {
        // Unlike the load methods, this and the other queries have no attach guard and throw
        // NullPointerException before attachChannel.
        return nextIterator.hasNext();
    }

    @Override
    public boolean hasPrev() {
        return prevIterator.hasNext();
    }

    @Override
    public boolean inProgressNext() {
        return nextIterator.inProgress();
    }

    @Override
    public boolean inProgressPrev() {
        return prevIterator.inProgress();
    }


    @Override
    public void loadNextMessages(long timestamp) {
        // Without an attached channel this reports through Assert.fail and returns without posting
        // any status.
        if (nextIterator == null) {
            Assert.fail("Channel is not attached");
            return;
        }
        repositoryFacade.postLoading(nextIterator.getChannelUrl());
        repositoryFacade.postStatus(nextIterator.getChannelUrl(), Status.START_MESSAGE_SYNC);
        nextIterator.load(timestamp, messageListener);
    }

    @Override
    public void loadPrevMessages(long timestamp) {
        if (prevIterator == null) {
            Assert.fail("Channel is not attached");
            return;
        }
        // Unlike loadNextMessages, this posts no START_MESSAGE_SYNC, but the shared listener still
        // posts FINISH_MESSAGE_SYNC when the load completes.
        repositoryFacade.postLoading(prevIterator.getChannelUrl());
        prevIterator.load(timestamp, messageListener);
    }


}
