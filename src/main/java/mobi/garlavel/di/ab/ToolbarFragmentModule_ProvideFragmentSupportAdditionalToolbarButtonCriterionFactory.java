/*
 * Dagger factory that reads the Fragment from its provider on every get(). It passes the Fragment
 * to the module's isFragmentSupportAdditionalToolbarButton, which compares the fragment's
 * canonical class name with five exact classes. The factory stores only the module and the
 * provider and caches no result.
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
public final class ToolbarFragmentModule_ProvideFragmentSupportAdditionalToolbarButtonCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ToolbarFragmentModule_ProvideFragmentSupportAdditionalToolbarButtonCriterionFactory(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The result is computed again on each call and boxed to satisfy Factory<Boolean>.
    return provideFragmentSupportAdditionalToolbarButtonCriterion(module, fragmentProvider.get());
  }

  public static ToolbarFragmentModule_ProvideFragmentSupportAdditionalToolbarButtonCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ToolbarFragmentModule_ProvideFragmentSupportAdditionalToolbarButtonCriterionFactory(module, fragmentProvider);
  }

  // Static form that skips the provider when a Fragment is already available.
  public static boolean provideFragmentSupportAdditionalToolbarButtonCriterion(
      ToolbarFragmentModule instance, Fragment fragment) {
    return instance.isFragmentSupportAdditionalToolbarButton(fragment);
  }
}
