/*
 * Builds the AnrReporter bound under the ANRWatchdogManager name and wires it to a
 * CrashDataFactory and a CrashEventsProcessor. get() resolves both providers in that order and
 * delegates to newInstance, which calls the AnrReporter constructor. The Singleton scope metadata
 * only records how the binding is scoped. This class keeps no instance, so every get() constructs
 * a new reporter.
 */
package mobi.garlavel.app.stability;

import app.anr.AnrReporter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.crashlogs2.CrashDataFactory;
import sender.CrashEventsProcessor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings("unchecked")
public final class ANRWatchdogManager_Factory implements Factory<AnrReporter> {
  private final Provider<CrashDataFactory> collectorProvider;

  private final Provider<CrashEventsProcessor> processorProvider;

  public ANRWatchdogManager_Factory(Provider<CrashDataFactory> collectorProvider,
      Provider<CrashEventsProcessor> processorProvider) {
    this.collectorProvider = collectorProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public AnrReporter get() {
    return newInstance(collectorProvider.get(), processorProvider.get());
  }

  public static ANRWatchdogManager_Factory create(Provider<CrashDataFactory> collectorProvider,
      Provider<CrashEventsProcessor> processorProvider) {
    return new ANRWatchdogManager_Factory(collectorProvider, processorProvider);
  }

  public static AnrReporter newInstance(CrashDataFactory collector,
      CrashEventsProcessor processor) {
    return new AnrReporter(collector, processor);
  }
}
