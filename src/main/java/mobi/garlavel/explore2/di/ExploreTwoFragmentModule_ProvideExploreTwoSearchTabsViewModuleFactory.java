/*
 * Turns ExploreTwoFragmentModule's provideExploreTwoSearchTabsViewModule into a provider of
 * ExploreTwoSearchTabsViewModel. The module object is kept as given, while the Fragment comes from
 * its provider each time get() runs, so the view model is built against whichever fragment that
 * provider returns then.
 */
package mobi.garlavel.explore2.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory implements Factory<ExploreTwoSearchTabsViewModel> {
  /**
   * The module is stored directly, not through a provider, so every call uses this same module
   * instance.
   */
  private final ExploreTwoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreTwoSearchTabsViewModel get() {
    return provideExploreTwoSearchTabsViewModule(module, fragmentProvider.get());
  }

  public static ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory create(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory(module, fragmentProvider);
  }

  public static ExploreTwoSearchTabsViewModel provideExploreTwoSearchTabsViewModule(
      ExploreTwoFragmentModule instance, Fragment fragment) {
    // A null from the module method triggers a NullPointerException here, so callers of get()
    // receive either a non-null view model or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoSearchTabsViewModule(fragment));
  }
}
