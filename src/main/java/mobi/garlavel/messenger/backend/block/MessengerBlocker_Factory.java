/*
 * Dagger-style factory for MessengerBlocker that holds one provider per constructor argument. Each
 * call to get asks every provider for its current value and passes the results, in constructor
 * order, to newInstance.
 */
package mobi.garlavel.messenger.backend.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.mapper.ChannelMapper;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;

/**
 * Whatever caching the scope needs is not done here: each get builds a new MessengerBlocker.
 */
public final class MessengerBlocker_Factory implements Factory<MessengerBlocker> {
  /**
   * The providers are read on every get and never when the factory is built, so a dependency is
   * resolved only when a blocker is requested.
   */
  public final Provider<MessengerBackendFacade> backendFacadeProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

  public final Provider<ChannelsHandler> channelsHandlerProvider;

  public final Provider<BlockedUsersProvider> blockedUsersProvider;

  public final Provider<ChannelMapper> channelMapperProvider;

  public MessengerBlocker_Factory(Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<ChannelMapper> channelMapperProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.channelsHandlerProvider = channelsHandlerProvider;
    this.blockedUsersProvider = blockedUsersProvider;
    this.channelMapperProvider = channelMapperProvider;
  }

  /**
   * The providers are called in constructor order, so any side effects of their get calls happen
   * in that order.
   */
  @Override
  public MessengerBlocker get() {
    return newInstance(backendFacadeProvider.get(), channelRepositoryProvider.get(), channelsHandlerProvider.get(), blockedUsersProvider.get(), channelMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static MessengerBlocker_Factory create(Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<ChannelMapper> channelMapperProvider) {
    return new MessengerBlocker_Factory(backendFacadeProvider, channelRepositoryProvider, channelsHandlerProvider, blockedUsersProvider, channelMapperProvider);
  }

  /**
   * Used directly when the caller already has the dependencies, without going through the
   * providers.
   */
  public static MessengerBlocker newInstance(MessengerBackendFacade backendFacade,
      ChannelRepositoryFacade channelRepository, ChannelsHandler channelsHandler,
      BlockedUsersProvider blockedUsersProvider, ChannelMapper channelMapper) {
    return new MessengerBlocker(backendFacade, channelRepository, channelsHandler, blockedUsersProvider, channelMapper);
  }
}
