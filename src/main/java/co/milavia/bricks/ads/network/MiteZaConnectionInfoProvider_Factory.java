/*
 * Dagger factory for MiteZaConnectionInfoProvider, whose only dependency is a ConnectivityMonitor.
 * create() wraps the monitor provider, and get() resolves the monitor and passes it to
 * newInstance(), which calls the constructor directly.
 */
package co.milavia.bricks.ads.network;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiteZaConnectionInfoProvider_Factory implements Factory<MiteZaConnectionInfoProvider> {
  /**
   * Kept unresolved; a monitor is fetched from it only when get() runs, not when the factory is
   * built.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public MiteZaConnectionInfoProvider_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public MiteZaConnectionInfoProvider get() {
    // Each get() asks the provider for a monitor and builds a new MiteZaConnectionInfoProvider;
    // this factory caches nothing.
    return newInstance(connectivityMonitorProvider.get());
  }

  public static MiteZaConnectionInfoProvider_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new MiteZaConnectionInfoProvider_Factory(connectivityMonitorProvider);
  }

  /**
   * Used by get(), and callable on its own when a monitor is already at hand, skipping the
   * provider.
   */
  public static MiteZaConnectionInfoProvider newInstance(ConnectivityMonitor connectivityMonitor) {
    return new MiteZaConnectionInfoProvider(connectivityMonitor);
  }
}
