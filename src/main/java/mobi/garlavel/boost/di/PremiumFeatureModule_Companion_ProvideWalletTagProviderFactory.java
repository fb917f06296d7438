/*
 * Supplies a PremiumContainerTagProvider by delegating to the companion object of
 * PremiumFeatureModule. create() returns a shared stateless factory, and get() calls the module
 * method each time it runs. Keeping one tag provider per scope is the job of a caching wrapper,
 * not of this class.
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
public final class PremiumFeatureModule_Companion_ProvideWalletTagProviderFactory implements Factory<PremiumContainerTagProvider> {
  @Override
  public PremiumContainerTagProvider get() {
    return provideWalletTagProvider();
  }

  public static PremiumFeatureModule_Companion_ProvideWalletTagProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumContainerTagProvider provideWalletTagProvider() {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.Companion.provideWalletTagProvider());
  }

  // The shared instance is created on the first create() call, through thread-safe class
  // initialization.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_Companion_ProvideWalletTagProviderFactory INSTANCE = new PremiumFeatureModule_Companion_ProvideWalletTagProviderFactory();
  }
}
