/*
 * Builds ChatAdminPickerPresenter objects from nine providers supplied once at construction. get()
 * resolves every provider in the order the presenter constructor declares its parameters and
 * forwards the values to newInstance, which calls that constructor. create() is a static
 * alternative to the constructor, and newInstance can be used directly when the dependencies are
 * already at hand. Each get() returns a new presenter object, while whether its dependencies are
 * shared with other objects depends on how the nine providers are bound.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
public final class ChatAdminPickerPresenter_Factory implements Factory<ChatAdminPickerPresenter> {
  /**
   * Supplies the members pagination controller; ChatMembersPaginationController_Factory builds
   * such a controller from a ChatBackendFacade, and ChatMembersPresenter_Factory takes a provider
   * of the same type.
   */
  private final Provider<ChatMembersPaginationController> paginationControllerProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  /**
   * The admin picker receives a RootNavigationController here, whereas
   * ChatMembersPresenter_Factory passes a FragmentNavigator and a NewMessengerNavigator instead.
   */
  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  /**
   * Despite its name this field yields ChatUpdatesProvider objects; get() unwraps it once per call
   * like every other field.
   */
  private final Provider<ChatUpdatesProvider> updatesProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  public ChatAdminPickerPresenter_Factory(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatUpdatesProvider> updatesProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider) {
    this.paginationControllerProvider = paginationControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.updatesProvider = updatesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
  }

  @Override
  public ChatAdminPickerPresenter get() {
    // All nine providers are resolved before the constructor runs, so an exception from any one of
    // them ends the call and no presenter is built. The argument positions must match newInstance;
    // because every parameter has a different type, a swapped argument fails to compile rather
    // than wiring the wrong object.
    return newInstance(paginationControllerProvider.get(), connectionManagerProvider.get(), dialogsCreatorProvider.get(), navigationControllerProvider.get(), backendFacadeProvider.get(), chatsRepositoryProvider.get(), updatesProvider.get(), analyticsManagerProvider.get(), connectionStatusPresenterProvider.get());
  }

  /**
   * Stores the providers without calling get() on them, so creating the factory is cheap and
   * resolution waits until get().
   */
  public static ChatAdminPickerPresenter_Factory create(
      Provider<ChatMembersPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatUpdatesProvider> updatesProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider) {
    return new ChatAdminPickerPresenter_Factory(paginationControllerProvider, connectionManagerProvider, dialogsCreatorProvider, navigationControllerProvider, backendFacadeProvider, chatsRepositoryProvider, updatesProvider, analyticsManagerProvider, connectionStatusPresenterProvider);
  }

  /**
   * Builds a presenter from dependencies that already exist, with no providers involved; each call
   * runs the constructor once and returns a new object.
   */
  public static ChatAdminPickerPresenter newInstance(
      ChatMembersPaginationController paginationController,
      ChatConnectionManager connectionManager, ChatDialogsCreator dialogsCreator,
      RootNavigationController navigationController, ChatBackendFacade backendFacade,
      ChatsRepository chatsRepository, ChatUpdatesProvider updatesProvider,
      ChatAnalyticsManager analyticsManager,
      ConnectionStatusPresenter connectionStatusPresenter) {
    return new ChatAdminPickerPresenter(paginationController, connectionManager, dialogsCreator, navigationController, backendFacade, chatsRepository, updatesProvider, analyticsManager, connectionStatusPresenter);
  }
}
