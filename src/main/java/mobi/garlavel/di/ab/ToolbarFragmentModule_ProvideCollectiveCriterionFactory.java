/*
 * Dagger factory that reads the Fragment from its provider on each get() and passes it to the
 * module's isCollectiveFragment. The result is true only for a NewCollectiveFragment. The factory
 * stores no result, so fragment-scoped caching has to come from whatever wraps it.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarFragmentModule_ProvideCollectiveCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ToolbarFragmentModule_ProvideCollectiveCriterionFactory(ToolbarFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The Fragment is fetched again on every call and the primitive result is boxed for the
    // Factory interface.
    return provideCollectiveCriterion(module, fragmentProvider.get());
  }

  public static ToolbarFragmentModule_ProvideCollectiveCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ToolbarFragmentModule_ProvideCollectiveCriterionFactory(module, fragmentProvider);
  }

  // Static path for callers that already hold the module and a Fragment, skipping the provider.
  public static boolean provideCollectiveCriterion(ToolbarFragmentModule instance,
      Fragment fragment) {
    return instance.isCollectiveFragment(fragment);
  }
}
