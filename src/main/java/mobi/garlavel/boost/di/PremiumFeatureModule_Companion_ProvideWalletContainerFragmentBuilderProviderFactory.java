/*
 * Supplies a PremiumContainerFragmentBuilderProvider by calling the companion object of
 * PremiumFeatureModule. The factory itself is stateless, so create() always returns the same
 * instance held in InstanceHolder. Each get() reaches the module again. Callers that need one
 * builder per feature scope must wrap this factory in a caching provider such as DoubleCheck.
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
public final class PremiumFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory implements Factory<PremiumContainerFragmentBuilderProvider> {
  @Override
  public PremiumContainerFragmentBuilderProvider get() {
    return provideWalletContainerFragmentBuilderProvider();
  }

  public static PremiumFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumContainerFragmentBuilderProvider provideWalletContainerFragmentBuilderProvider(
      ) {
    // Converts a null from the module method into a NullPointerException so no null builder enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(PremiumFeatureModule.Companion.provideWalletContainerFragmentBuilderProvider());
  }

  // Class-initialization holder: the instance is created on first access and is then shared by
  // every create() call.
  private static final class InstanceHolder {
    private static final PremiumFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory INSTANCE = new PremiumFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory();
  }
}
