/*
 * Supplies PayloadCriterion instances for Dagger, each wrapping the PayloadProviders object that
 * the single stored provider yields. create and the constructor only store the provider, and no
 * dependency is resolved until get() runs.
 */
package mobi.garlavel.gallery.items.elements.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayloadCriterion_Factory implements Factory<PayloadCriterion> {
  private final Provider<PayloadProviders> providersProvider;

  @Override
  public PayloadCriterion get() {
    // A new PayloadCriterion is built on every call, and nothing in this class caches it.
    return newInstance(providersProvider.get());
  }

  public PayloadCriterion_Factory(Provider<PayloadProviders> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static PayloadCriterion_Factory create(Provider<PayloadProviders> providersProvider) {
    return new PayloadCriterion_Factory(providersProvider);
  }

  public static PayloadCriterion newInstance(PayloadProviders providers) {
    return new PayloadCriterion(providers);
  }
}
