/*
 * Watches the messenger channel list while attached and opens a chat through the navigator when
 * the list reports an updated chat. attach and detach must be paired: attach registers the single
 * observer with observeForever, which is not tied to any lifecycle, and only detach removes it.
 */
package mobi.garlavel.profile;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.livedata.StatusUtils;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

@ActivityScope
public class OtherProfileChatViewController extends SimpleViewController {

    public final ChannelRepositoryFacade channelRepository;
    public final MessengerNavigator navigator;

    /**
     * One observer instance is kept so that removeObserver in detach receives the same object that
     * attach registered.
     */
    public final ChatListObserver chatObserver = new ChatListObserver();

    @Inject
    public OtherProfileChatViewController(ChannelRepositoryFacade channelRepository, MessengerNavigator navigator) {
        this.channelRepository = channelRepository;
        this.navigator = navigator;
    }

    @Override
    public void attach(ViewModelContainer contentHolder) {
        channelRepository.getChannelsList().observeForever(chatObserver);
    }

    @Override
    public void detach() {
        channelRepository.getChannelsList().removeObserver(chatObserver);
    }

    public class ChatListObserver implements Observer<Resource<List<ChannelModel>>> {

        @Override
        public void onChanged(@Nullable Resource<List<ChannelModel>> listResource) {
            // Only the CHAT_UPDATED status leads to navigation; other statuses do nothing, and the
            // second argument of openChat is passed through as is.
            if (listResource != null && listResource.status.equals(Status.CHAT_UPDATED)) {
                navigator.openChat(StatusUtils.getChannelUrlExtra(listResource), 2);
            }
        }
    }
}
