/*
 * Builds OpenChatsPresenter objects from ten providers. These cover search view control,
 * connectivity, an auth session, messenger and chat screen navigation, the keyboard, activity
 * results, connection status, open-chats search and app features. get() takes one value from each
 * provider in field order and passes them to newInstance, which calls the presenter constructor in
 * that same order. The factory keeps no instance, so each get() returns a new presenter. Because
 * it holds providers, nothing behind a dependency is touched until get() runs.
 */
package mobi.garlavel.messenger2.ui.openchats;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.SearchOpenChatsRepository;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenChatsPresenter_Factory implements Factory<OpenChatsPresenter> {
  /**
   * The ten provider fields mirror the constructor parameters one to one and in order. The
   * constructor, create, get and newInstance all list them identically, so a new dependency needs
   * all four updated together.
   */
  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider;

  private final Provider<SearchOpenChatsRepository> searchOpenChatsRepositoryProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  @Override
  public OpenChatsPresenter get() {
    // Makes ten provider calls per get(); calling get() twice makes twenty calls and two distinct
    // presenters, though inner objects may repeat if a provider caches them. An exception from any
    // provider aborts before the constructor runs.
    return newInstance(searchViewControllerProvider.get(), connectivityMonitorProvider.get(), authSessionManagerProvider.get(), newMessengerNavigatorProvider.get(), keyboardControllerProvider.get(), chatScreenNavigatorProvider.get(), rxActivityResultManagerProvider.get(), networkConnectionStatusPresenterProvider.get(), searchOpenChatsRepositoryProvider.get(), appFeaturesHelperProvider.get());
  }

  /**
   * Only assigns fields; a null provider surfaces as a NullPointerException on the first get(),
   * not here.
   */
  public OpenChatsPresenter_Factory(Provider<SearchViewController> searchViewControllerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider,
      Provider<SearchOpenChatsRepository> searchOpenChatsRepositoryProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.networkConnectionStatusPresenterProvider = networkConnectionStatusPresenterProvider;
    this.searchOpenChatsRepositoryProvider = searchOpenChatsRepositoryProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  /**
   * Static equivalent of the constructor, returning the concrete factory type.
   */
  public static OpenChatsPresenter_Factory create(
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider,
      Provider<SearchOpenChatsRepository> searchOpenChatsRepositoryProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new OpenChatsPresenter_Factory(searchViewControllerProvider, connectivityMonitorProvider, authSessionManagerProvider, newMessengerNavigatorProvider, keyboardControllerProvider, chatScreenNavigatorProvider, rxActivityResultManagerProvider, networkConnectionStatusPresenterProvider, searchOpenChatsRepositoryProvider, appFeaturesHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all ten values; no null checks are made
   * here, so nulls reach the constructor unchanged.
   */
  public static OpenChatsPresenter newInstance(SearchViewController searchViewController,
      ConnectivityMonitor connectivityMonitor, AuthSessionManager authSessionManager,
      NewMessengerNavigator newMessengerNavigator, KeyboardController keyboardController,
      ChatScreenNavigator chatScreenNavigator, RxActivityResultManager rxActivityResultManager,
      NetworkConnectionStatusPresenter networkConnectionStatusPresenter,
      SearchOpenChatsRepository searchOpenChatsRepository,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new OpenChatsPresenter(searchViewController, connectivityMonitor, authSessionManager, newMessengerNavigator, keyboardController, chatScreenNavigator, rxActivityResultManager, networkConnectionStatusPresenter, searchOpenChatsRepository, appFeaturesHelper);
  }
}
