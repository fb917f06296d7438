/*
 * Builds ConnectionStatusPresenter objects from a ChatConnectionManager supplied by an injected
 * provider. create() wraps the provider in a factory, and get() asks the provider for a manager at
 * call time and passes it to newInstance(), which calls the presenter constructor. Nothing is
 * cached here, so every get() yields a new presenter.
 */
package mobi.garlavel.messenger2.ui.connection_status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.socket.ChatConnectionManager;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ConnectionStatusPresenter_Factory implements Factory<ConnectionStatusPresenter> {
  /**
   * Stored without a check, so a null provider only fails, with a NullPointerException, when get()
   * runs.
   */
  private final Provider<ChatConnectionManager> connectionManagerProvider;

  public ConnectionStatusPresenter_Factory(
      Provider<ChatConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ConnectionStatusPresenter get() {
    return newInstance(connectionManagerProvider.get());
  }

  public static ConnectionStatusPresenter_Factory create(
      Provider<ChatConnectionManager> connectionManagerProvider) {
    return new ConnectionStatusPresenter_Factory(connectionManagerProvider);
  }

  public static ConnectionStatusPresenter newInstance(ChatConnectionManager connectionManager) {
    return new ConnectionStatusPresenter(connectionManager);
  }
}
