/*
 * Builds ChatMembersPresenter objects from nine providers, one for each constructor parameter.
 * `get` pulls one value from every provider on each call and passes them by position to
 * `newInstance`, which calls the constructor. Only the providers are stored, so whether two
 * presenters share a dependency depends entirely on the providers given to `create` or the
 * constructor, which are equivalent.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMembersPresenter_Factory implements Factory<ChatMembersPresenter> {
  // The fields follow the presenter's constructor parameter order. Every parameter type is
  // distinct, so a misordered argument list in `get` or `newInstance` fails to compile rather than
  // silently mixing values.
  private final Provider<ChatMembersPaginationController> paginationControllerProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  public ChatMembersPresenter_Factory(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    this.paginationControllerProvider = paginationControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
  }

  @Override
  public ChatMembersPresenter get() {
    // Java evaluates these `get` calls left to right, so the pagination controller is obtained
    // first. If any provider throws, no presenter is built and the values already fetched are
    // dropped.
    return newInstance(paginationControllerProvider.get(), connectionManagerProvider.get(), fragmentNavigatorProvider.get(), dialogsCreatorProvider.get(), backendFacadeProvider.get(), chatListManagerProvider.get(), analyticsManagerProvider.get(), connectionStatusPresenterProvider.get(), newMessengerNavigatorProvider.get());
  }

  public static ChatMembersPresenter_Factory create(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    return new ChatMembersPresenter_Factory(paginationControllerProvider, connectionManagerProvider, fragmentNavigatorProvider, dialogsCreatorProvider, backendFacadeProvider, chatListManagerProvider, analyticsManagerProvider, connectionStatusPresenterProvider, newMessengerNavigatorProvider);
  }

  // Being static, this lets code that already holds all nine values construct a presenter without
  // a factory instance. No null checks are made here, so nulls reach the constructor unchanged.
  public static ChatMembersPresenter newInstance(
      ChatMembersPaginationController paginationController,
      ChatConnectionManager connectionManager, FragmentNavigator fragmentNavigator,
      ChatDialogsCreator dialogsCreator, ChatBackendFacade backendFacade,
      ChatListManager chatListManager, ChatAnalyticsManager analyticsManager,
      ConnectionStatusPresenter connectionStatusPresenter,
      NewMessengerNavigator newMessengerNavigator) {
    return new ChatMembersPresenter(paginationController, connectionManager, fragmentNavigator, dialogsCreator, backendFacade, chatListManager, analyticsManager, connectionStatusPresenter, newMessengerNavigator);
  }
}
