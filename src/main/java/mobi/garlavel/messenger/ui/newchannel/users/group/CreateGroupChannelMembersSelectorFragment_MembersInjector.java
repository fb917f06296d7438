/*
 * Dagger members injector that fills the @Inject fields of the group members fragment. It keeps
 * one Provider for each dependency, and injectMembers pulls a value from every provider and writes
 * it into the given instance. The two fields declared on ToolbarFragment are written through
 * ToolbarFragment_MembersInjector. The six fields the fragment declares itself go through the
 * static inject methods in this class. The provider's binding decides whether each value is shared
 * or new; this class only copies whatever it is given.
 */
package mobi.garlavel.messenger.ui.newchannel.users.group;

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

public final class CreateGroupChannelMembersSelectorFragment_MembersInjector implements MembersInjector<CreateGroupChannelMembersSelectorFragment> {
  /**
   * Provider for a field inherited from ToolbarFragment; its value is written through that class's
   * injector, not a method here.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Also feeds an inherited ToolbarFragment field.
   */
  public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<MembersSelectorViewController> mUsersSelectorViewControllerProvider;

  public final Provider<SearchViewController> mSearchViewControllerProvider;

  /**
   * Typed to the group-specific toolbar controller because the fragment field accepts only that
   * subclass.
   */
  public final Provider<CreateGroupChannelMembersSelectorToolbarController> mUsersSelectorToolbarViewControllerProvider;

  public final Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider;

  public final Provider<RecycleViewProgressViewController> mRecycleViewProgressViewControllerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers calls get on each one.
   */
  public CreateGroupChannelMembersSelectorFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MembersSelectorViewController> mUsersSelectorViewControllerProvider,
      Provider<SearchViewController> mSearchViewControllerProvider,
      Provider<CreateGroupChannelMembersSelectorToolbarController> mUsersSelectorToolbarViewControllerProvider,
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
   * Static entry point for building the injector; it does exactly what the constructor does.
   */
  public static MembersInjector<CreateGroupChannelMembersSelectorFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MembersSelectorViewController> mUsersSelectorViewControllerProvider,
      Provider<SearchViewController> mSearchViewControllerProvider,
      Provider<CreateGroupChannelMembersSelectorToolbarController> mUsersSelectorToolbarViewControllerProvider,
      Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider,
      Provider<RecycleViewProgressViewController> mRecycleViewProgressViewControllerProvider) {
    return new CreateGroupChannelMembersSelectorFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, viewModelFactoryProvider, mUsersSelectorViewControllerProvider, mSearchViewControllerProvider, mUsersSelectorToolbarViewControllerProvider, mEditChannelNavigationControllerProvider, mRecycleViewProgressViewControllerProvider);
  }

  /**
   * This must run before the fragment reaches onViewCreated, since that method uses every
   * controller field. If it is called again, each field is overwritten with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(
      CreateGroupChannelMembersSelectorFragment instance) {
    // Base-class fields are written first, then the subclass's own fields, each with one get call
    // on its provider.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Each get here may build a new object or return a scoped one, depending on how the provider
    // was bound.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMUsersSelectorViewController(instance, mUsersSelectorViewControllerProvider.get());
    injectMSearchViewController(instance, mSearchViewControllerProvider.get());
    injectMUsersSelectorToolbarViewController(instance, mUsersSelectorToolbarViewControllerProvider.get());
    injectMEditChannelNavigationController(instance, mEditChannelNavigationControllerProvider.get());
    injectMRecycleViewProgressViewController(instance, mRecycleViewProgressViewControllerProvider.get());
  }

  /**
   * The annotation records which field the method targets. The method is a plain static
   * assignment, so other injectors can reuse it the same way this class reuses
   * ToolbarFragment_MembersInjector.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment.mViewModelFactory")
  public static void injectMViewModelFactory(CreateGroupChannelMembersSelectorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Writes the controller that later drives the members list once the fragment attaches it.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment.mUsersSelectorViewController")
  public static void injectMUsersSelectorViewController(
      CreateGroupChannelMembersSelectorFragment instance,
      MembersSelectorViewController mUsersSelectorViewController) {
    instance.mUsersSelectorViewController = mUsersSelectorViewController;
  }

  /**
   * Writes the search controller, assigned directly without checks.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment.mSearchViewController")
  public static void injectMSearchViewController(
      CreateGroupChannelMembersSelectorFragment instance,
      SearchViewController mSearchViewController) {
    instance.mSearchViewController = mSearchViewController;
  }

  /**
   * The parameter type matches the fragment field, so only the group toolbar controller can be
   * passed here.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment.mUsersSelectorToolbarViewController")
  public static void injectMUsersSelectorToolbarViewController(
      CreateGroupChannelMembersSelectorFragment instance,
      CreateGroupChannelMembersSelectorToolbarController mUsersSelectorToolbarViewController) {
    instance.mUsersSelectorToolbarViewController = mUsersSelectorToolbarViewController;
  }

  /**
   * Writes the navigation controller, which the fragment attaches and detaches with its view.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment.mEditChannelNavigationController")
  public static void injectMEditChannelNavigationController(
      CreateGroupChannelMembersSelectorFragment instance,
      EditChannelNavigationController mEditChannelNavigationController) {
    instance.mEditChannelNavigationController = mEditChannelNavigationController;
  }

  /**
   * Writes the progress controller, the last field set by injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment.mRecycleViewProgressViewController")
  public static void injectMRecycleViewProgressViewController(
      CreateGroupChannelMembersSelectorFragment instance,
      RecycleViewProgressViewController mRecycleViewProgressViewController) {
    instance.mRecycleViewProgressViewController = mRecycleViewProgressViewController;
  }
}
