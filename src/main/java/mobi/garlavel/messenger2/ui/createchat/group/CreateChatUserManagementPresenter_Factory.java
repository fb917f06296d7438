/*
 * Creates CreateChatUserManagementPresenter objects for Dagger by passing twelve dependencies to
 * its constructor. The constructor only stores the providers. get() queries each provider once,
 * left to right in parameter order, and passes the results through newInstance to the presenter's
 * constructor. Each call produces a new presenter. If this factory is behind the Lazy handle in
 * ChatUserManagementFragment, the twelve lookups happen only on that handle's first get().
 * create() and newInstance() are static entry points with no logic of their own.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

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

@DaggerGenerated
public final class CreateChatUserManagementPresenter_Factory implements Factory<CreateChatUserManagementPresenter> {
  /**
   * CreateChatLinkPresenter_Factory also depends on CreateChatViewModel. The two presenters see
   * the same view model only if this provider returns a shared object.
   */
  private final Provider<CreateChatViewModel> viewModelProvider;

  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Requested together with the others on every get(), even if the presenter never uploads an
   * avatar.
   */
  private final Provider<ChatAvatarUploader> avatarUploaderProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the user-search repository, which is the presenter's last constructor argument.
   */
  private final Provider<SearchChatUsersRepository> repositoryProvider;

  /**
   * Keeps all twelve providers as passed. A null provider is not detected until get() calls it.
   */
  public CreateChatUserManagementPresenter_Factory(
      Provider<CreateChatViewModel> viewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatAvatarUploader> avatarUploaderProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatScreenNavigator> screenNavigatorProvider,
      Provider<SearchChatUsersRepository> repositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.avatarUploaderProvider = avatarUploaderProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls every provider once for each presenter built, which makes twelve lookups per call. For
   * example, an exception from the fifth provider, backendFacadeProvider, stops the remaining
   * seven from being called.
   */
  @Override
  public CreateChatUserManagementPresenter get() {
    return newInstance(viewModelProvider.get(), searchViewControllerProvider.get(), connectionManagerProvider.get(), featuresHelperProvider.get(), backendFacadeProvider.get(), navigationControllerProvider.get(), keyboardControllerProvider.get(), avatarUploaderProvider.get(), progressDialogControllerProvider.get(), analyticsManagerProvider.get(), screenNavigatorProvider.get(), repositoryProvider.get());
  }

  /**
   * Passes the twelve providers to the constructor unchanged. Each parameter has a different type,
   * so arguments in the wrong order fail to compile instead of injecting the wrong value.
   */
  public static CreateChatUserManagementPresenter_Factory create(
      Provider<CreateChatViewModel> viewModelProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatAvatarUploader> avatarUploaderProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatScreenNavigator> screenNavigatorProvider,
      Provider<SearchChatUsersRepository> repositoryProvider) {
    return new CreateChatUserManagementPresenter_Factory(viewModelProvider, searchViewControllerProvider, connectionManagerProvider, featuresHelperProvider, backendFacadeProvider, navigationControllerProvider, keyboardControllerProvider, avatarUploaderProvider, progressDialogControllerProvider, analyticsManagerProvider, screenNavigatorProvider, repositoryProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, with no provider involved. Its
   * parameter order matches the presenter constructor one to one.
   */
  public static CreateChatUserManagementPresenter newInstance(CreateChatViewModel viewModel,
      SearchViewController searchViewController, ChatConnectionManager connectionManager,
      GarlaVelAppFeaturesHelper featuresHelper, ChatBackendFacade backendFacade,
      RootNavigationController navigationController, KeyboardController keyboardController,
      ChatAvatarUploader avatarUploader, ProgressDialogController progressDialogController,
      ChatAnalyticsManager analyticsManager, ChatScreenNavigator screenNavigator,
      SearchChatUsersRepository repository) {
    return new CreateChatUserManagementPresenter(viewModel, searchViewController, connectionManager, featuresHelper, backendFacade, navigationController, keyboardController, avatarUploader, progressDialogController, analyticsManager, screenNavigator, repository);
  }
}
