/*
 * Builds PremiumProfilePurchaseTransformer objects from three providers: resources, legal data and
 * a Boolean flag qualified by PremiumWalletReviewEnabledQualifier. get() asks each provider for a
 * value and passes the values to newInstance, which calls the constructor. create only wraps the
 * providers in a new factory.
 */
package mobi.garlavel.boost.ui.purchase.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.util.LegalData;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.boost.di.PremiumWalletReviewEnabledQualifier")
@DaggerGenerated
public final class PremiumProfilePurchaseTransformer_Factory implements Factory<PremiumProfilePurchaseTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<LegalData> legalDataProvider;

  /**
   * Supplies a boxed Boolean, but newInstance takes a primitive boolean, so a null from this
   * provider would throw NullPointerException on unboxing in get().
   */
  private final Provider<Boolean> enabledProvider;

  public PremiumProfilePurchaseTransformer_Factory(
      Provider<ResourcesProvider> resourcesProvider, Provider<LegalData> legalDataProvider,
      Provider<Boolean> enabledProvider) {
    this.resourcesProvider = resourcesProvider;
    this.legalDataProvider = legalDataProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public PremiumProfilePurchaseTransformer get() {
    // Each call queries all three providers in constructor order and returns a new transformer
    // built from their current values.
    return newInstance(resourcesProvider.get(), legalDataProvider.get(), enabledProvider.get());
  }

  public static PremiumProfilePurchaseTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<LegalData> legalDataProvider,
      Provider<Boolean> enabledProvider) {
    return new PremiumProfilePurchaseTransformer_Factory(resourcesProvider, legalDataProvider, enabledProvider);
  }

  public static PremiumProfilePurchaseTransformer newInstance(ResourcesProvider resourcesProvider,
      LegalData legalData, boolean enabled) {
    return new PremiumProfilePurchaseTransformer(resourcesProvider, legalData, enabled);
  }
}
