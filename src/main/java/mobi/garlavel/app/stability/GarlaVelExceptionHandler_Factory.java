/*
 * Creates GarlaVelExceptionHandler instances by resolving a CrashInfoCollector and an
 * AppCrashedEventsProcessor from their providers and passing them, in that order, to the handler's
 * constructor. create() wraps the two providers in a factory, get() resolves them on each call,
 * and newInstance is the direct constructor call that both paths end in.
 */
package mobi.garlavel.app.stability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings("unchecked")
public final class GarlaVelExceptionHandler_Factory implements Factory<GarlaVelExceptionHandler> {
  private final Provider<CrashInfoCollector> collectorProvider;

  private final Provider<AppCrashedEventsProcessor> processorProvider;

  public GarlaVelExceptionHandler_Factory(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    this.collectorProvider = collectorProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public GarlaVelExceptionHandler get() {
    // The Singleton scope appears only in the metadata above. This method constructs a new handler
    // every time, so sharing one handler requires the caller to keep the returned object.
    return newInstance(collectorProvider.get(), processorProvider.get());
  }

  public static GarlaVelExceptionHandler_Factory create(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    return new GarlaVelExceptionHandler_Factory(collectorProvider, processorProvider);
  }

  public static GarlaVelExceptionHandler newInstance(CrashInfoCollector crashInfoCollector,
      AppCrashedEventsProcessor crashedEventsProcessor) {
    return new GarlaVelExceptionHandler(crashInfoCollector, crashedEventsProcessor);
  }
}
