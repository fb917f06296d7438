/*
 * Creates the purchase-screen FragmentBuilder from a PremiumProfileContainerComponent via
 * FragmentBuildersModule. It keeps only the component provider and caches no builder, so every
 * get() repeats the lookup and construction.
 */
package mobi.garlavel.boost.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentBuildersModule_ProvidePremiumProfilePurchaseFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<PremiumProfileContainerComponent> componentProvider;

  public FragmentBuildersModule_ProvidePremiumProfilePurchaseFragmentFactory(
      Provider<PremiumProfileContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return providePremiumProfilePurchaseFragment(componentProvider.get());
  }

  public static FragmentBuildersModule_ProvidePremiumProfilePurchaseFragmentFactory create(
      Provider<PremiumProfileContainerComponent> componentProvider) {
    return new FragmentBuildersModule_ProvidePremiumProfilePurchaseFragmentFactory(componentProvider);
  }

  /**
   * The component invokes this static method with itself when assembling its three-entry builder
   * set. A null result from the module method is turned into a NullPointerException at this point.
   */
  public static FragmentBuilder<?> providePremiumProfilePurchaseFragment(
      PremiumProfileContainerComponent component) {
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.providePremiumProfilePurchaseFragment(component));
  }
}
