/*
 * Assembles a ChatBackendFacade from five dependencies: the socket client, the client-side and
 * server-side WAMP message factories, the connection manager and the socket message converter.
 * Each dependency sits behind its own Provider, and get() resolves all five at call time, in
 * constructor order, before passing them to newInstance. The constructor and create() only store
 * the providers, so no dependency is built until get() runs.
 */
package mobi.garlavel.messenger2.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.socket.ChatSocketClient;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

/**
 * The empty scope metadata marks the binding as unscoped, and nothing here caches results, so
 * every get() yields a fresh facade and asks each provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatBackendFacade_Factory implements Factory<ChatBackendFacade> {
  private final Provider<ChatSocketClient> clientProvider;

  private final Provider<WampClientMessageFactory> messageFactoryProvider;

  private final Provider<WampServerMessageFactory> serverFactoryProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<ChatSocketMessagesConverter> converterProvider;

  public ChatBackendFacade_Factory(Provider<ChatSocketClient> clientProvider,
      Provider<WampClientMessageFactory> messageFactoryProvider,
      Provider<WampServerMessageFactory> serverFactoryProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatSocketMessagesConverter> converterProvider) {
    this.clientProvider = clientProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.serverFactoryProvider = serverFactoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ChatBackendFacade get() {
    // The providers are called left to right in the same order as the constructor parameters; a
    // provider that throws stops construction before any facade exists.
    return newInstance(clientProvider.get(), messageFactoryProvider.get(), serverFactoryProvider.get(), connectionManagerProvider.get(), converterProvider.get());
  }

  public static ChatBackendFacade_Factory create(Provider<ChatSocketClient> clientProvider,
      Provider<WampClientMessageFactory> messageFactoryProvider,
      Provider<WampServerMessageFactory> serverFactoryProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatSocketMessagesConverter> converterProvider) {
    return new ChatBackendFacade_Factory(clientProvider, messageFactoryProvider, serverFactoryProvider, connectionManagerProvider, converterProvider);
  }

  public static ChatBackendFacade newInstance(ChatSocketClient client,
      WampClientMessageFactory clientMessageFactory, WampServerMessageFactory serverMessageFactory,
      ChatConnectionManager connectionManager, ChatSocketMessagesConverter converter) {
    return new ChatBackendFacade(client, clientMessageFactory, serverMessageFactory, connectionManager, converter);
  }
}
