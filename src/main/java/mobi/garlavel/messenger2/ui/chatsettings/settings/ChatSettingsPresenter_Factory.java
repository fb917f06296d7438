/*
 * Creates ChatSettingsPresenter objects by resolving fifteen providers and passing the results to
 * the presenter constructor. The providers cover navigation, backend access, connection status,
 * chat updates, notifications, the mute, freeze and block settings controllers, chat list and
 * repository access, analytics, dialogs, app features and region data. The constructor only stores
 * the providers, and nothing is resolved until get runs; get then resolves every provider again on
 * each call. create and newInstance are static shortcuts that build the factory and the presenter
 * respectively.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsPresenter_Factory implements Factory<ChatSettingsPresenter> {
  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProvider;

  private final Provider<ChatNotificationsHandler> chatNotificationsHandlerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * The mute, freeze and block controller providers can be backed by the sibling factories in this
   * package. Asking for a presenter can then build those controllers and their own dependencies in
   * turn.
   */
  private final Provider<ChatSettingsMuteController> muteControllerProvider;

  private final Provider<ChatSettingsFreezeController> freezeControllerProvider;

  private final Provider<ChatSettingsBlockController> blockControllerProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Only stores the providers. Every lookup is deferred to get, so no dependency is touched while
   * the factory is being set up.
   */
  public ChatSettingsPresenter_Factory(Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider,
      Provider<ChatNotificationsHandler> chatNotificationsHandlerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatSettingsMuteController> muteControllerProvider,
      Provider<ChatSettingsFreezeController> freezeControllerProvider,
      Provider<ChatSettingsBlockController> blockControllerProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.chatUpdatesProvider = chatUpdatesProvider;
    this.chatNotificationsHandlerProvider = chatNotificationsHandlerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.muteControllerProvider = muteControllerProvider;
    this.freezeControllerProvider = freezeControllerProvider;
    this.blockControllerProvider = blockControllerProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ChatSettingsPresenter get() {
    // Resolves the fifteen providers left to right in constructor order and builds a new presenter
    // on every call. A second get therefore returns a distinct presenter, though providers that
    // cache can still hand back the same collaborators. If any provider throws, no presenter is
    // built.
    return newInstance(newMessengerNavigatorProvider.get(), chatBackendFacadeProvider.get(), connectionStatusPresenterProvider.get(), chatUpdatesProvider.get(), chatNotificationsHandlerProvider.get(), rootNavigationControllerProvider.get(), muteControllerProvider.get(), freezeControllerProvider.get(), blockControllerProvider.get(), chatListManagerProvider.get(), chatAnalyticsManagerProvider.get(), chatsRepositoryProvider.get(), chatDialogsCreatorProvider.get(), appFeaturesHelperProvider.get(), regionManagerProvider.get());
  }

  /**
   * Mirrors the constructor one for one and returns a new factory on each call, with no link to
   * factories made earlier.
   */
  public static ChatSettingsPresenter_Factory create(
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider,
      Provider<ChatNotificationsHandler> chatNotificationsHandlerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatSettingsMuteController> muteControllerProvider,
      Provider<ChatSettingsFreezeController> freezeControllerProvider,
      Provider<ChatSettingsBlockController> blockControllerProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new ChatSettingsPresenter_Factory(newMessengerNavigatorProvider, chatBackendFacadeProvider, connectionStatusPresenterProvider, chatUpdatesProvider, chatNotificationsHandlerProvider, rootNavigationControllerProvider, muteControllerProvider, freezeControllerProvider, blockControllerProvider, chatListManagerProvider, chatAnalyticsManagerProvider, chatsRepositoryProvider, chatDialogsCreatorProvider, appFeaturesHelperProvider, regionManagerProvider);
  }

  /**
   * Builds a presenter from ready instances and skips the providers. A change to the presenter
   * constructor's parameters needs matching edits here, in get, in the constructor and in create,
   * because all four list the same fifteen dependencies in the same order.
   */
  public static ChatSettingsPresenter newInstance(NewMessengerNavigator newMessengerNavigator,
      ChatBackendFacade chatBackendFacade,
      ConnectionStatusPresenter connectionStatusPresenter, ChatUpdatesProvider chatUpdatesProvider,
      ChatNotificationsHandler chatNotificationsHandler,
      RootNavigationController rootNavigationController,
      ChatSettingsMuteController muteController, ChatSettingsFreezeController freezeController,
      ChatSettingsBlockController blockController, ChatListManager chatListManager,
      ChatAnalyticsManager chatAnalyticsManager, ChatsRepository chatsRepository,
      ChatDialogsCreator chatDialogsCreator, GarlaVelAppFeaturesHelper appFeaturesHelper,
      RegionManager regionManager) {
    // No null checks happen here; the arguments reach the presenter constructor exactly as passed.
    return new ChatSettingsPresenter(newMessengerNavigator, chatBackendFacade, connectionStatusPresenter, chatUpdatesProvider, chatNotificationsHandler, rootNavigationController, muteController, freezeController, blockController, chatListManager, chatAnalyticsManager, chatsRepository, chatDialogsCreator, appFeaturesHelper, regionManager);
  }
}
