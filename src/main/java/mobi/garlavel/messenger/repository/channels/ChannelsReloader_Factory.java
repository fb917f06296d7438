/*
 * Dagger factory that builds ChannelsReloader from six providers. It reads each provider again on
 * every get() and passes the values to the constructor.
 */
package mobi.garlavel.messenger.repository.channels;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;

/**
 * The factory caches nothing itself, so every get() builds a fresh ChannelsReloader from fresh
 * provider values.
 */
public final class ChannelsReloader_Factory implements Factory<ChannelsReloader> {
  private final Provider<MessengerBackendFacade> facadeProvider;

  private final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

  private final Provider<ChannelOrmRepository> ormRepositoryProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ChannelsHandler> channelsHandlerProvider;

  private final Provider<SendbirdConnectionManager> connectionManagerProvider;

  public ChannelsReloader_Factory(Provider<MessengerBackendFacade> facadeProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<ChannelOrmRepository> ormRepositoryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<SendbirdConnectionManager> connectionManagerProvider) {
    this.facadeProvider = facadeProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.ormRepositoryProvider = ormRepositoryProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.channelsHandlerProvider = channelsHandlerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ChannelsReloader get() {
    // Each provider is read exactly once per call, in the constructor's argument order.
    return newInstance(facadeProvider.get(), channelRepositoryProvider.get(), ormRepositoryProvider.get(), connectivityMonitorProvider.get(), channelsHandlerProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Only wraps the six providers; no provider is read until get() is called.
   */
  public static ChannelsReloader_Factory create(Provider<MessengerBackendFacade> facadeProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<ChannelOrmRepository> ormRepositoryProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<SendbirdConnectionManager> connectionManagerProvider) {
    return new ChannelsReloader_Factory(facadeProvider, channelRepositoryProvider, ormRepositoryProvider, connectivityMonitorProvider, channelsHandlerProvider, connectionManagerProvider);
  }

  /**
   * Builds the object directly from ready values. The constructor fetches the channel iterator
   * from backendFacade, so the facade must be usable at this point.
   */
  public static ChannelsReloader newInstance(MessengerBackendFacade backendFacade,
      ChannelRepositoryFacade channelRepository, ChannelOrmRepository ormRepository,
      ConnectivityMonitor connectivityMonitor, ChannelsHandler channelsHandler,
      SendbirdConnectionManager connectionManager) {
    return new ChannelsReloader(backendFacade, channelRepository, ormRepository, connectivityMonitor, channelsHandler, connectionManager);
  }
}
