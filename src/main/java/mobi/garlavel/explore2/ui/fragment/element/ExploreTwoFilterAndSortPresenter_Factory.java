/*
 * Builds ExploreTwoFilterAndSortPresenter objects from an AlertDialogRxFactory and a deferred
 * handle to the elements view model. get() resolves the dialog factory at once but wraps the view
 * model provider with DoubleCheck.lazy, so the view model is requested only when the presenter
 * first reads it and is reused by that presenter after that. Every get() call yields a new
 * presenter with its own Lazy.
 */
package mobi.garlavel.explore2.ui.fragment.element;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExploreTwoFilterAndSortPresenter_Factory implements Factory<ExploreTwoFilterAndSortPresenter> {
  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  private final Provider<ExploreTwoElementsViewModel> elementsViewModelProvider;

  public ExploreTwoFilterAndSortPresenter_Factory(
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider) {
    this.alertDialogRxFactoryProvider = alertDialogRxFactoryProvider;
    this.elementsViewModelProvider = elementsViewModelProvider;
  }

  @Override
  public ExploreTwoFilterAndSortPresenter get() {
    return newInstance(alertDialogRxFactoryProvider.get(), DoubleCheck.lazy(elementsViewModelProvider));
  }

  public static ExploreTwoFilterAndSortPresenter_Factory create(
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider) {
    return new ExploreTwoFilterAndSortPresenter_Factory(alertDialogRxFactoryProvider, elementsViewModelProvider);
  }

  // Takes the view model already wrapped as a Lazy, so direct callers decide when, or whether, it
  // is resolved.
  public static ExploreTwoFilterAndSortPresenter newInstance(
      AlertDialogRxFactory alertDialogRxFactory,
      Lazy<ExploreTwoElementsViewModel> elementsViewModelLazy) {
    return new ExploreTwoFilterAndSortPresenter(alertDialogRxFactory, elementsViewModelLazy);
  }
}
