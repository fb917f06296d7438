/*
 * Wraps a single ChannelsListLiveData and forwards every list change and status post to it, so
 * every caller of this singleton works on one shared, observable channel list. The constructor
 * passes its five collaborators straight into that LiveData, which does the storing, merging,
 * filtering and sorting. The facade holds no state beyond that one reference.
 */
package mobi.garlavel.messenger.repository.channels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.models.ChannelModel;

@Singleton
public class ChannelRepositoryFacade {

    /**
     * The field is public and is also returned by getChannelsList, so observers and callers of the
     * mutators always reach the same instance.
     */
    public final ChannelsListLiveData channelsList;

    @Inject
    public ChannelRepositoryFacade(ChannelOrmRepository channelOrmRepository,
                                   ChannelsMerger channelsMerger,
                                   ChannelModelComparator channelModelComparator,
                                   MessengerRealmExplorer messengerRealmExplorer,
                                   OpenChatEnabledCriterion openChatEnabledCriterion) {
        channelsList = new ChannelsListLiveData(channelOrmRepository, channelsMerger, channelModelComparator, messengerRealmExplorer, openChatEnabledCriterion);
    }

    public void add(List<ChannelModel> channels) {
        channelsList.add(channels);
    }

    public void update(List<ChannelModel> channels) {
        channelsList.update(channels);
    }

    @Nullable
    public ChannelModel remove(String channel) {
        // Returns the removed model, or null when no channel in the current list has that url.
        return channelsList.remove(channel);
    }

    @Nullable
    public ChannelModel removeByPermalink(@NonNull String permalink) {
        return channelsList.removeByPermalink(permalink);
    }

    public void clear() {
        channelsList.clear();
    }

    @Nullable
    public Status getStatus() {
        // The status is read from the LiveData's current value, not from a separate field. Before
        // anything has been posted, that value is null and so is the result.
        Resource resource = (Resource) channelsList.getValue();
        return resource == null ? null : (Status) resource.status;
    }

    public void post(Status status) {
        channelsList.postStatus(status);
    }

    public void post(Status status, @Nullable Map<String, Object> extraData) {
        channelsList.postStatus(status, extraData);
    }

    public void loading() {
        channelsList.postLoading();
    }

    public void error() {
        channelsList.postError();
    }

    public ChannelsListLiveData getChannelsList() {
        return channelsList;
    }
}
