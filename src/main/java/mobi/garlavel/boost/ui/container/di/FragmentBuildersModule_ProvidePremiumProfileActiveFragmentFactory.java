/*
 * Produces the FragmentBuilder for the active premium profile screen by handing a
 * PremiumProfileContainerComponent to FragmentBuildersModule. Nothing is cached, so each get()
 * fetches the component and builds anew.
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
public final class FragmentBuildersModule_ProvidePremiumProfileActiveFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<PremiumProfileContainerComponent> componentProvider;

  public FragmentBuildersModule_ProvidePremiumProfileActiveFragmentFactory(
      Provider<PremiumProfileContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return providePremiumProfileActiveFragment(componentProvider.get());
  }

  public static FragmentBuildersModule_ProvidePremiumProfileActiveFragmentFactory create(
      Provider<PremiumProfileContainerComponent> componentProvider) {
    return new FragmentBuildersModule_ProvidePremiumProfileActiveFragmentFactory(componentProvider);
  }

  /**
   * The component calls this static method directly, passing itself. It throws
   * NullPointerException if the module method returns null, so a null builder never enters the
   * fragment set.
   */
  public static FragmentBuilder<?> providePremiumProfileActiveFragment(
      PremiumProfileContainerComponent component) {
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.providePremiumProfileActiveFragment(component));
  }
}
