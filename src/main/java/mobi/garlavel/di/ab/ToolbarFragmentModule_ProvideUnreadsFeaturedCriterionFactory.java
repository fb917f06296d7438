/*
 * Produces a fragment-scoped Boolean from ToolbarFragmentModule.isUnreadFeatured applied to the
 * current Fragment. The fragment is its sole dependency.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations record scope and qualifier names for Dagger. Nothing is cached here.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ToolbarFragmentModule_ProvideUnreadsFeaturedCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  /**
   * This provider is read afresh on every get().
   */
  private final Provider<Fragment> fragmentProvider;

  public ToolbarFragmentModule_ProvideUnreadsFeaturedCriterionFactory(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Each call re-resolves the fragment and reruns the module check.
    return provideUnreadsFeaturedCriterion(module, fragmentProvider.get());
  }

  public static ToolbarFragmentModule_ProvideUnreadsFeaturedCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ToolbarFragmentModule_ProvideUnreadsFeaturedCriterionFactory(module, fragmentProvider);
  }

  /**
   * The boolean is autoboxed by get().
   */
  public static boolean provideUnreadsFeaturedCriterion(ToolbarFragmentModule instance,
      Fragment fragment) {
    return instance.isUnreadFeatured(fragment);
  }
}
