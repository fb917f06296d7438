/*
 * Creates ExploreTwoRecentPresenter instances from four providers held since construction. get
 * resolves the repository and alert-dialog factory at once, wraps the search view model and text
 * grabber in DoubleCheck.lazy, and passes all four to newInstance, which only calls the presenter
 * constructor. The static create builds the factory itself from the same four providers.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;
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
public final class ExploreTwoRecentPresenter_Factory implements Factory<ExploreTwoRecentPresenter> {
  private final Provider<ExploreTwoRecentRepository> repositoryProvider;

  private final Provider<AlertDialogRxFactory> alertDialogFactoryProvider;

  private final Provider<ExploreTwoSearchViewModel> viewModelProvider;

  private final Provider<ExploreTwoSearchTextGrabber> searchTextGrabberProvider;

  public ExploreTwoRecentPresenter_Factory(Provider<ExploreTwoRecentRepository> repositoryProvider,
      Provider<AlertDialogRxFactory> alertDialogFactoryProvider,
      Provider<ExploreTwoSearchViewModel> viewModelProvider,
      Provider<ExploreTwoSearchTextGrabber> searchTextGrabberProvider) {
    this.repositoryProvider = repositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.searchTextGrabberProvider = searchTextGrabberProvider;
  }

  @Override
  public ExploreTwoRecentPresenter get() {
    // Every call makes a new presenter. The two lazily wrapped dependencies are resolved only when
    // the presenter first calls get on them, and each Lazy keeps that first value afterwards; the
    // repository and dialog-factory providers run now, whether or not the presenter later uses
    // them.
    return newInstance(repositoryProvider.get(), alertDialogFactoryProvider.get(), DoubleCheck.lazy(viewModelProvider), DoubleCheck.lazy(searchTextGrabberProvider));
  }

  public static ExploreTwoRecentPresenter_Factory create(
      Provider<ExploreTwoRecentRepository> repositoryProvider,
      Provider<AlertDialogRxFactory> alertDialogFactoryProvider,
      Provider<ExploreTwoSearchViewModel> viewModelProvider,
      Provider<ExploreTwoSearchTextGrabber> searchTextGrabberProvider) {
    return new ExploreTwoRecentPresenter_Factory(repositoryProvider, alertDialogFactoryProvider, viewModelProvider, searchTextGrabberProvider);
  }

  // Lets a caller that already holds the dependencies build a presenter without going through
  // providers.
  public static ExploreTwoRecentPresenter newInstance(ExploreTwoRecentRepository repository,
      AlertDialogRxFactory alertDialogFactory, Lazy<ExploreTwoSearchViewModel> viewModel,
      Lazy<ExploreTwoSearchTextGrabber> searchTextGrabber) {
    return new ExploreTwoRecentPresenter(repository, alertDialogFactory, viewModel, searchTextGrabber);
  }
}
