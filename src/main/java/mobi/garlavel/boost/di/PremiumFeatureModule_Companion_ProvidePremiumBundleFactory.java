/*
 * Supplies a PremiumBundleProvider by delegating to providePremiumBundle on the companion object
 * of PremiumFeatureModule. The factory holds no state, so create() hands out one shared instance.
 * get() calls the module method afresh each time, and reusing one result is left to a caching
 * wrapper around this factory.
 */
package mobi.garlavel.boost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.premium.shared.PremiumBundleProvider;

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
public final class PremiumFeatureModule_Companion_ProvidePremiumBundleFactory implements Factory<PremiumBundleProvider> {
  @Override
  public PremiumBundleProvider get() {
    return providePremiumBundle();
  }

  public static PremiumFeatureModule_Companion_ProvidePremiumBundleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumBundleProvider providePremiumBundle() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.Companion.providePremiumBundle());
  }

  // Holder idiom: the shared factory is built only when create() first touches this class, and
  // class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_Companion_ProvidePremiumBundleFactory INSTANCE = new PremiumFeatureModule_Companion_ProvidePremiumBundleFactory();
  }
}
