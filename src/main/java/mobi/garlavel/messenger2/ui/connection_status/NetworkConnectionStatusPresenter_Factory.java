/*
 * Builds NetworkConnectionStatusPresenter objects from a ConnectivityMonitor, following the same
 * create(), get(), newInstance() path as the connection presenter factory. The ScopeMetadata
 * annotation records FragmentScope as this type's scope name.
 */
package mobi.garlavel.messenger2.ui.connection_status;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectionStatusPresenter_Factory implements Factory<NetworkConnectionStatusPresenter> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public NetworkConnectionStatusPresenter_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public NetworkConnectionStatusPresenter get() {
    // The monitor is fetched from the provider on each call rather than once in the constructor,
    // so a fresh presenter is built every time and any provider failure surfaces here.
    return newInstance(connectivityMonitorProvider.get());
  }

  public static NetworkConnectionStatusPresenter_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new NetworkConnectionStatusPresenter_Factory(connectivityMonitorProvider);
  }

  public static NetworkConnectionStatusPresenter newInstance(
      ConnectivityMonitor connectivityMonitor) {
    return new NetworkConnectionStatusPresenter(connectivityMonitor);
  }
}
