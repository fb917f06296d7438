/*
 * Builds PushTokenAnalytics for dependency injection from two providers, one for PushTokenStorage
 * and one for PushRegisterAnalytics. create only wraps the providers in a factory. get() resolves
 * both providers at call time, storage first, and hands them to newInstance, which calls the
 * constructor in that same argument order.
 */
package mobi.garlavel.push.register;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PushTokenAnalytics_Factory implements Factory<PushTokenAnalytics> {
  public final Provider<PushTokenStorage> pushTokenStorageProvider;

  public final Provider<PushRegisterAnalytics> pushRegisterAnalyticsProvider;

  public PushTokenAnalytics_Factory(Provider<PushTokenStorage> pushTokenStorageProvider,
      Provider<PushRegisterAnalytics> pushRegisterAnalyticsProvider) {
    this.pushTokenStorageProvider = pushTokenStorageProvider;
    this.pushRegisterAnalyticsProvider = pushRegisterAnalyticsProvider;
  }

  @Override
  public PushTokenAnalytics get() {
    return newInstance(pushTokenStorageProvider.get(), pushRegisterAnalyticsProvider.get());
  }

  public static PushTokenAnalytics_Factory create(
      Provider<PushTokenStorage> pushTokenStorageProvider,
      Provider<PushRegisterAnalytics> pushRegisterAnalyticsProvider) {
    return new PushTokenAnalytics_Factory(pushTokenStorageProvider, pushRegisterAnalyticsProvider);
  }

  // The arguments must keep the constructor's order: storage first, then register analytics.
  public static PushTokenAnalytics newInstance(PushTokenStorage pushTokenStorage,
      PushRegisterAnalytics pushRegisterAnalytics) {
    return new PushTokenAnalytics(pushTokenStorage, pushRegisterAnalytics);
  }
}
