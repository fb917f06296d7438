/*
 * Exposes the repository's channel-list LiveData to the controllers and derives a load status from
 * its current value.
 */
package mobi.garlavel.messenger.ui.chatlist;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsListLiveData;
import mobi.garlavel.messenger.repository.livedata.Status;

public class ChatListViewModel extends ViewModel {

    public final ChannelRepositoryFacade mChannelRepositoryFacade;

    @Inject
    public ChatListViewModel(ChannelRepositoryFacade channelRepositoryFacade) {
        mChannelRepositoryFacade = channelRepositoryFacade;
    }

    public ChannelsListLiveData getChannels() {
        return mChannelRepositoryFacade.getChannelsList();
    }

    public Status getStatus() {
        // A list with no value yet counts as LOADING; otherwise the status of the current Resource
        // is returned unchanged.
        if (mChannelRepositoryFacade.getChannelsList().getValue() == null) {
            return Status.LOADING;
        }
        return mChannelRepositoryFacade.getChannelsList().getValue().status;
    }
}
