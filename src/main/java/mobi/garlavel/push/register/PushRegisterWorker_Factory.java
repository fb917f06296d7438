/*
 * Builds PushRegisterWorker for Dagger from a single analytics provider. Each get takes the
 * current analytics value and passes it to newInstance, which calls the worker constructor, so
 * every call returns a new worker.
 */
package mobi.garlavel.push.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names Singleton, but get itself still constructs a new worker on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRegisterWorker_Factory implements Factory<PushRegisterWorker> {
  private final Provider<PushRegisterAnalytics> analyticsProvider;

  public PushRegisterWorker_Factory(Provider<PushRegisterAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushRegisterWorker get() {
    return newInstance(analyticsProvider.get());
  }

  public static PushRegisterWorker_Factory create(
      Provider<PushRegisterAnalytics> analyticsProvider) {
    return new PushRegisterWorker_Factory(analyticsProvider);
  }

  public static PushRegisterWorker newInstance(PushRegisterAnalytics analytics) {
    return new PushRegisterWorker(analytics);
  }
}
