/*
 * Supplies SeltaDexManagementPresenter instances by resolving all nine constructor dependencies
 * from stored providers at get time and passing them, in a fixed order, to newInstance. create
 * wraps the providers in a factory for the graph, while newInstance lets callers that already hold
 * the nine objects construct the presenter directly. The parameter order must stay identical in
 * the constructor, create, get and newInstance, since all of them forward positionally to the
 * presenter constructor.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;

/**
 * Creates a SeltaDexManagementPresenter from nine providers. The factory caches nothing
 * itself: every get() builds a new presenter, and any sharing comes only from the providers passed
 * in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaDexManagementPresenter_Factory implements Factory<SeltaDexManagementPresenter> {
  // Each field mirrors one constructor parameter. The nine fields are final and set only in the
  // constructor, so a factory's dependency set is fixed once it is built.
  private final Provider<CreateChatViewModel> createChatViewModelProvider;

  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  // This facade is obtained separately from any facade held inside the pagination controller from
  // searchOperatorsPaginationControllerProvider; nothing here ties the two together.
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider;

  // The pagination controller is itself obtained through a provider. When that provider is
  // unscoped, each presenter gets its own controller, and that controller's facade may differ from
  // the one passed alongside it.
  private final Provider<SearchOperatorsPaginationController> searchOperatorsPaginationControllerProvider;

  public SeltaDexManagementPresenter_Factory(
      Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider,
      Provider<SearchOperatorsPaginationController> searchOperatorsPaginationControllerProvider) {
    this.createChatViewModelProvider = createChatViewModelProvider;
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.searchChatUsersRepositoryProvider = searchChatUsersRepositoryProvider;
    this.searchOperatorsPaginationControllerProvider = searchOperatorsPaginationControllerProvider;
  }

  @Override
  public SeltaDexManagementPresenter get() {
    // Providers are called left to right in argument order. If one throws, construction is aborted
    // after the earlier providers have already produced their values, and no presenter is
    // returned.
    return newInstance(createChatViewModelProvider.get(), searchViewControllerProvider.get(), chatConnectionManagerProvider.get(), appFeaturesHelperProvider.get(), chatBackendFacadeProvider.get(), rootNavigationControllerProvider.get(), keyboardControllerProvider.get(), searchChatUsersRepositoryProvider.get(), searchOperatorsPaginationControllerProvider.get());
  }

  // Only stores references; no provider is invoked until get is called.
  public static SeltaDexManagementPresenter_Factory create(
      Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider,
      Provider<SearchOperatorsPaginationController> searchOperatorsPaginationControllerProvider) {
    return new SeltaDexManagementPresenter_Factory(createChatViewModelProvider, searchViewControllerProvider, chatConnectionManagerProvider, appFeaturesHelperProvider, chatBackendFacadeProvider, rootNavigationControllerProvider, keyboardControllerProvider, searchChatUsersRepositoryProvider, searchOperatorsPaginationControllerProvider);
  }

  // Direct construction path. The arguments go to the presenter constructor unchanged, and no null
  // checks happen in this method.
  public static SeltaDexManagementPresenter newInstance(CreateChatViewModel createChatViewModel,
      SearchViewController searchViewController, ChatConnectionManager chatConnectionManager,
      GarlaVelAppFeaturesHelper appFeaturesHelper, ChatBackendFacade chatBackendFacade,
      RootNavigationController rootNavigationController, KeyboardController keyboardController,
      SearchChatUsersRepository searchChatUsersRepository,
      SearchOperatorsPaginationController searchOperatorsPaginationController) {
    return new SeltaDexManagementPresenter(createChatViewModel, searchViewController, chatConnectionManager, appFeaturesHelper, chatBackendFacade, rootNavigationController, keyboardController, searchChatUsersRepository, searchOperatorsPaginationController);
  }
}
