/*
 * Builds ExploreTwoTabsPresenter instances from six providers captured at construction. get
 * resolves the fragment, report helper, error consumer, validator and swipe listener at once. The
 * view model provider, however, is wrapped in a Lazy, so the view model is only fetched when the
 * presenter first asks for it. newInstance holds the single constructor call, for callers that
 * already have concrete values. create is a static alternative to the constructor.
 */
package mobi.garlavel.explore2.ui.fragment.tabs;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener.UserPageSwipeListener;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.rest.RequestErrorConsumer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoTabsPresenter_Factory implements Factory<ExploreTwoTabsPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<ExploreTwoTabsViewModel> viewModelProvider;

  private final Provider<ExploreTwoElementsValidator> validatorProvider;

  private final Provider<UserPageSwipeListener> listenerProvider;

  public ExploreTwoTabsPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoTabsViewModel> viewModelProvider,
      Provider<ExploreTwoElementsValidator> validatorProvider,
      Provider<UserPageSwipeListener> listenerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.viewModelProvider = viewModelProvider;
    this.validatorProvider = validatorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ExploreTwoTabsPresenter get() {
    // Each call yields a new presenter and a new Lazy. DoubleCheck.lazy keeps the first value it
    // obtains, so one presenter's Lazy reaches viewModelProvider at most once, and a second
    // presenter gets its own Lazy.
    return newInstance(fragmentProvider.get(), reportHelperProvider.get(), requestErrorConsumerProvider.get(), DoubleCheck.lazy(viewModelProvider), validatorProvider.get(), listenerProvider.get());
  }

  public static ExploreTwoTabsPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoTabsViewModel> viewModelProvider,
      Provider<ExploreTwoElementsValidator> validatorProvider,
      Provider<UserPageSwipeListener> listenerProvider) {
    return new ExploreTwoTabsPresenter_Factory(fragmentProvider, reportHelperProvider, requestErrorConsumerProvider, viewModelProvider, validatorProvider, listenerProvider);
  }

  /**
   * The argument order must match the presenter constructor, and all six values are passed through
   * unchanged.
   */
  public static ExploreTwoTabsPresenter newInstance(Fragment fragment, ReportHelper reportHelper,
      RequestErrorConsumer requestErrorConsumer, Lazy<ExploreTwoTabsViewModel> viewModel,
      ExploreTwoElementsValidator validator, UserPageSwipeListener listener) {
    return new ExploreTwoTabsPresenter(fragment, reportHelper, requestErrorConsumer, viewModel, validator, listener);
  }
}
