/*
 * Supplies the loading-screen FragmentBuilder by passing a PremiumProfileContainerComponent into
 * FragmentBuildersModule. The factory is unscoped, so each get() pulls the component from its
 * provider and asks the module again.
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
public final class FragmentBuildersModule_ProvidePremiumProfileLoadingFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<PremiumProfileContainerComponent> componentProvider;

  public FragmentBuildersModule_ProvidePremiumProfileLoadingFragmentFactory(
      Provider<PremiumProfileContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return providePremiumProfileLoadingFragment(componentProvider.get());
  }

  public static FragmentBuildersModule_ProvidePremiumProfileLoadingFragmentFactory create(
      Provider<PremiumProfileContainerComponent> componentProvider) {
    return new FragmentBuildersModule_ProvidePremiumProfileLoadingFragmentFactory(componentProvider);
  }

  /**
   * The component calls this directly, passing itself. A null from the module method raises
   * NullPointerException here, so the builder set never holds a null loading entry.
   */
  public static FragmentBuilder<?> providePremiumProfileLoadingFragment(
      PremiumProfileContainerComponent component) {
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.providePremiumProfileLoadingFragment(component));
  }
}
