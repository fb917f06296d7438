/*
 * Builds the chat settings admin picker presenter from nine collaborators: member pagination, the
 * chat connection manager, dialog creation, root navigation, the backend facade, the chats
 * repository, chat updates, analytics and the connection status presenter. The graph calls
 * create() once to store the nine providers. get() then resolves every provider and forwards the
 * results to newInstance(), which calls the presenter constructor. The empty ScopeMetadata leaves
 * the presenter unscoped, so each get() returns a new presenter. Whether the collaborators are
 * shared depends on their own providers.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatAdminPickerPresenter_Factory implements Factory<ChatAdminPickerPresenter> {
  /**
   * All nine providers are final and stored unresolved. None is read until get() runs, so building
   * the factory has no effect on the collaborators.
   */
  private final Provider<ChatMembersPaginationController> paginationControllerProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatsRepository> repositoryProvider;

  /**
   * The field name lacks the usual prefix, but it still holds a Provider of ChatUpdatesProvider
   * and is read like the others.
   */
  private final Provider<ChatUpdatesProvider> updatesProvider;

  /**
   * QualifierMetadata is empty, so this is the unqualified ChatAnalyticsManager binding, the same
   * type the chat screen binder factories read.
   */
  private final Provider<ChatAnalyticsManager> presenterAnalyticsManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  public ChatAdminPickerPresenter_Factory(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatsRepository> repositoryProvider,
      Provider<ChatUpdatesProvider> updatesProvider,
      Provider<ChatAnalyticsManager> presenterAnalyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider) {
    // The constructor only assigns fields and does no checking, so a null provider surfaces later,
    // as a NullPointerException inside get().
    this.paginationControllerProvider = paginationControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.repositoryProvider = repositoryProvider;
    this.updatesProvider = updatesProvider;
    this.presenterAnalyticsManagerProvider = presenterAnalyticsManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
  }

  @Override
  public ChatAdminPickerPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the constructor's
    // parameter order, from the pagination controller to the connection status presenter. A
    // provider that throws stops the call before the presenter is built.
    return newInstance(paginationControllerProvider.get(), connectionManagerProvider.get(), dialogsCreatorProvider.get(), navigationControllerProvider.get(), backendFacadeProvider.get(), repositoryProvider.get(), updatesProvider.get(), presenterAnalyticsManagerProvider.get(), connectionStatusPresenterProvider.get());
  }

  public static ChatAdminPickerPresenter_Factory create(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatsRepository> repositoryProvider,
      Provider<ChatUpdatesProvider> updatesProvider,
      Provider<ChatAnalyticsManager> presenterAnalyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider) {
    return new ChatAdminPickerPresenter_Factory(paginationControllerProvider, connectionManagerProvider, dialogsCreatorProvider, navigationControllerProvider, backendFacadeProvider, repositoryProvider, updatesProvider, presenterAnalyticsManagerProvider, connectionStatusPresenterProvider);
  }

  /**
   * The repository and updates parameters are named differently from their fields, but only
   * position counts: the nine values must stay in the presenter constructor's order.
   */
  public static ChatAdminPickerPresenter newInstance(
      ChatMembersPaginationController paginationController, ChatConnectionManager connectionManager,
      ChatDialogsCreator dialogsCreator, RootNavigationController navigationController,
      ChatBackendFacade backendFacade, ChatsRepository chatsRepository,
      ChatUpdatesProvider chatUpdatesProvider,
      ChatAnalyticsManager presenterAnalyticsManager,
      ConnectionStatusPresenter connectionStatusPresenter) {
    return new ChatAdminPickerPresenter(paginationController, connectionManager, dialogsCreator, navigationController, backendFacade, chatsRepository, chatUpdatesProvider, presenterAnalyticsManager, connectionStatusPresenter);
  }
}
