/*
 * Wipes all per-user messenger state in one call. It shuts down the backend session, the channel
 * reloader and the notification handler, then empties the channel, message and model caches and
 * the blocked-user data. The eight collaborators are injected once and kept in final fields.
 * clear() has no failure handling, so an exception in any step stops every step after it.
 */
package mobi.garlavel.messenger.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdModelsCache;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.repository.messages.MessageRepositoryFacade;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;

/**
 * Singleton scope means every injection point shares this one cleaner and the same collaborator
 * instances.
 */
@Singleton
public class MessengerDataCleaner {
    public final MessageRepositoryFacade messageRepository;
    public final ChannelRepositoryFacade channelRepository;
    public final MessengerBackendFacade backendFacade;
    public final SendbirdModelsCache sendbirdModelsCache;
    public final IMessengerNotificationHandler notificationHandler;
    public final ChannelsReloader channelsReloader;
    public final BlockedUsersRepository blockedUsersRepository;
    public final BlockedUsersProvider blockedUsersProvider;

    @Inject
    public MessengerDataCleaner(MessageRepositoryFacade messageRepository, ChannelRepositoryFacade channelRepository,
                         MessengerBackendFacade backendFacade, SendbirdModelsCache sendbirdModelsCache,
                         IMessengerNotificationHandler notificationHandler, ChannelsReloader channelsReloader,
                         BlockedUsersRepository blockedUsersRepository, BlockedUsersProvider blockedUsersProvider) {
        this.messageRepository = messageRepository;
        this.channelRepository = channelRepository;
        this.backendFacade = backendFacade;
        this.sendbirdModelsCache = sendbirdModelsCache;
        this.notificationHandler = notificationHandler;
        this.channelsReloader = channelsReloader;
        this.blockedUsersRepository = blockedUsersRepository;
        this.blockedUsersProvider = blockedUsersProvider;
    }

    /**
     * The session-facing parts are shut down first (backend logout, reloader logout, notification
     * detach), and only then are the local stores emptied. Each call is made in sequence on the
     * caller's thread.
     */
    public void clear() {
        backendFacade.logout();
        channelsReloader.logout();
        notificationHandler.detach();
        channelRepository.clear();
        messageRepository.clear();
        sendbirdModelsCache.clear();
        // Resets the provider's loaded flag alongside the repository list, so once the list is
        // emptied the blocked users are no longer reported as loaded.
        blockedUsersProvider.setWasSuccessfullyLoaded(false);
        blockedUsersRepository.clearUsers();
    }
}
