/*
 * Builds CreateChatUserManagementPresenter instances from twelve providers. get() resolves every
 * provider in the order of the constructor's parameters and passes the results to newInstance(),
 * which calls the constructor. Nothing is cached here, so two get() calls create two presenters,
 * and whether they share dependency objects depends on how each provider caches. Reuse of a
 * presenter comes from the caller, for example the DoubleCheck.lazy wrapper in
 * ChatUserManagementFragment_Factory, which calls get() at most once per Lazy.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChatUserManagementPresenter_Factory implements Factory<CreateChatUserManagementPresenter> {
  // The fields follow the constructor's parameter order, which get() relies on when it passes
  // resolved values along.
  private final Provider<CreateChatViewModel> createChatViewModelProvider;

  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatAvatarUploader> chatAvatarUploaderProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider;

  // Stores the twelve providers without null checks. A null provider fails only when get() reaches
  // it.
  public CreateChatUserManagementPresenter_Factory(
      Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatAvatarUploader> chatAvatarUploaderProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider) {
    this.createChatViewModelProvider = createChatViewModelProvider;
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.chatAvatarUploaderProvider = chatAvatarUploaderProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.searchChatUsersRepositoryProvider = searchChatUsersRepositoryProvider;
  }

  @Override
  public CreateChatUserManagementPresenter get() {
    // Providers are asked left to right. If one throws, the later ones are never asked and no
    // presenter is built; for example, if the ChatBackendFacade provider fails, the seven
    // providers after it are never asked.
    return newInstance(createChatViewModelProvider.get(), searchViewControllerProvider.get(), chatConnectionManagerProvider.get(), featuresHelperProvider.get(), chatBackendFacadeProvider.get(), rootNavigationControllerProvider.get(), keyboardControllerProvider.get(), chatAvatarUploaderProvider.get(), progressDialogControllerProvider.get(), chatAnalyticsManagerProvider.get(), chatScreenNavigatorProvider.get(), searchChatUsersRepositoryProvider.get());
  }

  // Same as the constructor, for wiring code that obtains factories through static calls.
  public static CreateChatUserManagementPresenter_Factory create(
      Provider<CreateChatViewModel> createChatViewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatAvatarUploader> chatAvatarUploaderProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider) {
    return new CreateChatUserManagementPresenter_Factory(createChatViewModelProvider, searchViewControllerProvider, chatConnectionManagerProvider, featuresHelperProvider, chatBackendFacadeProvider, rootNavigationControllerProvider, keyboardControllerProvider, chatAvatarUploaderProvider, progressDialogControllerProvider, chatAnalyticsManagerProvider, chatScreenNavigatorProvider, searchChatUsersRepositoryProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds the twelve objects can build a
  // presenter directly; they reach the constructor in the order given.
  public static CreateChatUserManagementPresenter newInstance(
      CreateChatViewModel createChatViewModel, SearchViewController searchViewController,
      ChatConnectionManager chatConnectionManager, GarlaVelAppFeaturesHelper featuresHelper,
      ChatBackendFacade chatBackendFacade, RootNavigationController rootNavigationController,
      KeyboardController keyboardController, ChatAvatarUploader chatAvatarUploader,
      ProgressDialogController progressDialogController, ChatAnalyticsManager chatAnalyticsManager,
      ChatScreenNavigator chatScreenNavigator,
      SearchChatUsersRepository searchChatUsersRepository) {
    return new CreateChatUserManagementPresenter(createChatViewModel, searchViewController, chatConnectionManager, featuresHelper, chatBackendFacade, rootNavigationController, keyboardController, chatAvatarUploader, progressDialogController, chatAnalyticsManager, chatScreenNavigator, searchChatUsersRepository);
  }
}
