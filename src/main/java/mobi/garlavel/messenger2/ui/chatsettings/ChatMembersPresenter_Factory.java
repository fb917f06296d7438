/*
 * Builds ChatMembersPresenter objects from nine providers supplied at construction. get() resolves
 * each provider once per call, in constructor-parameter order, and hands the values to
 * newInstance, which calls the presenter constructor. The presenter takes both a FragmentNavigator
 * and a NewMessengerNavigator, along with the pagination controller, connection manager, dialogs
 * creator, backend facade, chat list manager, analytics manager and connection-status presenter.
 * Each get() returns a new presenter, and its dependencies are shared with other objects only as
 * far as the provider bindings share them.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
public final class ChatMembersPresenter_Factory implements Factory<ChatMembersPresenter> {
  /**
   * Same controller type the admin picker presenter receives;
   * ChatMembersPaginationController_Factory shows it is built around a ChatBackendFacade.
   */
  private final Provider<ChatMembersPaginationController> paginationControllerProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  /**
   * This navigator type comes from the mobi.garlavel.messenger package, while the one held in
   * messengerNavigatorProvider comes from messenger2; both reach the presenter.
   */
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  /**
   * Last constructor argument; get() and newInstance pass it in that final position.
   */
  private final Provider<NewMessengerNavigator> messengerNavigatorProvider;

  public ChatMembersPresenter_Factory(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<NewMessengerNavigator> messengerNavigatorProvider) {
    this.paginationControllerProvider = paginationControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
  }

  @Override
  public ChatMembersPresenter get() {
    // Every provider is resolved before the constructor runs, so a failure in any one stops the
    // call without a presenter. The parameter types all differ, so passing arguments in the wrong
    // order is a compile error rather than a silent miswiring.
    return newInstance(paginationControllerProvider.get(), connectionManagerProvider.get(), fragmentNavigatorProvider.get(), dialogsCreatorProvider.get(), backendFacadeProvider.get(), chatListManagerProvider.get(), analyticsManagerProvider.get(), connectionStatusPresenterProvider.get(), messengerNavigatorProvider.get());
  }

  /**
   * Keeps the providers unresolved, so building the factory triggers no dependency creation.
   */
  public static ChatMembersPresenter_Factory create(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<NewMessengerNavigator> messengerNavigatorProvider) {
    return new ChatMembersPresenter_Factory(paginationControllerProvider, connectionManagerProvider, fragmentNavigatorProvider, dialogsCreatorProvider, backendFacadeProvider, chatListManagerProvider, analyticsManagerProvider, connectionStatusPresenterProvider, messengerNavigatorProvider);
  }

  /**
   * Usable without providers when all nine dependencies already exist; each call creates exactly
   * one new presenter.
   */
  public static ChatMembersPresenter newInstance(
      ChatMembersPaginationController paginationController,
      ChatConnectionManager connectionManager, FragmentNavigator fragmentNavigator,
      ChatDialogsCreator dialogsCreator, ChatBackendFacade backendFacade,
      ChatListManager chatListManager, ChatAnalyticsManager analyticsManager,
      ConnectionStatusPresenter connectionStatusPresenter,
      NewMessengerNavigator messengerNavigator) {
    return new ChatMembersPresenter(paginationController, connectionManager, fragmentNavigator, dialogsCreator, backendFacade, chatListManager, analyticsManager, connectionStatusPresenter, messengerNavigator);
  }
}
