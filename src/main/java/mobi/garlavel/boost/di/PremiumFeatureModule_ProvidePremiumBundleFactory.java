/*
 * Supplies a PremiumBundleProvider by calling the static providePremiumBundle on
 * PremiumFeatureModule. DaggerPremiumProfileFeatureComponent takes this factory through create()
 * and wraps it in DoubleCheck, which gives one bundle provider per component even though get()
 * here calls the module each time.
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
public final class PremiumFeatureModule_ProvidePremiumBundleFactory implements Factory<PremiumBundleProvider> {
  @Override
  public PremiumBundleProvider get() {
    return providePremiumBundle();
  }

  public static PremiumFeatureModule_ProvidePremiumBundleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumBundleProvider providePremiumBundle() {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.providePremiumBundle());
  }

  // Holder idiom: the single instance is built lazily on first use.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_ProvidePremiumBundleFactory INSTANCE = new PremiumFeatureModule_ProvidePremiumBundleFactory();
  }
}
