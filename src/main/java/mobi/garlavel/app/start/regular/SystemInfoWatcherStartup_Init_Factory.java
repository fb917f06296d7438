/*
 * Wraps a SystemInfoWatcher provider so that the graph can request
 * SystemInfoWatcherStartup.SystemInfoWatcherInit objects. The watcher is resolved inside get() and
 * handed to newInstance(), which can also be called on its own with a watcher already in hand.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.sysmonitor.SystemInfoWatcher;

/**
 * Dagger factory for SystemInfoWatcherStartup.SystemInfoWatcherInit. It is unscoped, so each get() builds a fresh
 * Init.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemInfoWatcherStartup_Init_Factory implements Factory<SystemInfoWatcherStartup.SystemInfoWatcherInit> {
  /**
   * Stored as given; the factory neither caches nor inspects the watcher it returns.
   */
  private final Provider<SystemInfoWatcher> systemInfoWatcherProvider;

  public SystemInfoWatcherStartup_Init_Factory(
      Provider<SystemInfoWatcher> systemInfoWatcherProvider) {
    this.systemInfoWatcherProvider = systemInfoWatcherProvider;
  }

  @Override
  public SystemInfoWatcherStartup.SystemInfoWatcherInit get() {
    return newInstance(systemInfoWatcherProvider.get());
  }

  public static SystemInfoWatcherStartup_Init_Factory create(
      Provider<SystemInfoWatcher> systemInfoWatcherProvider) {
    return new SystemInfoWatcherStartup_Init_Factory(systemInfoWatcherProvider);
  }

  /**
   * The only place in this class that calls the SystemInfoWatcherInit constructor.
   */
  public static SystemInfoWatcherStartup.SystemInfoWatcherInit newInstance(SystemInfoWatcher systemInfoWatcher) {
    return new SystemInfoWatcherStartup.SystemInfoWatcherInit(systemInfoWatcher);
  }
}
