/*
 * Fills the injected fields of an ExploreTwoElementsFragment after the fragment object already
 * exists, instead of passing them to a constructor. injectMembers asks each of the four providers
 * once per call and writes the results straight into the fragment's fields: player holder,
 * presenter, filter-and-sort presenter and diller, in that order. Each field also has a static
 * setter so one field can be injected on its own.
 */
package mobi.garlavel.explore2.ui.fragment.element;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExploreTwoElementsFragment_MembersInjector implements MembersInjector<ExploreTwoElementsFragment> {
  private final Provider<ExploreSinglePlayerHolder> playerHolderProvider;

  private final Provider<ExploreTwoElementsPresenter> presenterProvider;

  private final Provider<ExploreTwoFilterAndSortPresenter> filterAndSortPresenterProvider;

  private final Provider<ActivePlayerDiller> dillerProvider;

  public ExploreTwoElementsFragment_MembersInjector(
      Provider<ExploreSinglePlayerHolder> playerHolderProvider,
      Provider<ExploreTwoElementsPresenter> presenterProvider,
      Provider<ExploreTwoFilterAndSortPresenter> filterAndSortPresenterProvider,
      Provider<ActivePlayerDiller> dillerProvider) {
    this.playerHolderProvider = playerHolderProvider;
    this.presenterProvider = presenterProvider;
    this.filterAndSortPresenterProvider = filterAndSortPresenterProvider;
    this.dillerProvider = dillerProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on the interface.
  public static MembersInjector<ExploreTwoElementsFragment> create(
      Provider<ExploreSinglePlayerHolder> playerHolderProvider,
      Provider<ExploreTwoElementsPresenter> presenterProvider,
      Provider<ExploreTwoFilterAndSortPresenter> filterAndSortPresenterProvider,
      Provider<ActivePlayerDiller> dillerProvider) {
    return new ExploreTwoElementsFragment_MembersInjector(playerHolderProvider, presenterProvider, filterAndSortPresenterProvider, dillerProvider);
  }

  @Override
  public void injectMembers(ExploreTwoElementsFragment instance) {
    injectPlayerHolder(instance, playerHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFilterAndSortPresenter(instance, filterAndSortPresenterProvider.get());
    injectDiller(instance, dillerProvider.get());
  }

  // The annotation records the fully qualified field this method writes.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment.playerHolder")
  public static void injectPlayerHolder(ExploreTwoElementsFragment instance,
      ExploreSinglePlayerHolder playerHolder) {
    // The field is assigned directly, so it must be reachable from this package; making it private
    // would break this line.
    instance.playerHolder = playerHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment.presenter")
  public static void injectPresenter(ExploreTwoElementsFragment instance,
      ExploreTwoElementsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment.filterAndSortPresenter")
  public static void injectFilterAndSortPresenter(ExploreTwoElementsFragment instance,
      ExploreTwoFilterAndSortPresenter filterAndSortPresenter) {
    instance.filterAndSortPresenter = filterAndSortPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment.diller")
  public static void injectDiller(ExploreTwoElementsFragment instance, ActivePlayerDiller diller) {
    instance.diller = diller;
  }
}
