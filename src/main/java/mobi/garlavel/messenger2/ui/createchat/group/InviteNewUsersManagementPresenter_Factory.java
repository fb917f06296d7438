/*
 * Builds InviteNewUsersManagementPresenter objects from eight providers, one for each constructor
 * argument. The constructor and create only store the providers, and no dependency is resolved
 * until get. get calls each provider once, in constructor-parameter order, and passes the results
 * to newInstance. Each get yields a new presenter; whether its collaborators are shared depends on
 * the providers supplied.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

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
public final class InviteNewUsersManagementPresenter_Factory implements Factory<InviteNewUsersManagementPresenter> {
  // The fields are final and set once. They hold providers rather than values, so each lookup is
  // put off until get.
  private final Provider<CreateChatViewModel> viewModelProvider;

  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider;

  // Stores the providers without calling them, so building the factory never creates any
  // collaborator. A null provider fails only later, when get dereferences it.
  public InviteNewUsersManagementPresenter_Factory(Provider<CreateChatViewModel> viewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.searchChatUsersRepositoryProvider = searchChatUsersRepositoryProvider;
  }

  @Override
  public InviteNewUsersManagementPresenter get() {
    // Java evaluates these arguments left to right, so the view model is resolved first and the
    // search-chat repository last. If any provider throws, no presenter is created.
    return newInstance(viewModelProvider.get(), searchViewControllerProvider.get(), chatConnectionManagerProvider.get(), featuresHelperProvider.get(), chatBackendFacadeProvider.get(), rootNavigationControllerProvider.get(), keyboardControllerProvider.get(), searchChatUsersRepositoryProvider.get());
  }

  // Static entry point equivalent to calling the constructor with the same eight providers.
  public static InviteNewUsersManagementPresenter_Factory create(
      Provider<CreateChatViewModel> viewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider) {
    return new InviteNewUsersManagementPresenter_Factory(viewModelProvider, searchViewControllerProvider, chatConnectionManagerProvider, featuresHelperProvider, chatBackendFacadeProvider, rootNavigationControllerProvider, keyboardControllerProvider, searchChatUsersRepositoryProvider);
  }

  // Builds a presenter from ready values and skips the providers. It makes no checks, so a null
  // argument reaches the presenter constructor unchanged.
  public static InviteNewUsersManagementPresenter newInstance(
      CreateChatViewModel viewModel, SearchViewController searchViewController,
      ChatConnectionManager chatConnectionManager, GarlaVelAppFeaturesHelper featuresHelper,
      ChatBackendFacade chatBackendFacade, RootNavigationController rootNavigationController,
      KeyboardController keyboardController, SearchChatUsersRepository searchChatUsersRepository) {
    return new InviteNewUsersManagementPresenter(viewModel, searchViewController, chatConnectionManager, featuresHelper, chatBackendFacade, rootNavigationController, keyboardController, searchChatUsersRepository);
  }
}
