/*
 * Supplies a PremiumProfileScreenProvider from the static providePremiumProfileScreenProvider on
 * PremiumFeatureModule. The feature component obtains this stateless factory through create() and
 * caches its first result with DoubleCheck. Left unwrapped, every get() would ask the module for a
 * new value.
 */
package mobi.garlavel.boost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.premium.shared.PremiumProfileScreenProvider;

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
public final class PremiumFeatureModule_ProvidePremiumProfileScreenProviderFactory implements Factory<PremiumProfileScreenProvider> {
  @Override
  public PremiumProfileScreenProvider get() {
    return providePremiumProfileScreenProvider();
  }

  public static PremiumFeatureModule_ProvidePremiumProfileScreenProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumProfileScreenProvider providePremiumProfileScreenProvider() {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.providePremiumProfileScreenProvider());
  }

  // Lazily created, shared factory; class initialization guarantees it is built once even under
  // concurrent create() calls.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_ProvidePremiumProfileScreenProviderFactory INSTANCE = new PremiumFeatureModule_ProvidePremiumProfileScreenProviderFactory();
  }
}
