/*
 * Creates ExploreTwoSearchTextGrabber instances that take the search view model lazily and the
 * recent-search repository directly. get wraps the view-model provider in DoubleCheck.lazy and
 * fetches a repository at once, then newInstance calls the grabber constructor with both.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExploreTwoSearchTextGrabber_Factory implements Factory<ExploreTwoSearchTextGrabber> {
  private final Provider<ExploreTwoSearchViewModel> viewModelProvider;

  private final Provider<ExploreTwoRecentRepository> repositoryProvider;

  public ExploreTwoSearchTextGrabber_Factory(
      Provider<ExploreTwoSearchViewModel> viewModelProvider,
      Provider<ExploreTwoRecentRepository> repositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreTwoSearchTextGrabber get() {
    // The view model is not resolved until the grabber first calls get on its Lazy, after which
    // that Lazy keeps the same instance; the repository provider runs on every call here, so each
    // grabber gets whatever that provider returns at that moment.
    return newInstance(DoubleCheck.lazy(viewModelProvider), repositoryProvider.get());
  }

  public static ExploreTwoSearchTextGrabber_Factory create(
      Provider<ExploreTwoSearchViewModel> viewModelProvider,
      Provider<ExploreTwoRecentRepository> repositoryProvider) {
    return new ExploreTwoSearchTextGrabber_Factory(viewModelProvider, repositoryProvider);
  }

  public static ExploreTwoSearchTextGrabber newInstance(
      Lazy<ExploreTwoSearchViewModel> viewModel, ExploreTwoRecentRepository repository) {
    return new ExploreTwoSearchTextGrabber(viewModel, repository);
  }
}
