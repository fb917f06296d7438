/*
 * Creates CreateChatLinkPresenter objects for Dagger by passing dependencies to its constructor.
 * The seven providers are stored at construction, and get() queries each one once. It passes the
 * results to newInstance, which hands them straight to the presenter's constructor. Every get()
 * call yields a new presenter. Whether any dependency, such as the view model, is shared comes
 * from how its provider is bound.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;

@DaggerGenerated
public final class CreateChatLinkPresenter_Factory implements Factory<CreateChatLinkPresenter> {
  /**
   * Supplies the CreateChatViewModel given to the presenter. It is the same object that
   * CreateChatUserManagementPresenter_Factory hands out only if its provider returns a shared
   * instance.
   */
  private final Provider<CreateChatViewModel> viewModelProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatLinkVerificator> linkVerificatorProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Stores the providers without checks; nothing is resolved until get() runs.
   */
  public CreateChatLinkPresenter_Factory(Provider<CreateChatViewModel> viewModelProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatLinkVerificator> linkVerificatorProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.linkVerificatorProvider = linkVerificatorProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in
   * constructor-parameter order, from viewModel first to keyboardController last. If one throws,
   * the providers after it are never called and no presenter is made.
   */
  @Override
  public CreateChatLinkPresenter get() {
    return newInstance(viewModelProvider.get(), connectionManagerProvider.get(), backendFacadeProvider.get(), navigationControllerProvider.get(), connectionStatusPresenterProvider.get(), linkVerificatorProvider.get(), keyboardControllerProvider.get());
  }

  /**
   * Static entry point that passes the seven providers to the constructor unchanged.
   */
  public static CreateChatLinkPresenter_Factory create(
      Provider<CreateChatViewModel> viewModelProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatLinkVerificator> linkVerificatorProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CreateChatLinkPresenter_Factory(viewModelProvider, connectionManagerProvider, backendFacadeProvider, navigationControllerProvider, connectionStatusPresenterProvider, linkVerificatorProvider, keyboardControllerProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, with no provider involved. It adds
   * no logic of its own, and its parameter order matches the presenter constructor.
   */
  public static CreateChatLinkPresenter newInstance(CreateChatViewModel viewModel,
      ChatConnectionManager connectionManager, ChatBackendFacade backendFacade,
      RootNavigationController navigationController,
      ConnectionStatusPresenter connectionStatusPresenter, ChatLinkVerificator linkVerificator,
      KeyboardController keyboardController) {
    return new CreateChatLinkPresenter(viewModel, connectionManager, backendFacade, navigationController, connectionStatusPresenter, linkVerificator, keyboardController);
  }
}
