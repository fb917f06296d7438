/*
 * Produces a fragment-scoped Boolean by passing the current Fragment and a
 * NewSectionNamesCriterion to ToolbarFragmentModule.isNewSectionNamesAuth. Unlike the toolbar
 * factory, it fetches the criterion eagerly through its provider on every get(). It keeps no
 * result between calls.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;

/**
 * These annotations record the scope and qualifier names for Dagger. No caching happens in this
 * class.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ToolbarFragmentModule_ProvideNewSectionNamesAuthCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  /**
   * It is resolved anew on each get(), so the Fragment passed is whatever the provider returns at
   * that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  /**
   * The constructor stores the providers without calling them.
   */
  public ToolbarFragmentModule_ProvideNewSectionNamesAuthCriterionFactory(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public Boolean get() {
    // The fragment is fetched first, then the criterion. Both are obtained before the module
    // method runs, even if it uses only one.
    return provideNewSectionNamesAuthCriterion(module, fragmentProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static ToolbarFragmentModule_ProvideNewSectionNamesAuthCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    return new ToolbarFragmentModule_ProvideNewSectionNamesAuthCriterionFactory(module, fragmentProvider, newSectionNamesCriterionProvider);
  }

  /**
   * The primitive boolean result is autoboxed by get() into Boolean.TRUE or Boolean.FALSE.
   */
  public static boolean provideNewSectionNamesAuthCriterion(ToolbarFragmentModule instance,
      Fragment fragment, NewSectionNamesCriterion newSectionNamesCriterion) {
    return instance.isNewSectionNamesAuth(fragment, newSectionNamesCriterion);
  }
}
