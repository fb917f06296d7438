/*
 * Dagger factory for the singleton FragmentLifecycleReporter. create and the constructor only keep
 * the ScreenTracer Provider, and get resolves it and delegates to newInstance. The Singleton
 * metadata describes the scope, but get itself builds a new reporter on every call, so sharing one
 * instance depends on how this factory is wrapped.
 */
package mobi.garlavel.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.ScreenTracer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FragmentLifecycleReporter_Factory implements Factory<FragmentLifecycleReporter> {
  private final Provider<ScreenTracer> screenTracerProvider;

  public FragmentLifecycleReporter_Factory(Provider<ScreenTracer> screenTracerProvider) {
    this.screenTracerProvider = screenTracerProvider;
  }

  @Override
  public FragmentLifecycleReporter get() {
    return newInstance(screenTracerProvider.get());
  }

  public static FragmentLifecycleReporter_Factory create(
      Provider<ScreenTracer> screenTracerProvider) {
    return new FragmentLifecycleReporter_Factory(screenTracerProvider);
  }

  public static FragmentLifecycleReporter newInstance(ScreenTracer screenTracer) {
    return new FragmentLifecycleReporter(screenTracer);
  }
}
