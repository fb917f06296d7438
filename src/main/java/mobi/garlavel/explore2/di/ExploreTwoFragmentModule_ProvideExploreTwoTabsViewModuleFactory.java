/*
 * Adapts ExploreTwoFragmentModule's provideExploreTwoTabsViewModule into a Factory of
 * ExploreTwoTabsViewModel. Construction only stores the module and the Fragment provider. The
 * fragment is fetched and the module method invoked inside get(), and each call repeats both
 * steps.
 */
package mobi.garlavel.explore2.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory implements Factory<ExploreTwoTabsViewModel> {
  private final ExploreTwoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreTwoTabsViewModel get() {
    // Nothing is cached here, so two get() calls invoke the module method twice with whatever
    // fragments the provider returns.
    return provideExploreTwoTabsViewModule(module, fragmentProvider.get());
  }

  public static ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory create(
      ExploreTwoFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ExploreTwoFragmentModule_ProvideExploreTwoTabsViewModuleFactory(module, fragmentProvider);
  }

  public static ExploreTwoTabsViewModel provideExploreTwoTabsViewModule(
      ExploreTwoFragmentModule instance, Fragment fragment) {
    // A null return from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoTabsViewModule(fragment));
  }
}
