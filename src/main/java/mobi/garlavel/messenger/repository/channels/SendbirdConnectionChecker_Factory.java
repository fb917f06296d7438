/*
 * Dagger factory for SendbirdConnectionChecker. It holds providers for the connection manager and
 * the channel repository and reads both each time an instance is requested.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.SendbirdConnectionManager;

public final class SendbirdConnectionChecker_Factory implements Factory<SendbirdConnectionChecker> {
  private final Provider<SendbirdConnectionManager> connectionManagerProvider;

  private final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

  public SendbirdConnectionChecker_Factory(
      Provider<SendbirdConnectionManager> connectionManagerProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public SendbirdConnectionChecker get() {
    // Each call reads both providers once and builds a new checker; this factory caches no
    // instance.
    return newInstance(connectionManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static SendbirdConnectionChecker_Factory create(
      Provider<SendbirdConnectionManager> connectionManagerProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new SendbirdConnectionChecker_Factory(connectionManagerProvider, channelRepositoryProvider);
  }

  /**
   * Builds a checker straight from resolved values; no observer is registered until init() is
   * called on the result.
   */
  public static SendbirdConnectionChecker newInstance(SendbirdConnectionManager connectionManager,
      ChannelRepositoryFacade channelRepository) {
    return new SendbirdConnectionChecker(connectionManager, channelRepository);
  }
}
