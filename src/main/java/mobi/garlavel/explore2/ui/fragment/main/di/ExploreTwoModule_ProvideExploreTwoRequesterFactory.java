/*
 * Supplies an ExploreTwoRequester by resolving the fragment, report helper and error consumer
 * right away and passing the search and elements view models as Lazy handles. All five go to
 * ExploreTwoModule.INSTANCE.provideExploreTwoRequester. Callers either keep the factory from
 * create() and call get(), or call the static provideExploreTwoRequester with values they already
 * hold. Both paths end in the same module method and the same null check.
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

import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel;
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

/**
 * The scope recorded here describes the binding only; get() keeps no instance of its own and runs
 * the module method again on every call.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoModule_ProvideExploreTwoRequesterFactory implements Factory<ExploreTwoRequester> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ExploreTwoReportHelper> reportHelperProvider;

  private final Provider<ExploreTwoRequestErrorConsumer> requestErrorConsumerProvider;

  /**
   * Read only through a DoubleCheck lazy wrapper, so building a requester does not create the
   * search view model.
   */
  private final Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

  private final Provider<ExploreTwoElementsViewModel> elementsViewModelProvider;

  public ExploreTwoModule_ProvideExploreTwoRequesterFactory(
      Provider<Fragment> fragmentProvider, Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<ExploreTwoRequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.elementsViewModelProvider = elementsViewModelProvider;
  }

  @Override
  public ExploreTwoRequester get() {
    // Argument order must match the module method's parameters. Each call makes new Lazy wrappers.
    // A wrapper calls its provider on its first get() and returns that cached value afterwards, so
    // two requesters never share one wrapper.
    return provideExploreTwoRequester(fragmentProvider.get(), reportHelperProvider.get(), requestErrorConsumerProvider.get(), DoubleCheck.lazy(searchViewModelProvider), DoubleCheck.lazy(elementsViewModelProvider));
  }

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public static ExploreTwoModule_ProvideExploreTwoRequesterFactory create(
      Provider<Fragment> fragmentProvider, Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<ExploreTwoRequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider) {
    return new ExploreTwoModule_ProvideExploreTwoRequesterFactory(fragmentProvider, reportHelperProvider, requestErrorConsumerProvider, searchViewModelProvider, elementsViewModelProvider);
  }

  public static ExploreTwoRequester provideExploreTwoRequester(Fragment fragment,
      ExploreTwoReportHelper reportHelper,
      ExploreTwoRequestErrorConsumer requestErrorConsumer,
      Lazy<ExploreTwoSearchViewModel> searchViewModel,
      Lazy<ExploreTwoElementsViewModel> elementsViewModel) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null requester fails here rather than at the point where it is injected.
    return Preconditions.checkNotNullFromProvides(ExploreTwoModule.INSTANCE.provideExploreTwoRequester(fragment, reportHelper, requestErrorConsumer, searchViewModel, elementsViewModel));
  }
}
