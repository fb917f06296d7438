/*
 * Dagger member injector for BlockedListFragment. It holds one provider for each injected field:
 * the two fields of the base class ToolbarFragment and the five declared in BlockedListFragment
 * itself. injectMembers fetches a value from every provider and stores it in its field. The static
 * inject methods each set one field, so other injectors can call them directly.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BlockedListFragment_MembersInjector implements MembersInjector<BlockedListFragment> {
  // Each provider is asked for a value on every injectMembers call, so whether a fresh or shared
  // object comes back depends on how the provider is scoped.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<BlockedListViewController> viewControllerProvider;

  private final Provider<BlockedListPaginationController> paginationControllerProvider;

  private final Provider<BlockedListStatusViewController> statusViewControllerProvider;

  private final Provider<BlockedListOuterChangesController> outerChangesControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The constructor only keeps the providers; no value is fetched until injectMembers.
  public BlockedListFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<BlockedListViewController> viewControllerProvider,
      Provider<BlockedListPaginationController> paginationControllerProvider,
      Provider<BlockedListStatusViewController> statusViewControllerProvider,
      Provider<BlockedListOuterChangesController> outerChangesControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.paginationControllerProvider = paginationControllerProvider;
    this.statusViewControllerProvider = statusViewControllerProvider;
    this.outerChangesControllerProvider = outerChangesControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Builds a new injector around the given providers, in the same order as the constructor.
  public static MembersInjector<BlockedListFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<BlockedListViewController> viewControllerProvider,
      Provider<BlockedListPaginationController> paginationControllerProvider,
      Provider<BlockedListStatusViewController> statusViewControllerProvider,
      Provider<BlockedListOuterChangesController> outerChangesControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BlockedListFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, viewControllerProvider, paginationControllerProvider, statusViewControllerProvider, outerChangesControllerProvider, viewModelFactoryProvider);
  }

  // The base class fields are set first, through ToolbarFragment's own injector, then the five
  // fields of this class; the fields must be set before onViewCreated, where the controllers are
  // attached.
  @Override
  public void injectMembers(BlockedListFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectMBlockedListViewController(instance, viewControllerProvider.get());
    injectMBlockedListPaginationController(instance, paginationControllerProvider.get());
    injectMBlockedListStatusViewController(instance, statusViewControllerProvider.get());
    injectMBlockedListOuterChangesController(instance, outerChangesControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the field this method sets; this method and the four below each assign
  // one field directly, which requires the field to be visible within its package.
  @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.blockedlist.BlockedListFragment.mBlockedListViewController")
  public static void injectMBlockedListViewController(BlockedListFragment instance,
      BlockedListViewController mBlockedListViewController) {
    instance.mBlockedListViewController = mBlockedListViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.blockedlist.BlockedListFragment.mBlockedListPaginationController")
  public static void injectMBlockedListPaginationController(BlockedListFragment instance,
      BlockedListPaginationController mBlockedListPaginationController) {
    instance.mBlockedListPaginationController = mBlockedListPaginationController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.blockedlist.BlockedListFragment.mBlockedListStatusViewController")
  public static void injectMBlockedListStatusViewController(BlockedListFragment instance,
      BlockedListStatusViewController mBlockedListStatusViewController) {
    instance.mBlockedListStatusViewController = mBlockedListStatusViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.blockedlist.BlockedListFragment.mBlockedListOuterChangesController")
  public static void injectMBlockedListOuterChangesController(BlockedListFragment instance,
      BlockedListOuterChangesController mBlockedListOuterChangesController) {
    instance.mBlockedListOuterChangesController = mBlockedListOuterChangesController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.blockedlist.BlockedListFragment.mViewModelFactory")
  public static void injectMViewModelFactory(BlockedListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
