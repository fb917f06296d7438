/*
 * Builds AdBlockerAnalyticsRepository objects for injection by resolving an OkHttpClientFactory
 * from its provider and passing it to the repository constructor. create() builds the factory
 * around a provider, get() resolves and constructs, and newInstance is the plain constructor call
 * that both paths share.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class AdBlockerAnalyticsRepository_Factory implements Factory<AdBlockerAnalyticsRepository> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public AdBlockerAnalyticsRepository_Factory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public AdBlockerAnalyticsRepository get() {
    // Nothing is cached here, so each call does a fresh provider lookup and yields a new
    // repository.
    return newInstance(okHttpClientFactoryProvider.get());
  }

  public static AdBlockerAnalyticsRepository_Factory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new AdBlockerAnalyticsRepository_Factory(okHttpClientFactoryProvider);
  }

  public static AdBlockerAnalyticsRepository newInstance(OkHttpClientFactory okHttpClientFactory) {
    return new AdBlockerAnalyticsRepository(okHttpClientFactory);
  }
}
