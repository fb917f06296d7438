package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.SystemInfoWatcher;

/**
 * Dagger factory for SystemInfoWatcherStartup.Init. It is unscoped, so each get() builds a fresh
 * Init.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemInfoWatcherStartup_Init_Factory implements Factory<SystemInfoWatcherStartup.Init> {
  private final Provider<SystemInfoWatcher> systemInfoWatcherProvider;

  public SystemInfoWatcherStartup_Init_Factory(
      Provider<SystemInfoWatcher> systemInfoWatcherProvider) {
    this.systemInfoWatcherProvider = systemInfoWatcherProvider;
  }

  @Override
  public SystemInfoWatcherStartup.Init get() {
    // SystemInfoWatcher is obtained from its provider at call time, not at factory creation.
    return newInstance(systemInfoWatcherProvider.get());
  }

  public static SystemInfoWatcherStartup_Init_Factory create(
      Provider<SystemInfoWatcher> systemInfoWatcherProvider) {
    return new SystemInfoWatcherStartup_Init_Factory(systemInfoWatcherProvider);
  }

  public static SystemInfoWatcherStartup.Init newInstance(SystemInfoWatcher systemInfoWatcher) {
    return new SystemInfoWatcherStartup.Init(systemInfoWatcher);
  }
}
