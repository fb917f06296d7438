/*
 * Has the same shape as the companion variant, but calls the module's static
 * provideBoostToBuyStore directly; the purchase component wraps this factory in DoubleCheck to
 * keep one store per component. Without that wrapper, each get() resolves the store factory
 * provider and calls the module method again.
 */
package mobi.garlavel.boost.ui.purchase.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore;
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class PremiumProfilePurchaseModule_ProvideBoostToBuyStoreFactory implements Factory<PremiumProfilePurchaseStore> {
  private final Provider<PremiumProfilePurchaseStoreFactory> factoryProvider;

  public PremiumProfilePurchaseModule_ProvideBoostToBuyStoreFactory(
      Provider<PremiumProfilePurchaseStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static PremiumProfilePurchaseModule_ProvideBoostToBuyStoreFactory create(
      Provider<PremiumProfilePurchaseStoreFactory> factoryProvider) {
    return new PremiumProfilePurchaseModule_ProvideBoostToBuyStoreFactory(factoryProvider);
  }

  @Override
  public PremiumProfilePurchaseStore get() {
    // Resolves the store factory first; if that provider throws, the module method is never called
    return provideBoostToBuyStore(factoryProvider.get());
  }

  public static PremiumProfilePurchaseStore provideBoostToBuyStore(
      PremiumProfilePurchaseStoreFactory factory) {
    return Preconditions.checkNotNullFromProvides(PremiumProfilePurchaseModule.provideBoostToBuyStore(factory));
  }
}
