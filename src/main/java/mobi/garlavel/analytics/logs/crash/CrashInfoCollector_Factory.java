/*
 * Creates CrashInfoCollector objects that depend on a LogsInfoWatcher, which get() resolves
 * through the stored provider on each call. That watcher itself needs a CrashLogsInfoController
 * and an AppServiceLocator.
 */
package mobi.garlavel.analytics.logs.crash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsInfoWatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashInfoCollector_Factory implements Factory<CrashInfoCollector> {
  private final Provider<LogsInfoWatcher> logsInfoWatcherProvider;

  public CrashInfoCollector_Factory(Provider<LogsInfoWatcher> logsInfoWatcherProvider) {
    this.logsInfoWatcherProvider = logsInfoWatcherProvider;
  }

  @Override
  public CrashInfoCollector get() {
    return newInstance(logsInfoWatcherProvider.get());
  }

  public static CrashInfoCollector_Factory create(
      Provider<LogsInfoWatcher> logsInfoWatcherProvider) {
    return new CrashInfoCollector_Factory(logsInfoWatcherProvider);
  }

  /**
   * This direct path accepts a ready LogsInfoWatcher and bypasses the provider. get() delegates
   * here, so both paths build the collector the same way.
   */
  public static CrashInfoCollector newInstance(LogsInfoWatcher logsInfoWatcher) {
    return new CrashInfoCollector(logsInfoWatcher);
  }
}
