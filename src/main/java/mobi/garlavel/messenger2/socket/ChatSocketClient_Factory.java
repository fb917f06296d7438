/*
 * Produces a ChatSocketClient from five dependencies: the installation manager, the auth session
 * manager, the client and server WAMP message factories, and a SecretKeeper. The providers are
 * captured in the constructor and resolved only inside get(), which hands the values to
 * newInstance and from there to the client's constructor in a fixed order. As in the connection
 * manager factory, Singleton scope is declared only as metadata, and get() creates a fresh client
 * on each call.
 */
package mobi.garlavel.messenger2.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatSocketClient_Factory implements Factory<ChatSocketClient> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<WampClientMessageFactory> wampClientMessageFactoryProvider;

  private final Provider<WampServerMessageFactory> wampServerMessageFactoryProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  public ChatSocketClient_Factory(Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<WampClientMessageFactory> wampClientMessageFactoryProvider,
      Provider<WampServerMessageFactory> wampServerMessageFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.wampClientMessageFactoryProvider = wampClientMessageFactoryProvider;
    this.wampServerMessageFactoryProvider = wampServerMessageFactoryProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public ChatSocketClient get() {
    // Each call queries all five providers left to right. The SecretKeeper is read last, so if an
    // earlier provider fails it is never requested.
    return newInstance(appInstallationManagerProvider.get(), authSessionManagerProvider.get(), wampClientMessageFactoryProvider.get(), wampServerMessageFactoryProvider.get(), secretKeeperProvider.get());
  }

  // create forwards the providers unchanged. The javax.inject.Provider spelling is the same type
  // as the imported Provider, so create and the constructor accept identical arguments.
  public static ChatSocketClient_Factory create(
      javax.inject.Provider<AppInstallationManager> appInstallationManagerProvider,
      javax.inject.Provider<AuthSessionManager> authSessionManagerProvider,
      javax.inject.Provider<WampClientMessageFactory> wampClientMessageFactoryProvider,
      javax.inject.Provider<WampServerMessageFactory> wampServerMessageFactoryProvider,
      javax.inject.Provider<SecretKeeper> secretKeeperProvider) {
    return new ChatSocketClient_Factory(appInstallationManagerProvider, authSessionManagerProvider, wampClientMessageFactoryProvider, wampServerMessageFactoryProvider, secretKeeperProvider);
  }

  // Lets callers that already hold all five values build a client without any providers or scope
  // handling.
  public static ChatSocketClient newInstance(
      AppInstallationManager appInstallationManager, AuthSessionManager authSessionManager,
      WampClientMessageFactory wampClientMessageFactory,
      WampServerMessageFactory wampServerMessageFactory, SecretKeeper secretKeeper) {
    return new ChatSocketClient(appInstallationManager, authSessionManager, wampClientMessageFactory, wampServerMessageFactory, secretKeeper);
  }
}
