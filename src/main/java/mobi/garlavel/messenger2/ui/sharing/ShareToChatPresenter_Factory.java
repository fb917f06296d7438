/*
 * Builds ShareToChatPresenter objects from fourteen providers, one per constructor argument. The
 * constructor only stores the providers. get() calls each one once, in the order the constructor
 * lists them, and hands the values to newInstance, which calls the presenter constructor with the
 * same positional order. create() is the static way to obtain a factory from providers, and
 * newInstance lets code that already holds the values skip providers altogether.
 */
package mobi.garlavel.messenger2.ui.sharing;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger2.di.ShareToChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter;
import mobi.garlavel.social.share.SharingResultProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareToChatPresenter_Factory implements Factory<ShareToChatPresenter> {
  /**
   * All provider fields are final and set once in the constructor. None is checked for null here,
   * so a null provider fails only when get() dereferences it.
   */
  private final Provider<SearchViewController> searchViewControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  /**
   * ChatsSharingListCreator_Factory in this package fits this slot; it builds a new creator on
   * each get().
   */
  private final Provider<ChatsSharingListCreator> chatsSharingListCreatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  /**
   * The presenter receives whatever activity this provider returns at get() time, so it is tied to
   * that activity.
   */
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<SharingResultProxy> sharingResultProxyProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ShareToChatViewModel> shareToChatViewModelProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

  /**
   * Parameter order here, in create() and in newInstance must match the presenter constructor. The
   * compiler rejects a swap only between slots whose types are not assignable to each other.
   */
  public ShareToChatPresenter_Factory(Provider<SearchViewController> searchViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ChatsSharingListCreator> chatsSharingListCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<SharingResultProxy> sharingResultProxyProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ShareToChatViewModel> shareToChatViewModelProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider) {
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.chatsSharingListCreatorProvider = chatsSharingListCreatorProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.networkConnectionStatusPresenterProvider = networkConnectionStatusPresenterProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.sharingResultProxyProvider = sharingResultProxyProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.shareToChatViewModelProvider = shareToChatViewModelProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.garlaVelAppFeaturesHelperProvider = garlaVelAppFeaturesHelperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order. If one
   * throws, the later providers are not called and no presenter is built. Each call returns a new
   * presenter, since nothing here caches it.
   */
  @Override
  public ShareToChatPresenter get() {
    return newInstance(searchViewControllerProvider.get(), keyboardControllerProvider.get(), chatConnectionManagerProvider.get(), chatsSharingListCreatorProvider.get(), chatBackendFacadeProvider.get(), progressDialogControllerProvider.get(), appCompatActivityProvider.get(), networkConnectionStatusPresenterProvider.get(), openChatEnabledCriterionProvider.get(), sharingResultProxyProvider.get(), connectivityMonitorProvider.get(), shareToChatViewModelProvider.get(), chatAnalyticsManagerProvider.get(), garlaVelAppFeaturesHelperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static ShareToChatPresenter_Factory create(
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<ChatsSharingListCreator> chatsSharingListCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<SharingResultProxy> sharingResultProxyProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ShareToChatViewModel> shareToChatViewModelProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider) {
    return new ShareToChatPresenter_Factory(searchViewControllerProvider, keyboardControllerProvider, chatConnectionManagerProvider, chatsSharingListCreatorProvider, chatBackendFacadeProvider, progressDialogControllerProvider, appCompatActivityProvider, networkConnectionStatusPresenterProvider, openChatEnabledCriterionProvider, sharingResultProxyProvider, connectivityMonitorProvider, shareToChatViewModelProvider, chatAnalyticsManagerProvider, garlaVelAppFeaturesHelperProvider);
  }

  /**
   * Takes resolved values directly and adds no null checks, so a null argument reaches the
   * presenter constructor unchanged.
   */
  public static ShareToChatPresenter newInstance(SearchViewController searchViewController,
      KeyboardController keyboardController, ChatConnectionManager chatConnectionManager,
      ChatsSharingListCreator chatsSharingListCreator, ChatBackendFacade chatBackendFacade,
      ProgressDialogController progressDialogController, AppCompatActivity appCompatActivity,
      NetworkConnectionStatusPresenter networkConnectionStatusPresenter,
      OpenChatEnabledCriterion openChatEnabledCriterion, SharingResultProxy sharingResultProxy,
      ConnectivityMonitor connectivityMonitor, ShareToChatViewModel shareToChatViewModel,
      ChatAnalyticsManager chatAnalyticsManager, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
    // Delegates to the presenter constructor with the very objects passed in; nothing is copied or
    // wrapped here.
    return new ShareToChatPresenter(searchViewController, keyboardController, chatConnectionManager, chatsSharingListCreator, chatBackendFacade, progressDialogController, appCompatActivity, networkConnectionStatusPresenter, openChatEnabledCriterion, sharingResultProxy, connectivityMonitor, shareToChatViewModel, chatAnalyticsManager, garlaVelAppFeaturesHelper);
  }
}
