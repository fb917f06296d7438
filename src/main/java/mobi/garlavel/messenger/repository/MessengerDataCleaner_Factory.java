/*
 * Dagger factory that builds MessengerDataCleaner from eight providers, one per constructor
 * argument. The providers are stored at construction and resolved only inside get(), so each get()
 * asks every provider again and constructs a new cleaner. The factory itself caches nothing. The
 * static create() wraps providers into a factory, while newInstance() takes ready instances and
 * calls the constructor directly.
 */
package mobi.garlavel.messenger.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdModelsCache;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.repository.messages.MessageRepositoryFacade;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;

/**
 * Dagger's Factory is a javax.inject.Provider, so this object can be passed wherever a Provider of
 * the cleaner is expected.
 */
public final class MessengerDataCleaner_Factory implements Factory<MessengerDataCleaner> {
    public final Provider<MessageRepositoryFacade> messageRepositoryProvider;

    public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

    public final Provider<MessengerBackendFacade> backendFacadeProvider;

    public final Provider<SendbirdModelsCache> sendbirdModelsCacheProvider;

    public final Provider<IMessengerNotificationHandler> notificationHandlerProvider;

    public final Provider<ChannelsReloader> channelsReloaderProvider;

    public final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

    /**
     * Unlike the other fields, this one has no Provider suffix in its name, but it holds a
     * Provider like them and is resolved in get().
     */
    public final Provider<BlockedUsersProvider> blockedUsersProvider;

    /**
     * Only stores the providers. Nothing is resolved here, so building the dependencies is
     * deferred until get().
     */
    public MessengerDataCleaner_Factory(Provider<MessageRepositoryFacade> messageRepositoryProvider, Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<MessengerBackendFacade> backendFacadeProvider, Provider<SendbirdModelsCache> sendbirdModelsCacheProvider, Provider<IMessengerNotificationHandler> notificationHandlerProvider, Provider<ChannelsReloader> channelsReloaderProvider, Provider<BlockedUsersRepository> blockedUsersRepositoryProvider, Provider<BlockedUsersProvider> blockedUsersProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.backendFacadeProvider = backendFacadeProvider;
        this.sendbirdModelsCacheProvider = sendbirdModelsCacheProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.channelsReloaderProvider = channelsReloaderProvider;
        this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
        this.blockedUsersProvider = blockedUsersProvider;
    }

    /**
     * Resolves the providers in constructor-parameter order and passes the results straight to
     * newInstance. Whatever a provider returns, including null, reaches the cleaner's constructor
     * unchecked.
     */
    @Override public MessengerDataCleaner get() {
        return newInstance(messageRepositoryProvider.get(), channelRepositoryProvider.get(), backendFacadeProvider.get(), sendbirdModelsCacheProvider.get(), notificationHandlerProvider.get(), channelsReloaderProvider.get(), blockedUsersRepositoryProvider.get(), blockedUsersProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static MessengerDataCleaner_Factory create(Provider<MessageRepositoryFacade> messageRepositoryProvider, Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<MessengerBackendFacade> backendFacadeProvider, Provider<SendbirdModelsCache> sendbirdModelsCacheProvider, Provider<IMessengerNotificationHandler> notificationHandlerProvider, Provider<ChannelsReloader> channelsReloaderProvider, Provider<BlockedUsersRepository> blockedUsersRepositoryProvider, Provider<BlockedUsersProvider> blockedUsersProvider) {
        return new MessengerDataCleaner_Factory(messageRepositoryProvider, channelRepositoryProvider, backendFacadeProvider, sendbirdModelsCacheProvider, notificationHandlerProvider, channelsReloaderProvider, blockedUsersRepositoryProvider, blockedUsersProvider);
    }

    /**
     * Builds the cleaner from already resolved dependencies, bypassing the providers. The argument
     * order must match the MessengerDataCleaner constructor.
     */
    public static MessengerDataCleaner newInstance(MessageRepositoryFacade messageRepository, ChannelRepositoryFacade channelRepository, MessengerBackendFacade backendFacade, SendbirdModelsCache sendbirdModelsCache, IMessengerNotificationHandler notificationHandler, ChannelsReloader channelsReloader, BlockedUsersRepository blockedUsersRepository, BlockedUsersProvider blockedUsersProvider) {
        return new MessengerDataCleaner(messageRepository, channelRepository, backendFacade, sendbirdModelsCache, notificationHandler, channelsReloader, blockedUsersRepository, blockedUsersProvider);
    }
}
