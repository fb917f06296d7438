/*
 * Dagger members injector for the open members fragment. Its constructor stores one Provider per
 * dependency, and injectMembers fetches a value from each one and assigns it to the instance.
 * Inherited ToolbarFragment fields are written through ToolbarFragment_MembersInjector, and the
 * fragment's own six fields through the static methods in this class. Whether a value is shared or
 * new depends on its provider's binding, not on this class.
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
import mobi.garlavel.messenger.ui.newchannel.users.MembersSelectorViewController;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelNavigationController;

public final class CreateOpenChannelMembersSelectorFragment_MembersInjector implements MembersInjector<CreateOpenChannelMembersSelectorFragment> {
  /**
   * Feeds a field inherited from ToolbarFragment, written through that class's injector.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Also for an inherited ToolbarFragment field.
   */
  public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MembersSelectorViewController> mUsersSelectorViewControllerProvider;

  public final Provider<SearchViewController> mSearchViewControllerProvider;

  /**
   * Typed to the open-channel toolbar controller, matching the fragment's field.
   */
  public final Provider<CreateOpenChannelMembersSelectorToolbarController> mUsersSelectorToolbarViewControllerProvider;

  public final Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider;

  public final Provider<RecycleViewProgressViewController> mRecycleViewProgressViewControllerProvider;

  /**
   * Only keeps references; no provider is called until injectMembers.
   */
  public CreateOpenChannelMembersSelectorFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MembersSelectorViewController> mUsersSelectorViewControllerProvider,
      Provider<SearchViewController> mSearchViewControllerProvider,
      Provider<CreateOpenChannelMembersSelectorToolbarController> mUsersSelectorToolbarViewControllerProvider,
      Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider,
      Provider<RecycleViewProgressViewController> mRecycleViewProgressViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mUsersSelectorViewControllerProvider = mUsersSelectorViewControllerProvider;
    this.mSearchViewControllerProvider = mSearchViewControllerProvider;
    this.mUsersSelectorToolbarViewControllerProvider = mUsersSelectorToolbarViewControllerProvider;
    this.mEditChannelNavigationControllerProvider = mEditChannelNavigationControllerProvider;
    this.mRecycleViewProgressViewControllerProvider = mRecycleViewProgressViewControllerProvider;
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static MembersInjector<CreateOpenChannelMembersSelectorFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MembersSelectorViewController> mUsersSelectorViewControllerProvider,
      Provider<SearchViewController> mSearchViewControllerProvider,
      Provider<CreateOpenChannelMembersSelectorToolbarController> mUsersSelectorToolbarViewControllerProvider,
      Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider,
      Provider<RecycleViewProgressViewController> mRecycleViewProgressViewControllerProvider) {
    return new CreateOpenChannelMembersSelectorFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, viewModelFactoryProvider, mUsersSelectorViewControllerProvider, mSearchViewControllerProvider, mUsersSelectorToolbarViewControllerProvider, mEditChannelNavigationControllerProvider, mRecycleViewProgressViewControllerProvider);
  }

  /**
   * Must complete before onViewCreated, where every controller field is dereferenced. A second
   * call replaces each field with the providers' current values.
   */
  @Override
  public void injectMembers(
      CreateOpenChannelMembersSelectorFragment instance) {
    // The two inherited fields are filled first, then the six declared on the fragment.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Each get may create a new object or return a scoped one, depending on its binding.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMUsersSelectorViewController(instance, mUsersSelectorViewControllerProvider.get());
    injectMSearchViewController(instance, mSearchViewControllerProvider.get());
    injectMUsersSelectorToolbarViewController(instance, mUsersSelectorToolbarViewControllerProvider.get());
    injectMEditChannelNavigationController(instance, mEditChannelNavigationControllerProvider.get());
    injectMRecycleViewProgressViewController(instance, mRecycleViewProgressViewControllerProvider.get());
  }

  /**
   * The annotation names the target field; the body is a direct static assignment that other
   * injectors can call.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.CreateOpenChannelMembersSelectorFragment.mViewModelFactory")
  public static void injectMViewModelFactory(CreateOpenChannelMembersSelectorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Sets the list controller the fragment attaches in onViewCreated.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.CreateOpenChannelMembersSelectorFragment.mUsersSelectorViewController")
  public static void injectMUsersSelectorViewController(
      CreateOpenChannelMembersSelectorFragment instance,
      MembersSelectorViewController mUsersSelectorViewController) {
    instance.mUsersSelectorViewController = mUsersSelectorViewController;
  }

  /**
   * Sets the search controller by plain assignment.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.CreateOpenChannelMembersSelectorFragment.mSearchViewController")
  public static void injectMSearchViewController(
      CreateOpenChannelMembersSelectorFragment instance,
      SearchViewController mSearchViewController) {
    instance.mSearchViewController = mSearchViewController;
  }

  /**
   * Accepts only the open-channel toolbar controller, the type of the fragment field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.CreateOpenChannelMembersSelectorFragment.mUsersSelectorToolbarViewController")
  public static void injectMUsersSelectorToolbarViewController(
      CreateOpenChannelMembersSelectorFragment instance,
      CreateOpenChannelMembersSelectorToolbarController mUsersSelectorToolbarViewController) {
    instance.mUsersSelectorToolbarViewController = mUsersSelectorToolbarViewController;
  }

  /**
   * Sets the navigation controller tied to the view's lifecycle.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.CreateOpenChannelMembersSelectorFragment.mEditChannelNavigationController")
  public static void injectMEditChannelNavigationController(
      CreateOpenChannelMembersSelectorFragment instance,
      EditChannelNavigationController mEditChannelNavigationController) {
    instance.mEditChannelNavigationController = mEditChannelNavigationController;
  }

  /**
   * Sets the progress controller, the last one injectMembers fills.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.open.CreateOpenChannelMembersSelectorFragment.mRecycleViewProgressViewController")
  public static void injectMRecycleViewProgressViewController(
      CreateOpenChannelMembersSelectorFragment instance,
      RecycleViewProgressViewController mRecycleViewProgressViewController) {
    instance.mRecycleViewProgressViewController = mRecycleViewProgressViewController;
  }
}
