/*
 * Supplies a PremiumContainerTagProvider from the static provideWalletTagProvider on
 * PremiumFeatureModule. The feature component wraps this shared, stateless factory in DoubleCheck,
 * so only the first get() reaches the module and later calls reuse that value.
 */
package mobi.garlavel.boost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.premium.shared.PremiumContainerTagProvider;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumFeatureModule_ProvideWalletTagProviderFactory implements Factory<PremiumContainerTagProvider> {
  @Override
  public PremiumContainerTagProvider get() {
    return provideWalletTagProvider();
  }

  public static PremiumFeatureModule_ProvideWalletTagProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumContainerTagProvider provideWalletTagProvider() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.provideWalletTagProvider());
  }

  // Created once, on first access, through class initialization.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_ProvideWalletTagProviderFactory INSTANCE = new PremiumFeatureModule_ProvideWalletTagProviderFactory();
  }
}
