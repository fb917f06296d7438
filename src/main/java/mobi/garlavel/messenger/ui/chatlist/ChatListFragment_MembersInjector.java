/*
 * Implements Dagger's MembersInjector for ChatListFragment. It holds one Provider for every
 * injectable field, covering those declared on ChatListFragment and those inherited from
 * ToolbarFragment and MenuFragment. injectMembers asks each provider for a value and writes it
 * into the instance. Inherited fields are set through ToolbarFragment_MembersInjector and
 * MenuFragment_MembersInjector; the fragment's own fields are set through the static setters
 * below. Injection has to finish before onCreateOptionsMenu, onViewCreated or getViewModel run,
 * because those methods dereference the fields without null checks.
 */
package mobi.garlavel.messenger.ui.chatlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.controller.AddMemeNavBarController;
import mobi.garlavel.main.controllers.SingleMyNewsFragmentController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.ui.common.ActivityViewModelContainer;
import mobi.garlavel.messenger.ui.common.ConnectionToastViewController;
import mobi.garlavel.messenger.ui.invite.toast.ChannelRequestsViewController;
import mobi.garlavel.popup.PopupQueuePresenter;

public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  /**
   * The first eight providers feed fields declared on ToolbarFragment and MenuFragment rather than
   * on ChatListFragment.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  public final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  public final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  public final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  public final Provider<Integer> toolbarLayoutProvider;

  public final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  public final Provider<SingleMyNewsFragmentController> singleMyNewsFragmentControllerProvider;

  public final Provider<AddMemeNavBarController> addMemeNavBarControllerProvider;

  public final Provider<ChatListViewController> chatListViewControllerProvider;

  public final Provider<ChatListMenuController> chatListMenuControllerProvider;

  public final Provider<SplashChatListViewController> splashChatListViewControllerProvider;

  public final Provider<ChannelsPaginationController> channelsPaginationControllerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<IMessengerNotificationHandler> messengerNotificationHandlerProvider;

  public final Provider<SendbirdConnectionManager> sendbirdConnectionManagerProvider;

  public final Provider<ConnectionToastViewController> connectionToastViewControllerProvider;

  public final Provider<ActivityViewModelContainer> activityViewModelContainerProvider;

  public final Provider<ChannelRequestsViewController> channelRequestsViewControllerProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is created until injectMembers
   * runs.
   */
  public ChatListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<SingleMyNewsFragmentController> singleMyNewsFragmentControllerProvider,
      Provider<AddMemeNavBarController> addMemeNavBarControllerProvider,
      Provider<ChatListViewController> chatListViewControllerProvider,
      Provider<ChatListMenuController> chatListMenuControllerProvider,
      Provider<SplashChatListViewController> splashChatListViewControllerProvider,
      Provider<ChannelsPaginationController> channelsPaginationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IMessengerNotificationHandler> messengerNotificationHandlerProvider,
      Provider<SendbirdConnectionManager> sendbirdConnectionManagerProvider,
      Provider<ConnectionToastViewController> connectionToastViewControllerProvider,
      Provider<ActivityViewModelContainer> activityViewModelContainerProvider,
      Provider<ChannelRequestsViewController> channelRequestsViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.singleMyNewsFragmentControllerProvider = singleMyNewsFragmentControllerProvider;
    this.addMemeNavBarControllerProvider = addMemeNavBarControllerProvider;
    this.chatListViewControllerProvider = chatListViewControllerProvider;
    this.chatListMenuControllerProvider = chatListMenuControllerProvider;
    this.splashChatListViewControllerProvider = splashChatListViewControllerProvider;
    this.channelsPaginationControllerProvider = channelsPaginationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messengerNotificationHandlerProvider = messengerNotificationHandlerProvider;
    this.sendbirdConnectionManagerProvider = sendbirdConnectionManagerProvider;
    this.connectionToastViewControllerProvider = connectionToastViewControllerProvider;
    this.activityViewModelContainerProvider = activityViewModelContainerProvider;
    this.channelRequestsViewControllerProvider = channelRequestsViewControllerProvider;
  }

  /**
   * Takes the same parameters as the constructor in the same order. Each parameter has a distinct
   * Provider type, so a swapped argument fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<ChatListFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<SingleMyNewsFragmentController> singleMyNewsFragmentControllerProvider,
      Provider<AddMemeNavBarController> addMemeNavBarControllerProvider,
      Provider<ChatListViewController> chatListViewControllerProvider,
      Provider<ChatListMenuController> chatListMenuControllerProvider,
      Provider<SplashChatListViewController> splashChatListViewControllerProvider,
      Provider<ChannelsPaginationController> channelsPaginationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IMessengerNotificationHandler> messengerNotificationHandlerProvider,
      Provider<SendbirdConnectionManager> sendbirdConnectionManagerProvider,
      Provider<ConnectionToastViewController> connectionToastViewControllerProvider,
      Provider<ActivityViewModelContainer> activityViewModelContainerProvider,
      Provider<ChannelRequestsViewController> channelRequestsViewControllerProvider) {
    return new ChatListFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, singleMyNewsFragmentControllerProvider, addMemeNavBarControllerProvider, chatListViewControllerProvider, chatListMenuControllerProvider, splashChatListViewControllerProvider, channelsPaginationControllerProvider, viewModelFactoryProvider, messengerNotificationHandlerProvider, sendbirdConnectionManagerProvider, connectionToastViewControllerProvider, activityViewModelContainerProvider, channelRequestsViewControllerProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // Superclass fields are set first, ToolbarFragment's and then MenuFragment's, before the
    // fragment's own. Every provider's get is called once per injection, so injecting the same
    // fragment twice calls all of them again and overwrites every field.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMSingleMyNewsFragmentController(instance, singleMyNewsFragmentControllerProvider.get());
    MenuFragment_MembersInjector.injectMAddMemeNavBarController(instance, addMemeNavBarControllerProvider.get());
    // From here on the fragment's own fields are set, in the order they are declared in
    // ChatListFragment.
    injectMChatListViewController(instance, chatListViewControllerProvider.get());
    injectMChatListMenuController(instance, chatListMenuControllerProvider.get());
    injectMSplashChatListViewController(instance, splashChatListViewControllerProvider.get());
    injectMChannelsPaginationController(instance, channelsPaginationControllerProvider.get());
    // Only stored here; getViewModel passes it to ViewModelProviders on each call.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMMessengerNotificationHandler(instance, messengerNotificationHandlerProvider.get());
    injectMSendbirdConnectionManager(instance, sendbirdConnectionManagerProvider.get());
    injectMConnectionToastViewController(instance, connectionToastViewControllerProvider.get());
    injectMActivityViewModelContainer(instance, activityViewModelContainerProvider.get());
    injectMChannelRequestsViewController(instance, channelRequestsViewControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns the
   * field directly, which works only because the field is public and in this package.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mChatListViewController")
  public static void injectMChatListViewController(ChatListFragment instance,
      ChatListViewController mChatListViewController) {
    instance.mChatListViewController = mChatListViewController;
  }

  /**
   * This controller is later used by both onCreateOptionsMenu and onOptionsItemSelected, so it
   * must be set before the menu is created.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mChatListMenuController")
  public static void injectMChatListMenuController(ChatListFragment instance,
      ChatListMenuController mChatListMenuController) {
    instance.mChatListMenuController = mChatListMenuController;
  }

  /**
   * Attached in onViewCreated and detached in onDestroyView, each time with the fragment itself.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mSplashChatListViewController")
  public static void injectMSplashChatListViewController(ChatListFragment instance,
      SplashChatListViewController mSplashChatListViewController) {
    instance.mSplashChatListViewController = mSplashChatListViewController;
  }

  /**
   * Follows the same attach and detach pairing with the fragment as the other view controllers.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mChannelsPaginationController")
  public static void injectMChannelsPaginationController(ChatListFragment instance,
      ChannelsPaginationController mChannelsPaginationController) {
    instance.mChannelsPaginationController = mChannelsPaginationController;
  }

  /**
   * Replacing this value after the view model exists has no effect, because the store returns the
   * existing model without asking the factory.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mViewModelFactory")
  public static void injectMViewModelFactory(ChatListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * ChatListFragment calls attach(true) on this handler in onViewCreated.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mMessengerNotificationHandler")
  public static void injectMMessengerNotificationHandler(ChatListFragment instance,
      IMessengerNotificationHandler mMessengerNotificationHandler) {
    instance.mMessengerNotificationHandler = mMessengerNotificationHandler;
  }

  /**
   * The fragment calls addConnectionConsumer and removeConnectionConsumer on it once per view
   * lifetime.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mSendbirdConnectionManager")
  public static void injectMSendbirdConnectionManager(ChatListFragment instance,
      SendbirdConnectionManager mSendbirdConnectionManager) {
    instance.mSendbirdConnectionManager = mSendbirdConnectionManager;
  }

  /**
   * Attached in onViewCreated with the ActivityViewModelContainer rather than the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mConnectionToastViewController")
  public static void injectMConnectionToastViewController(ChatListFragment instance,
      ConnectionToastViewController mConnectionToastViewController) {
    instance.mConnectionToastViewController = mConnectionToastViewController;
  }

  /**
   * The same instance gets the fragment lifecycle and is handed to the connection toast
   * controller, so both work on one container.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mActivityViewModelContainer")
  public static void injectMActivityViewModelContainer(ChatListFragment instance,
      ActivityViewModelContainer mActivityViewModelContainer) {
    instance.mActivityViewModelContainer = mActivityViewModelContainer;
  }

  /**
   * Attached last in onViewCreated and detached first in onDestroyView.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chatlist.ChatListFragment.mChannelRequestsViewController")
  public static void injectMChannelRequestsViewController(ChatListFragment instance,
      ChannelRequestsViewController mChannelRequestsViewController) {
    instance.mChannelRequestsViewController = mChannelRequestsViewController;
  }
}
