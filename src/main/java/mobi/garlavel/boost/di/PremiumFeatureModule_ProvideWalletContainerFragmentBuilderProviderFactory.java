/*
 * Supplies a PremiumContainerFragmentBuilderProvider from the static module method on
 * PremiumFeatureModule. The feature component calls create() once and wraps the result in
 * DoubleCheck, so the builder is made on the first request and reused for the rest of that
 * component's life. The factory itself keeps no state and repeats the module call on every get().
 */
package mobi.garlavel.boost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider;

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
public final class PremiumFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory implements Factory<PremiumContainerFragmentBuilderProvider> {
  @Override
  public PremiumContainerFragmentBuilderProvider get() {
    return provideWalletContainerFragmentBuilderProvider();
  }

  public static PremiumFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumContainerFragmentBuilderProvider provideWalletContainerFragmentBuilderProvider(
      ) {
    // Turns a null from the module into a NullPointerException at the point of creation.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.provideWalletContainerFragmentBuilderProvider());
  }

  // Holder idiom: one factory instance, created when the class is first accessed.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory INSTANCE = new PremiumFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory();
  }
}
