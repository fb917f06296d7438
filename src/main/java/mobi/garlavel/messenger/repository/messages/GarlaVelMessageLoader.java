/*
 * Pages a channel's message history by fetching it through OpenChannelHistoryLoader and publishing
 * progress on that channel's MessagesListLiveData via MessageRepositoryFacade. attachChannel must
 * run first to set the URL, and both paging directions then run the same full load. The load
 * callback hands results to MessagesHandler and flips the loading and loadedOnce flags that back
 * the paging queries.
 */
package mobi.garlavel.messenger.repository.messages;

import co.milavia.bricks.Assert;

import javax.annotation.Nullable;
import javax.inject.Inject;

import mobi.garlavel.messenger.backend.channels.OpenChannelHistoryLoader;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.models.ChannelModel;

public class GarlaVelMessageLoader implements MessagesLoader {

    private final OpenChannelHistoryLoader historyLoader;
    private final MessageRepositoryFacade repositoryFacade;
    private final MessagesHandler messagesHandler;

    /**
     * Null until attachChannel runs, and loadHistory refuses to start without it.
     */
    @Nullable private String channelUrl;

    private boolean loadedOnce = false;
    private boolean loading = false;

    @Inject
    public GarlaVelMessageLoader(OpenChannelHistoryLoader historyLoader,
                               MessageRepositoryFacade repositoryFacade,
                               MessagesHandler messagesHandler) {
        this.historyLoader = historyLoader;
        this.repositoryFacade = repositoryFacade;
        this.messagesHandler = messagesHandler;
    }

    /**
     * Replaces any previously attached URL, so later loads target only the newest channel.
     */
    public void attachChannel(ChannelModel channelModel) {
        channelUrl = channelModel.realmGet$mUrl();
    }

    @Override
    public boolean hasPrev() {
        return loadedOnce;
    }

    @Override
    public boolean hasNext() {
        return loadedOnce;
    }

    @Override
    public boolean inProgressPrev() {
        return loading;
    }

    @Override
    public boolean inProgressNext() {
        return loading;
    }

    @Override
    public void loadPrevMessages(long lastMessageCreatedAt) {
        loadHistory();
    }

    @Override
    public void loadNextMessages(long fistMessageCreatedAt) {
        loadHistory();
    }

    private void loadHistory() {
        if (channelUrl == null) {
            // The return keeps a load from starting even when Assert.fail does not throw.
            Assert.fail("Channel is not attached");
            return;
        }
        repositoryFacade.postLoading(channelUrl);
        loading = true;
        // Inside the callback, channelUrl is the callback's own argument and shadows the field, so
        // statuses go to the URL the loader reports back.
        historyLoader.load(channelUrl, (channelUrl, messages, e) -> {
            loading = false;
            loadedOnce = true;
            if (e != null) {
                repositoryFacade.postError(channelUrl);
            } else if (messages != null) {
                messagesHandler.onNewMessages(messages, channelUrl);
            }
            // Posted after an error and after a null list as well, so observers leave the loading
            // state on every outcome.
            repositoryFacade.postStatus(channelUrl, Status.FINISH_MESSAGE_SYNC);
        });
    }
}
