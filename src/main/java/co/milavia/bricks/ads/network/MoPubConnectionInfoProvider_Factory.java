/*
 * Dagger factory that creates a MoPubConnectionInfoProvider from a ConnectivityMonitor. get() asks
 * the injected provider for a monitor and builds a new instance on every call, so the factory adds
 * no scoping of its own. create() wraps a provider, and newInstance() builds directly from a
 * monitor.
 */
package co.milavia.bricks.ads.network;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MoPubConnectionInfoProvider_Factory implements Factory<MoPubConnectionInfoProvider> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public MoPubConnectionInfoProvider_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public MoPubConnectionInfoProvider get() {
    return newInstance(connectivityMonitorProvider.get());
  }

  public static MoPubConnectionInfoProvider_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new MoPubConnectionInfoProvider_Factory(connectivityMonitorProvider);
  }

  public static MoPubConnectionInfoProvider newInstance(ConnectivityMonitor connectivityMonitor) {
    return new MoPubConnectionInfoProvider(connectivityMonitor);
  }
}
