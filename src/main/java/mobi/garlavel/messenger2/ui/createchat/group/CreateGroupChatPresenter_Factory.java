/*
 * Builds CreateGroupChatPresenter for the DI graph by pulling one value from each of thirteen
 * providers and passing them by position to the presenter's constructor. The providers are stored
 * once at construction. get() reads them in a fixed order and delegates to newInstance, which is
 * the only place here that calls the constructor. Adding, removing or reordering a presenter
 * constructor parameter means the matching field, the parameter lists of the constructor, create
 * and newInstance, and the argument order in get() and newInstance all have to change together.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
public final class CreateGroupChatPresenter_Factory implements Factory<CreateGroupChatPresenter> {
  private final Provider<CreateChatViewModel> createChatViewModelProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProviderProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<ChatAvatarUploader> chatAvatarUploaderProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Taking providers instead of values defers every dependency lookup until get() runs, so
   * building this factory creates none of the thirteen collaborators.
   */
  public CreateGroupChatPresenter_Factory(
      Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProviderProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAvatarUploader> chatAvatarUploaderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    // These are plain assignments with no check. A null provider therefore shows up only later,
    // when get() calls it.
    this.createChatViewModelProvider = createChatViewModelProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.chatUpdatesProviderProvider = chatUpdatesProviderProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.chatAvatarUploaderProvider = chatAvatarUploaderProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  /**
   * This is the method the graph calls when a CreateGroupChatPresenter is requested. Whether it
   * runs once or on every request depends on the scope that wraps this factory, which is not
   * decided here.
   */
  @Override
  public CreateGroupChatPresenter get() {
    // Java evaluates the arguments left to right, so the view-model provider is asked first and
    // the root navigation provider last. An unscoped provider yields a new object for each
    // presenter, and a provider that throws stops the call before any presenter exists.
    return newInstance(createChatViewModelProvider.get(), keyboardControllerProvider.get(), chatConnectionManagerProvider.get(), connectionStatusPresenterProvider.get(), chatDialogsCreatorProvider.get(), chatBackendFacadeProvider.get(), chatsRepositoryProvider.get(), rxActivityResultManagerProvider.get(), chatUpdatesProviderProvider.get(), newMessengerNavigatorProvider.get(), progressDialogControllerProvider.get(), chatAvatarUploaderProvider.get(), rootNavigationControllerProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It returns a new factory on each call, so
   * two calls with the same providers give two separate factories.
   */
  public static CreateGroupChatPresenter_Factory create(
      Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProviderProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAvatarUploader> chatAvatarUploaderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new CreateGroupChatPresenter_Factory(createChatViewModelProvider, keyboardControllerProvider, chatConnectionManagerProvider, connectionStatusPresenterProvider, chatDialogsCreatorProvider, chatBackendFacadeProvider, chatsRepositoryProvider, rxActivityResultManagerProvider, chatUpdatesProviderProvider, newMessengerNavigatorProvider, progressDialogControllerProvider, chatAvatarUploaderProvider, rootNavigationControllerProvider);
  }

  /**
   * Lets a caller that already holds all thirteen values build a presenter directly, without
   * providers. The arguments go to the presenter constructor in exactly the order listed.
   */
  public static CreateGroupChatPresenter newInstance(
      CreateChatViewModel createChatViewModel, KeyboardController keyboardController,
      ChatConnectionManager chatConnectionManager,
      ConnectionStatusPresenter connectionStatusPresenter,
      ChatDialogsCreator chatDialogsCreator, ChatBackendFacade chatBackendFacade,
      ChatsRepository chatsRepository, RxActivityResultManager rxActivityResultManager,
      ChatUpdatesProvider chatUpdatesProvider, NewMessengerNavigator newMessengerNavigator,
      ProgressDialogController progressDialogController,
      ChatAvatarUploader chatAvatarUploader, RootNavigationController rootNavigationController) {
    return new CreateGroupChatPresenter(createChatViewModel, keyboardController, chatConnectionManager, connectionStatusPresenter, chatDialogsCreator, chatBackendFacade, chatsRepository, rxActivityResultManager, chatUpdatesProvider, newMessengerNavigator, progressDialogController, chatAvatarUploader, rootNavigationController);
  }
}
