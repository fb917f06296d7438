/*
 * Builds IntentInterceptorsObserver objects, each combining an InnerAppLeftInterceptor with an
 * IntentsMonitor taken from stored providers. The injector calls create once and get per instance,
 * while newInstance constructs the observer directly from ready dependencies.
 */
package mobi.garlavel.analytics.appleft;

import co.milavia.bricks.extras.os.IntentsMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Without a scope every get yields a new observer. The interceptor handed in comes from its own
 * provider and can be one shared object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntentInterceptorsObserver_Factory implements Factory<IntentInterceptorsObserver> {
  private final Provider<InnerAppLeftInterceptor> innerAppLeftInterceptorProvider;

  private final Provider<IntentsMonitor> intentsMonitorProvider;

  public IntentInterceptorsObserver_Factory(
      Provider<InnerAppLeftInterceptor> innerAppLeftInterceptorProvider,
      Provider<IntentsMonitor> intentsMonitorProvider) {
    this.innerAppLeftInterceptorProvider = innerAppLeftInterceptorProvider;
    this.intentsMonitorProvider = intentsMonitorProvider;
  }

  @Override
  public IntentInterceptorsObserver get() {
    // The interceptor is resolved before the monitor, matching the order of the constructor's
    // parameters.
    return newInstance(innerAppLeftInterceptorProvider.get(), intentsMonitorProvider.get());
  }

  public static IntentInterceptorsObserver_Factory create(
      Provider<InnerAppLeftInterceptor> innerAppLeftInterceptorProvider,
      Provider<IntentsMonitor> intentsMonitorProvider) {
    return new IntentInterceptorsObserver_Factory(innerAppLeftInterceptorProvider, intentsMonitorProvider);
  }

  public static IntentInterceptorsObserver newInstance(
      InnerAppLeftInterceptor innerAppLeftInterceptor, IntentsMonitor intentsMonitor) {
    return new IntentInterceptorsObserver(innerAppLeftInterceptor, intentsMonitor);
  }
}
