/*
 * Builds CreateChatLinkPresenter objects from seven providers, one for each constructor argument.
 * The constructor and create only store the providers. get resolves each provider once, in
 * parameter order, and hands the values to newInstance, which calls the presenter constructor.
 * Every get produces a new presenter; whether collaborators such as the connection-status
 * presenter are shared is up to the providers passed in.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateChatLinkPresenter_Factory implements Factory<CreateChatLinkPresenter> {
  // Providers are held instead of values, so nothing is resolved when the factory is built.
  private final Provider<CreateChatViewModel> viewModelProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatLinkVerificator> chatLinkVerificatorProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  // No provider is called here. A null one is stored and fails only when get dereferences it.
  public CreateChatLinkPresenter_Factory(Provider<CreateChatViewModel> viewModelProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatLinkVerificator> chatLinkVerificatorProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.chatLinkVerificatorProvider = chatLinkVerificatorProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public CreateChatLinkPresenter get() {
    // Arguments are evaluated left to right, so the view model is obtained first and the keyboard
    // controller last. An exception from any provider stops everything before the presenter
    // constructor runs.
    return newInstance(viewModelProvider.get(), chatConnectionManagerProvider.get(), chatBackendFacadeProvider.get(), rootNavigationControllerProvider.get(), connectionStatusPresenterProvider.get(), chatLinkVerificatorProvider.get(), keyboardControllerProvider.get());
  }

  // Equivalent to the constructor, offered as a static entry point.
  public static CreateChatLinkPresenter_Factory create(
      Provider<CreateChatViewModel> viewModelProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatLinkVerificator> chatLinkVerificatorProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CreateChatLinkPresenter_Factory(viewModelProvider, chatConnectionManagerProvider, chatBackendFacadeProvider, rootNavigationControllerProvider, connectionStatusPresenterProvider, chatLinkVerificatorProvider, keyboardControllerProvider);
  }

  // Builds a presenter straight from resolved values without touching any provider. It does not
  // check its arguments, so nulls pass through to the presenter constructor.
  public static CreateChatLinkPresenter newInstance(CreateChatViewModel viewModel,
      ChatConnectionManager chatConnectionManager, ChatBackendFacade chatBackendFacade,
      RootNavigationController rootNavigationController,
      ConnectionStatusPresenter connectionStatusPresenter, ChatLinkVerificator chatLinkVerificator,
      KeyboardController keyboardController) {
    return new CreateChatLinkPresenter(viewModel, chatConnectionManager, chatBackendFacade, rootNavigationController, connectionStatusPresenter, chatLinkVerificator, keyboardController);
  }
}
