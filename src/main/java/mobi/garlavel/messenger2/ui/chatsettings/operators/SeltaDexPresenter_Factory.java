/*
 * Supplies SeltaDexPresenter instances. get resolves the nine providers in constructor order and
 * forwards the results to newInstance, which calls the constructor with no checks of its own, and
 * create is the static wiring entry point. DaggerSeltaDexComponent builds the same presenter with
 * the same argument order but calls the constructor directly. Any change to the parameter list
 * must therefore be kept in step across the constructor, create, get, newInstance and that
 * component.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

/**
 * Creates a SeltaDexPresenter from nine providers. Each get() yields a new presenter, while
 * shared state comes only from scoped providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaDexPresenter_Factory implements Factory<SeltaDexPresenter> {
  // When this provider is unscoped, every presenter gets a new controller, and the facade inside
  // it is obtained independently of the one from chatBackendFacadeProvider.
  private final Provider<SeltaDexPaginationController> paginationControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  // In DaggerSeltaDexComponent this dependency comes from a DoubleCheck provider, so every
  // SeltaDexPresenter built by one component shares a single ConnectionStatusPresenter.
  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  public SeltaDexPresenter_Factory(
      Provider<SeltaDexPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    this.paginationControllerProvider = paginationControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
  }

  @Override
  public SeltaDexPresenter get() {
    // Nine get calls happen in argument order before construction. If one throws, no presenter is
    // created, and the values already obtained from earlier providers are discarded.
    return newInstance(paginationControllerProvider.get(), chatConnectionManagerProvider.get(), fragmentNavigatorProvider.get(), chatDialogsCreatorProvider.get(), chatBackendFacadeProvider.get(), chatListManagerProvider.get(), rootNavigationControllerProvider.get(), connectionStatusPresenterProvider.get(), newMessengerNavigatorProvider.get());
  }

  // Providers are only stored here, not invoked.
  public static SeltaDexPresenter_Factory create(
      Provider<SeltaDexPaginationController> paginationControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    return new SeltaDexPresenter_Factory(paginationControllerProvider, chatConnectionManagerProvider, fragmentNavigatorProvider, chatDialogsCreatorProvider, chatBackendFacadeProvider, chatListManagerProvider, rootNavigationControllerProvider, connectionStatusPresenterProvider, newMessengerNavigatorProvider);
  }

  // Arguments are forwarded positionally and unchecked. With nine distinct parameter types, the
  // compiler catches a reordering at the call site, but not a null.
  public static SeltaDexPresenter newInstance(
      SeltaDexPaginationController paginationController,
      ChatConnectionManager chatConnectionManager, FragmentNavigator fragmentNavigator,
      ChatDialogsCreator chatDialogsCreator, ChatBackendFacade chatBackendFacade,
      ChatListManager chatListManager, RootNavigationController rootNavigationController,
      ConnectionStatusPresenter connectionStatusPresenter,
      NewMessengerNavigator newMessengerNavigator) {
    return new SeltaDexPresenter(paginationController, chatConnectionManager, fragmentNavigator, chatDialogsCreator, chatBackendFacade, chatListManager, rootNavigationController, connectionStatusPresenter, newMessengerNavigator);
  }
}
