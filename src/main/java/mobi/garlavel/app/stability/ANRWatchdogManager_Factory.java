package mobi.garlavel.app.stability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

/**
 * The Singleton scope recorded here is applied by the component wrapping this factory. get()
 * itself returns a new manager every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings("unchecked")
public final class ANRWatchdogManager_Factory implements Factory<ANRWatchdogManager> {
  private final Provider<CrashInfoCollector> collectorProvider;

  private final Provider<AppCrashedEventsProcessor> processorProvider;

  public ANRWatchdogManager_Factory(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    this.collectorProvider = collectorProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public ANRWatchdogManager get() {
    // Collector and processor are resolved at call time, in constructor order.
    return newInstance(collectorProvider.get(), processorProvider.get());
  }

  public static ANRWatchdogManager_Factory create(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    return new ANRWatchdogManager_Factory(collectorProvider, processorProvider);
  }

  /**
   * This path bypasses scoping, so each call yields an independent manager.
   */
  public static ANRWatchdogManager newInstance(CrashInfoCollector collector,
      AppCrashedEventsProcessor processor) {
    return new ANRWatchdogManager(collector, processor);
  }
}
