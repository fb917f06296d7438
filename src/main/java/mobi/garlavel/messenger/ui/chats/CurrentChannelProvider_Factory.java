/*
 * Builds CurrentChannelProvider from five providers, one per constructor argument. create only
 * stores the providers. get pulls a value from each in the constructor's order and hands them to
 * newInstance, which calls the constructor. This class creates a new provider on every get call,
 * so any single-instance scoping has to come from the component that uses it.
 */
package mobi.garlavel.messenger.ui.chats;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.permalink.OpenChannelLinkChecker;
import mobi.garlavel.messenger.repository.channels.ChannelOrmRepository;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;

/**
 * Each field holds the provider for the matching constructor parameter; none is read until get
 * runs.
 */
public final class CurrentChannelProvider_Factory implements Factory<CurrentChannelProvider> {
  private final Provider<MessengerBackendFacade> backendFacadeProvider;

  private final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  private final Provider<ChannelOrmRepository> channelOrmRepositoryProvider;

  private final Provider<ChannelsHandler> channelsHandlerProvider;

  private final Provider<OpenChannelLinkChecker> linkCheckerProvider;

  public CurrentChannelProvider_Factory(Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<ChannelOrmRepository> channelOrmRepositoryProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<OpenChannelLinkChecker> linkCheckerProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    this.channelOrmRepositoryProvider = channelOrmRepositoryProvider;
    this.channelsHandlerProvider = channelsHandlerProvider;
    this.linkCheckerProvider = linkCheckerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static CurrentChannelProvider_Factory create(
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<ChannelOrmRepository> channelOrmRepositoryProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<OpenChannelLinkChecker> linkCheckerProvider) {
    return new CurrentChannelProvider_Factory(backendFacadeProvider, channelRepositoryFacadeProvider, channelOrmRepositoryProvider, channelsHandlerProvider, linkCheckerProvider);
  }

  /**
   * Builds an instance from dependencies the caller already holds, without going through any
   * provider.
   */
  public static CurrentChannelProvider newInstance(MessengerBackendFacade backendFacade,
      ChannelRepositoryFacade channelRepositoryFacade, ChannelOrmRepository channelOrmRepository,
      ChannelsHandler channelsHandler, OpenChannelLinkChecker linkChecker) {
    return new CurrentChannelProvider(backendFacade, channelRepositoryFacade, channelOrmRepository, channelsHandler, linkChecker);
  }

  @Override
  public CurrentChannelProvider get() {
    // The argument order must match the constructor: backend facade, repository facade, ORM
    // repository, channels handler, link checker.
    return newInstance(backendFacadeProvider.get(), channelRepositoryFacadeProvider.get(), channelOrmRepositoryProvider.get(), channelsHandlerProvider.get(), linkCheckerProvider.get());
  }
}
