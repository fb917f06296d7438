/*
 * Dagger factory for CountryCodesLoader that holds providers for the ActivitySubscriber and the
 * CountryRepository. On each get it takes one value from each provider and hands them to
 * newInstance, which calls the loader's constructor.
 */
package mobi.garlavel.messenger.repository.country;

import co.milavia.bricks.subscribe.ActivitySubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the loader is unscoped. Each get builds a new loader with its own
 * LiveData, even when the repository provider returns a shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryCodesLoader_Factory implements Factory<CountryCodesLoader> {
  private final Provider<ActivitySubscriber> subscriberProvider;

  private final Provider<CountryRepository> repositoryProvider;

  public CountryCodesLoader_Factory(Provider<ActivitySubscriber> subscriberProvider,
      Provider<CountryRepository> repositoryProvider) {
    this.subscriberProvider = subscriberProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodesLoader get() {
    return newInstance(subscriberProvider.get(), repositoryProvider.get());
  }

  public static CountryCodesLoader_Factory create(
      Provider<ActivitySubscriber> subscriberProvider,
      Provider<CountryRepository> repositoryProvider) {
    return new CountryCodesLoader_Factory(subscriberProvider, repositoryProvider);
  }

  public static CountryCodesLoader newInstance(ActivitySubscriber activitySubscriber,
      CountryRepository countryRepository) {
    return new CountryCodesLoader(activitySubscriber, countryRepository);
  }
}
