/*
 * Creates CountrySelectorViewModel objects from a CountryCodesLoader provider. The empty
 * ScopeMetadata marks the binding unscoped, and nothing here caches the result, so each get()
 * builds a fresh view model. create wraps a provider, while newInstance builds directly from a
 * loader already at hand.
 */
package mobi.garlavel.messenger.ui.registration.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.country.CountryCodesLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountrySelectorViewModel_Factory implements Factory<CountrySelectorViewModel> {
  private final Provider<CountryCodesLoader> loaderProvider;

  @Override
  public CountrySelectorViewModel get() {
    return newInstance(loaderProvider.get());
  }

  public CountrySelectorViewModel_Factory(Provider<CountryCodesLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static CountrySelectorViewModel_Factory create(
      Provider<CountryCodesLoader> loaderProvider) {
    return new CountrySelectorViewModel_Factory(loaderProvider);
  }

  public static CountrySelectorViewModel newInstance(CountryCodesLoader loader) {
    return new CountrySelectorViewModel(loader);
  }
}
