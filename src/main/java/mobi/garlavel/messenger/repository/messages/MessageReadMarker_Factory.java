/*
 * Dagger factory for MessageReadMarker, holding one provider for each constructor dependency: the
 * message repository, the channel repository, the backend facade and the connection manager.
 * Nothing is resolved when the factory is built, since each provider is queried only when get
 * runs.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class MessageReadMarker_Factory implements Factory<MessageReadMarker> {
  private final Provider<MessageRepositoryFacade> messageRepositoryProvider;

  private final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

  private final Provider<MessengerBackendFacade> backendFacadeProvider;

  private final Provider<SendbirdConnectionManager> connectionManagerProvider;

  public MessageReadMarker_Factory(
      Provider<MessageRepositoryFacade> messageRepositoryProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<SendbirdConnectionManager> connectionManagerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public MessageReadMarker get() {
    // Queries all four providers and builds a new marker on each call; the factory itself caches
    // nothing.
    return newInstance(messageRepositoryProvider.get(), channelRepositoryProvider.get(), backendFacadeProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Static entry point that returns a new factory on each call, unlike the dependency-free
   * factories, which share one instance.
   */
  public static MessageReadMarker_Factory create(
      Provider<MessageRepositoryFacade> messageRepositoryProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<SendbirdConnectionManager> connectionManagerProvider) {
    return new MessageReadMarker_Factory(messageRepositoryProvider, channelRepositoryProvider, backendFacadeProvider, connectionManagerProvider);
  }

  /**
   * Builds a marker from resolved dependencies without the providers; get delegates here, so both
   * paths construct it the same way.
   */
  public static MessageReadMarker newInstance(MessageRepositoryFacade messageRepository,
      ChannelRepositoryFacade channelRepository, MessengerBackendFacade backendFacade,
      SendbirdConnectionManager connectionManager) {
    return new MessageReadMarker(messageRepository, channelRepository, backendFacade, connectionManager);
  }
}
