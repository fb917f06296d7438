/*
 * Creates ScreenTracer objects for Dagger: get() takes a LogsInfoWatcher from the stored provider
 * and passes it to newInstance, which calls the constructor. Every get() makes a new ScreenTracer.
 * The Singleton scope recorded in ScopeMetadata has to be enforced by caching outside this class.
 */
package mobi.garlavel.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsInfoWatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ScreenTracer_Factory implements Factory<ScreenTracer> {
  private final Provider<LogsInfoWatcher> logsInfoWatcherProvider;

  public ScreenTracer_Factory(Provider<LogsInfoWatcher> logsInfoWatcherProvider) {
    this.logsInfoWatcherProvider = logsInfoWatcherProvider;
  }

  @Override
  public ScreenTracer get() {
    // The watcher is fetched again on every call, so it is new each time only if its provider
    // creates one per get().
    return newInstance(logsInfoWatcherProvider.get());
  }

  public static ScreenTracer_Factory create(Provider<LogsInfoWatcher> logsInfoWatcherProvider) {
    return new ScreenTracer_Factory(logsInfoWatcherProvider);
  }

  public static ScreenTracer newInstance(LogsInfoWatcher logsInfoWatcher) {
    return new ScreenTracer(logsInfoWatcher);
  }
}
