/*
 * Provides ExploreTwoSearchViewModel by delegating to ExploreTwoFragmentModule's
 * provideExploreTwoSearchViewModule. get() looks up the current Fragment through fragmentProvider
 * and passes it with the stored module to the static helper, which calls the module and checks the
 * result.
 */
package mobi.garlavel.explore2.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory implements Factory<ExploreTwoSearchViewModel> {
  private final ExploreTwoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreTwoSearchViewModel get() {
    return provideExploreTwoSearchViewModule(module, fragmentProvider.get());
  }

  public static ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory create(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory(module, fragmentProvider);
  }

  /**
   * Being static, this helper can be called with any module and fragment without building a
   * factory object.
   */
  public static ExploreTwoSearchViewModel provideExploreTwoSearchViewModule(
      ExploreTwoFragmentModule instance, Fragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoSearchViewModule(fragment));
  }
}
