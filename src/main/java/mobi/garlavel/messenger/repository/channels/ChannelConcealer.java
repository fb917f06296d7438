/*
 * Hides a channel on the backend and, once the backend confirms, drops it from the local channel
 * repository. For one-to-one chats it also tells the backend facade which user the chat was with.
 * The repository is put into its loading state before the request and into its error state if the
 * request fails.
 */
package mobi.garlavel.messenger.repository.channels;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@Singleton
public class ChannelConcealer {
    public final ChannelRepositoryFacade channelRepository;
    public final MessengerBackendFacade backendFacade;

    @Inject
    public ChannelConcealer(ChannelRepositoryFacade channelRepository, MessengerBackendFacade backendFacade) {
        this.channelRepository = channelRepository;
        this.backendFacade = backendFacade;
    }

    public void hide(String channelUrl) {
        channelRepository.loading();
        backendFacade.hideChannel(channelUrl, e -> {
            if (e == null) {
                ChannelModel channelModel = channelRepository.remove(channelUrl);
                // Only chats get the follow-up call. remove may return null when the url was not
                // stored, and then nothing else happens.
                if (channelModel != null && ChannelsUtils.isChat(channelModel)) {
                    // getOpponents yields a single member for a chat; a null result skips the
                    // backend notification.
                    MemberModel opponent = ChannelsUtils.getOpponents(channelModel);
                    if (opponent != null) {
                        backendFacade.onDeleteChatWithUser(opponent.realmGet$mUser().realmGet$mUserId());
                    }
                }
            } else {
                channelRepository.error();
            }
        });
    }
}
