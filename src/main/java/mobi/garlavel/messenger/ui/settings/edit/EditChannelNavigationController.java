/*
 * Watches the channel list stream while the edit screen is shown and reacts to the result of a
 * channel update. attach registers ChannelsObserver with observeForever and detach removes it, so
 * the two calls must be paired; the container passed to attach is not used. On an update result
 * the observer re-enables the toolbar action view. When the chat was updated, it also navigates
 * back to that chat.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.StatusUtils;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

/**
 * Controller for {@link mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsFragment}.
 */

@ActivityScope
public class EditChannelNavigationController extends SimpleViewController<EditChannelSettingsViewModel> {

    public final MessengerToolbarHelper toolbarHelper;
    public final MessengerNavigator navigator;
    public final ChannelRepositoryFacade channelRepository;
    /**
     * A single observer instance is kept so that detach removes the same object that attach
     * registered.
     */
    public final ChannelsObserver channelsObserver = new ChannelsObserver();

    @Inject
    public EditChannelNavigationController(MessengerToolbarHelper toolbarHelper, MessengerNavigator navigator,
            ChannelRepositoryFacade channelRepository) {
        this.toolbarHelper = toolbarHelper;
        this.navigator = navigator;
        this.channelRepository = channelRepository;
    }

    @Override
    public void attach(ViewModelContainer<EditChannelSettingsViewModel> viewModelContainer) {
        // observeForever is not tied to a lifecycle, so the observer stays registered until detach
        // runs.
        channelRepository.getChannelsList().observeForever(channelsObserver);
    }

    @Override
    public void detach() {
        channelRepository.getChannelsList().removeObserver(channelsObserver);
    }

    public class ChannelsObserver implements Observer<Resource<List<ChannelModel>>> {

        @Override public void onChanged(@Nullable Resource<List<ChannelModel>> resource) {
            if (resource != null) {
                // Only the two update statuses are handled; any other status, and a null resource,
                // leave the screen unchanged.
                switch (resource.status) {
                    case CHAT_UPDATED:
                        toolbarHelper.enableActionView();
                        navigator.backToChat(StatusUtils.getChannelUrlExtra(resource));
                        break;
                    case CHAT_NOT_UPDATED:
                        toolbarHelper.enableActionView();
                        break;
                }
            }
        }
    }
}
