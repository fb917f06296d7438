/*
 * Produces a fragment-scoped Boolean by handing the current Fragment and a
 * NewSectionNamesCriterion to ToolbarFragmentModule.isNewSectionNames. Its inputs and their eager
 * order match the auth variant above; only the module method differs. Every get() resolves both
 * providers again and keeps nothing.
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
 * These annotations record the scope and qualifier names for Dagger. The factory itself does no
 * caching.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ToolbarFragmentModule_ProvideNewSectionNamesCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  /**
   * Read on every get(), so the Fragment passed is the provider's current one.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  /**
   * The constructor only keeps references and does not resolve any provider.
   */
  public ToolbarFragmentModule_ProvideNewSectionNamesCriterionFactory(ToolbarFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public Boolean get() {
    // Both dependencies are resolved eagerly, fragment first, before the module is consulted.
    return provideNewSectionNamesCriterion(module, fragmentProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static ToolbarFragmentModule_ProvideNewSectionNamesCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    return new ToolbarFragmentModule_ProvideNewSectionNamesCriterionFactory(module, fragmentProvider, newSectionNamesCriterionProvider);
  }

  /**
   * The module's boolean is autoboxed by get().
   */
  public static boolean provideNewSectionNamesCriterion(ToolbarFragmentModule instance,
      Fragment fragment, NewSectionNamesCriterion newSectionNamesCriterion) {
    return instance.isNewSectionNames(fragment, newSectionNamesCriterion);
  }
}
