/*
 * Exposes ExploreTwoFragmentModule's provideExploreTwoElementsViewModule method as a provider of
 * ExploreTwoElementsViewModel. The factory holds the module instance and a Fragment provider.
 * get() resolves the Fragment at call time and routes both through the static helper, which
 * invokes the module method and rejects a null result.
 */
package mobi.garlavel.explore2.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoFragmentModule_ProvideExploreTwoElementsViewModuleFactory implements Factory<ExploreTwoElementsViewModel> {
  private final ExploreTwoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoFragmentModule_ProvideExploreTwoElementsViewModuleFactory(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreTwoElementsViewModel get() {
    return provideExploreTwoElementsViewModule(module, fragmentProvider.get());
  }

  public static ExploreTwoFragmentModule_ProvideExploreTwoElementsViewModuleFactory create(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ExploreTwoFragmentModule_ProvideExploreTwoElementsViewModuleFactory(module, fragmentProvider);
  }

  public static ExploreTwoElementsViewModel provideExploreTwoElementsViewModule(
      ExploreTwoFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a provides method that yields null fails at injection instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoElementsViewModule(fragment));
  }
}
