/*
 * Builds CreateGroupChatPresenter instances from thirteen providers, one per constructor
 * parameter. The constructor and create only store the providers; get pulls a value from each, in
 * parameter order, and passes them to newInstance, which calls the presenter constructor. Every
 * get returns a new presenter. Whether its collaborators are shared between presenters depends on
 * the providers handed in: a caching provider, for example, gives every presenter the same
 * connection status presenter.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateGroupChatPresenter_Factory implements Factory<CreateGroupChatPresenter> {
  /**
   * Supplies the create-chat view model; this field and those below are read only inside get,
   * never at construction.
   */
  private final Provider<CreateChatViewModel> createChatViewModelProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  /**
   * Holds a javax Provider whose value is a ChatUpdatesProvider; get calls it once per presenter
   * to obtain that object.
   */
  private final Provider<ChatUpdatesProvider> chatUpdatesProviderProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<ChatAvatarUploader> chatAvatarUploaderProvider;

  /**
   * Last of the thirteen inputs; its position at the end of every parameter list must stay in step
   * with the presenter constructor.
   */
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Stores the providers as given, without null checks and without calling them, so creating the
   * factory is cheap and no dependency is resolved until get.
   */
  public CreateGroupChatPresenter_Factory(Provider<CreateChatViewModel> createChatViewModelProvider,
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

  @Override
  public CreateGroupChatPresenter get() {
    // Arguments are evaluated left to right, so providers are called in this order on each get; a
    // provider that throws stops construction before any later provider is called.
    return newInstance(createChatViewModelProvider.get(), keyboardControllerProvider.get(), chatConnectionManagerProvider.get(), connectionStatusPresenterProvider.get(), chatDialogsCreatorProvider.get(), chatBackendFacadeProvider.get(), chatsRepositoryProvider.get(), rxActivityResultManagerProvider.get(), chatUpdatesProviderProvider.get(), newMessengerNavigatorProvider.get(), progressDialogControllerProvider.get(), chatAvatarUploaderProvider.get(), rootNavigationControllerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order. Every parameter
   * has a distinct Provider type, so passing them in the wrong order fails to compile rather than
   * wiring the wrong dependency.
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
   * Builds a presenter directly from ready values, with no providers involved; get delegates here
   * so both paths share one constructor call.
   */
  public static CreateGroupChatPresenter newInstance(CreateChatViewModel createChatViewModel,
      KeyboardController keyboardController, ChatConnectionManager chatConnectionManager,
      ConnectionStatusPresenter connectionStatusPresenter, ChatDialogsCreator chatDialogsCreator,
      ChatBackendFacade chatBackendFacade, ChatsRepository chatsRepository,
      RxActivityResultManager rxActivityResultManager, ChatUpdatesProvider chatUpdatesProvider,
      NewMessengerNavigator newMessengerNavigator, ProgressDialogController progressDialogController,
      ChatAvatarUploader chatAvatarUploader, RootNavigationController rootNavigationController) {
    // Passes the arguments straight through without wrapping or caching; their order must match
    // CreateGroupChatPresenter's constructor.
    return new CreateGroupChatPresenter(createChatViewModel, keyboardController, chatConnectionManager, connectionStatusPresenter, chatDialogsCreator, chatBackendFacade, chatsRepository, rxActivityResultManager, chatUpdatesProvider, newMessengerNavigator, progressDialogController, chatAvatarUploader, rootNavigationController);
  }
}
