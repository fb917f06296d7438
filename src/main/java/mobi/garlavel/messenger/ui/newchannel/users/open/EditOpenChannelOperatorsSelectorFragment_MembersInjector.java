/*
 * Fills the injectable fields of EditOpenChannelOperatorsSelectorFragment from one Provider per
 * field. It first sets the two fields declared on ToolbarFragment through that class's own
 * injector, then sets the fragment's six fields directly. Each field also has a static setter, so
 * a single field can be set from outside without building this injector.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelNavigationController;

public final class EditOpenChannelOperatorsSelectorFragment_MembersInjector implements MembersInjector<EditOpenChannelOperatorsSelectorFragment> {
  /**
   * Supplies the ToolbarController field that belongs to the ToolbarFragment base class. It is set
   * through ToolbarFragment_MembersInjector, not by a setter in this class.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Supplies the base class's view-states holder, which is also set through
   * ToolbarFragment_MembersInjector.
   */
  public final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  /**
   * Supplies the factory that getViewModel later passes to ViewModelProviders.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<OperatorsSelectorViewController> usersSelectorViewControllerProvider;

  public final Provider<SearchViewController> searchViewControllerProvider;

  /**
   * Supplies the toolbar controller, the only one that receives the fragment arguments when it is
   * attached.
   */
  public final Provider<EditOpenChannelOperatorsSelectorToolbarController> usersSelectorToolbarViewControllerProvider;

  public final Provider<EditChannelNavigationController> editChannelNavigationControllerProvider;

  public final Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider;

  /**
   * Only stores the providers and resolves none of them. No object is created until injectMembers
   * runs.
   */
  public EditOpenChannelOperatorsSelectorFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OperatorsSelectorViewController> usersSelectorViewControllerProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<EditOpenChannelOperatorsSelectorToolbarController> usersSelectorToolbarViewControllerProvider,
      Provider<EditChannelNavigationController> editChannelNavigationControllerProvider,
      Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.usersSelectorViewControllerProvider = usersSelectorViewControllerProvider;
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.usersSelectorToolbarViewControllerProvider = usersSelectorToolbarViewControllerProvider;
    this.editChannelNavigationControllerProvider = editChannelNavigationControllerProvider;
    this.recycleViewProgressViewControllerProvider = recycleViewProgressViewControllerProvider;
  }

  /**
   * Static entry point that builds the injector from the eight providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<EditOpenChannelOperatorsSelectorFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OperatorsSelectorViewController> usersSelectorViewControllerProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<EditOpenChannelOperatorsSelectorToolbarController> usersSelectorToolbarViewControllerProvider,
      Provider<EditChannelNavigationController> editChannelNavigationControllerProvider,
      Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider) {
    return new EditOpenChannelOperatorsSelectorFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, viewModelFactoryProvider, usersSelectorViewControllerProvider, searchViewControllerProvider, usersSelectorToolbarViewControllerProvider, editChannelNavigationControllerProvider, recycleViewProgressViewControllerProvider);
  }

  /**
   * Calls get on each provider once for each fragment injected. Whether a call returns a new or a
   * shared object depends on the binding behind that provider. All eight fields must be filled
   * before onViewCreated, which calls attach on five of them.
   */
  @Override
  public void injectMembers(EditOpenChannelOperatorsSelectorFragment instance) {
    // The base-class fields are set first, so the fragment is complete as a ToolbarFragment before
    // its own fields are touched.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // The fragment's own fields are plain independent assignments, so their order here has no
    // effect on the result.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMUsersSelectorViewController(instance, usersSelectorViewControllerProvider.get());
    injectMSearchViewController(instance, searchViewControllerProvider.get());
    injectMUsersSelectorToolbarViewController(instance, usersSelectorToolbarViewControllerProvider.get());
    injectMEditChannelNavigationController(instance, editChannelNavigationControllerProvider.get());
    injectMRecycleViewProgressViewController(instance, recycleViewProgressViewControllerProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The setter assigns the field directly,
   * so the field has to stay public and non-final.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment.mViewModelFactory")
  public static void injectMViewModelFactory(EditOpenChannelOperatorsSelectorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Sets the operators selector controller that the fragment attaches first in onViewCreated.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment.mUsersSelectorViewController")
  public static void injectMUsersSelectorViewController(
      EditOpenChannelOperatorsSelectorFragment instance,
      OperatorsSelectorViewController mUsersSelectorViewController) {
    instance.mUsersSelectorViewController = mUsersSelectorViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment.mSearchViewController")
  public static void injectMSearchViewController(EditOpenChannelOperatorsSelectorFragment instance,
      SearchViewController mSearchViewController) {
    instance.mSearchViewController = mSearchViewController;
  }

  /**
   * Sets the toolbar controller. When it is attached later, it also gets getArguments(), which may
   * be null.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment.mUsersSelectorToolbarViewController")
  public static void injectMUsersSelectorToolbarViewController(
      EditOpenChannelOperatorsSelectorFragment instance,
      EditOpenChannelOperatorsSelectorToolbarController mUsersSelectorToolbarViewController) {
    instance.mUsersSelectorToolbarViewController = mUsersSelectorToolbarViewController;
  }

  /**
   * Sets the navigation controller, which is attached and detached along with the others.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment.mEditChannelNavigationController")
  public static void injectMEditChannelNavigationController(
      EditOpenChannelOperatorsSelectorFragment instance,
      EditChannelNavigationController mEditChannelNavigationController) {
    instance.mEditChannelNavigationController = mEditChannelNavigationController;
  }

  /**
   * Sets the progress controller for the list. It is the first one detached in onDestroyView.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment.mRecycleViewProgressViewController")
  public static void injectMRecycleViewProgressViewController(
      EditOpenChannelOperatorsSelectorFragment instance,
      RecycleViewProgressViewController mRecycleViewProgressViewController) {
    instance.mRecycleViewProgressViewController = mRecycleViewProgressViewController;
  }
}
