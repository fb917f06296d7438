/*
 * Builds a TabsDataProvider from the fragment and two view models, the tabs view model and the
 * search tabs view model. Both view models are handed over as Lazy wrappers, so neither is created
 * until the module's result first asks for it. The fragment is resolved on each get(), then
 * everything goes to ExploreTwoModule.INSTANCE.provideTabsDataProvider, whose result must not be
 * null.
 */
package mobi.garlavel.explore2.ui.fragment.main.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoModule_ProvideTabsDataProviderFactory implements Factory<TabsDataProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ExploreTwoTabsViewModel> tabsViewModelProvider;

  private final Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider;

  public ExploreTwoModule_ProvideTabsDataProviderFactory(
      Provider<Fragment> fragmentProvider, Provider<ExploreTwoTabsViewModel> tabsViewModelProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.tabsViewModelProvider = tabsViewModelProvider;
    this.searchTabsViewModelProvider = searchTabsViewModelProvider;
  }

  @Override
  public TabsDataProvider get() {
    // DoubleCheck.lazy caches the first value per wrapper. Both wrappers are new on each call, so
    // a second TabsDataProvider gets its own wrappers and resolves the view models again through
    // the providers.
    return provideTabsDataProvider(fragmentProvider.get(), DoubleCheck.lazy(tabsViewModelProvider), DoubleCheck.lazy(searchTabsViewModelProvider));
  }

  /**
   * Keeps provider references only; no fragment or view model is touched here.
   */
  public static ExploreTwoModule_ProvideTabsDataProviderFactory create(
      Provider<Fragment> fragmentProvider, Provider<ExploreTwoTabsViewModel> tabsViewModelProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider) {
    return new ExploreTwoModule_ProvideTabsDataProviderFactory(fragmentProvider, tabsViewModelProvider, searchTabsViewModelProvider);
  }

  public static TabsDataProvider provideTabsDataProvider(Fragment fragment,
      Lazy<ExploreTwoTabsViewModel> tabsViewModel,
      Lazy<ExploreTwoSearchTabsViewModel> searchTabsViewModel) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // TabsDataProvider.
    return Preconditions.checkNotNullFromProvides(ExploreTwoModule.INSTANCE.provideTabsDataProvider(fragment, tabsViewModel, searchTabsViewModel));
  }
}
