/*
 * Supplies a PremiumProfileScreenProvider through the companion object of PremiumFeatureModule.
 * create() returns a single stateless factory, while get() and the static method call into the
 * module on every use. Nothing is cached at this level, so one instance per scope depends on the
 * caller wrapping this factory.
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
public final class PremiumFeatureModule_Companion_ProvidePremiumProfileScreenProviderFactory implements Factory<PremiumProfileScreenProvider> {
  @Override
  public PremiumProfileScreenProvider get() {
    return providePremiumProfileScreenProvider();
  }

  public static PremiumFeatureModule_Companion_ProvidePremiumProfileScreenProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumProfileScreenProvider providePremiumProfileScreenProvider() {
    // A null result from the module is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.Companion.providePremiumProfileScreenProvider());
  }

  // Lazily built shared factory: class initialization on the first create() call creates it
  // exactly once.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_Companion_ProvidePremiumProfileScreenProviderFactory INSTANCE = new PremiumFeatureModule_Companion_ProvidePremiumProfileScreenProviderFactory();
  }
}
