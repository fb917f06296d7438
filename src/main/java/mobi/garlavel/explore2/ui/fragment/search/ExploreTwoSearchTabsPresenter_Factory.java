/*
 * Creates ExploreTwoSearchTabsPresenter instances from eight providers. get() resolves six
 * dependencies at once: the fragment, its FragmentManager, the report helper, the request error
 * consumer, the elements validator and the deeplink navigator. It wraps the search tabs and search
 * view models in Lazy handles, so those are built only when the presenter first uses them.
 * newInstance calls the constructor directly, so callers with ready values can skip the providers.
 * No instance is kept, so each get() yields a new presenter.
 */
package mobi.garlavel.explore2.ui.fragment.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.rest.RequestErrorConsumer;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExploreTwoSearchTabsPresenter_Factory implements Factory<ExploreTwoSearchTabsPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  /**
   * Read only through DoubleCheck.lazy, so this provider is not called while the presenter is
   * constructed.
   */
  private final Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider;

  private final Provider<ExploreTwoElementsValidator> elementsValidatorProvider;

  /**
   * Like the search tabs view model, this one reaches the presenter as a Lazy handle and is
   * resolved on first use, at most once per presenter.
   */
  private final Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

  private final Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider;

  public ExploreTwoSearchTabsPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider,
      Provider<ExploreTwoElementsValidator> elementsValidatorProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.searchTabsViewModelProvider = searchTabsViewModelProvider;
    this.elementsValidatorProvider = elementsValidatorProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  @Override
  public ExploreTwoSearchTabsPresenter get() {
    // Order follows the constructor: fragment, manager, report helper, error consumer, lazy search
    // tabs view model, validator, lazy search view model, navigator. Java evaluates arguments left
    // to right, so the fragment is resolved before the manager. Any change to the constructor
    // needs matching changes here, in create() and in newInstance.
    return newInstance(fragmentProvider.get(), fragmentManagerProvider.get(), reportHelperProvider.get(), requestErrorConsumerProvider.get(), DoubleCheck.lazy(searchTabsViewModelProvider), elementsValidatorProvider.get(), DoubleCheck.lazy(searchViewModelProvider), deeplinkNavigatorProvider.get());
  }

  /**
   * Returns the factory with its providers unopened, not a presenter; nothing is resolved until
   * get().
   */
  public static ExploreTwoSearchTabsPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider,
      Provider<ExploreTwoElementsValidator> elementsValidatorProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider) {
    return new ExploreTwoSearchTabsPresenter_Factory(fragmentProvider, fragmentManagerProvider, reportHelperProvider, requestErrorConsumerProvider, searchTabsViewModelProvider, elementsValidatorProvider, searchViewModelProvider, deeplinkNavigatorProvider);
  }

  public static ExploreTwoSearchTabsPresenter newInstance(Fragment fragment,
      FragmentManager fragmentManager, ReportHelper reportHelper,
      RequestErrorConsumer requestErrorConsumer,
      Lazy<ExploreTwoSearchTabsViewModel> searchTabsViewModel,
      ExploreTwoElementsValidator elementsValidator,
      Lazy<ExploreTwoSearchViewModel> searchViewModel,
      ExploreDeeplinkNavigator deeplinkNavigator) {
    // Unlike the module factories, no null check follows, since a constructor call cannot return
    // null.
    return new ExploreTwoSearchTabsPresenter(fragment, fragmentManager, reportHelper, requestErrorConsumer, searchTabsViewModel, elementsValidator, searchViewModel, deeplinkNavigator);
  }
}
