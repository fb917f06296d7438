/*
 * Assembles ChatSettingsPresenter objects from fourteen providers, the longest dependency list
 * among these factories. Three of the providers deliver the mute, freeze and block controllers,
 * types whose own factories appear alongside this one. get() resolves all fourteen providers in
 * constructor-parameter order and passes the values to newInstance, which calls the constructor
 * once per call. create() only stores the providers, so no dependency is built until get() runs.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.notifications.IChatNotificationsHandler;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
public final class ChatSettingsPresenter_Factory implements Factory<ChatSettingsPresenter> {
  private final Provider<NewMessengerNavigator> messengerNavigatorProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  private final Provider<ChatUpdatesProvider> updatesProvider;

  private final Provider<IChatNotificationsHandler> notificationsHandlerProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  /**
   * Provides the mute controller, a type ChatSettingsMuteController_Factory builds from a dialogs
   * creator, backend facade, analytics manager and updates provider.
   */
  private final Provider<ChatSettingsMuteController> muteControllerProvider;

  /**
   * Provides the freeze controller, a type ChatSettingsFreezeController_Factory builds from a
   * backend facade and an updates provider.
   */
  private final Provider<ChatSettingsFreezeController> freezeControllerProvider;

  /**
   * Provides the block controller, a type ChatSettingsBlockController_Factory builds from a
   * BlockedUsersProvider.
   */
  private final Provider<ChatSettingsBlockController> blockControllerProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  /**
   * Last of the fourteen constructor arguments, and the only dependency here from the
   * mobi.garlavel.app.settings package.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ChatSettingsPresenter_Factory(Provider<NewMessengerNavigator> messengerNavigatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatUpdatesProvider> updatesProvider,
      Provider<IChatNotificationsHandler> notificationsHandlerProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChatSettingsMuteController> muteControllerProvider,
      Provider<ChatSettingsFreezeController> freezeControllerProvider,
      Provider<ChatSettingsBlockController> blockControllerProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.messengerNavigatorProvider = messengerNavigatorProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.updatesProvider = updatesProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.muteControllerProvider = muteControllerProvider;
    this.freezeControllerProvider = freezeControllerProvider;
    this.blockControllerProvider = blockControllerProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ChatSettingsPresenter get() {
    // Every provider is resolved before the constructor runs, so if any one throws, for example
    // while building one of the three controllers, no presenter is created. Each successful call
    // returns a new presenter, and the argument order must match newInstance exactly.
    return newInstance(messengerNavigatorProvider.get(), backendFacadeProvider.get(), connectionStatusPresenterProvider.get(), updatesProvider.get(), notificationsHandlerProvider.get(), navigationControllerProvider.get(), muteControllerProvider.get(), freezeControllerProvider.get(), blockControllerProvider.get(), chatListManagerProvider.get(), analyticsManagerProvider.get(), chatsRepositoryProvider.get(), dialogsCreatorProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps all fourteen providers unresolved.
   */
  public static ChatSettingsPresenter_Factory create(
      Provider<NewMessengerNavigator> messengerNavigatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<ChatUpdatesProvider> updatesProvider,
      Provider<IChatNotificationsHandler> notificationsHandlerProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChatSettingsMuteController> muteControllerProvider,
      Provider<ChatSettingsFreezeController> freezeControllerProvider,
      Provider<ChatSettingsBlockController> blockControllerProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ChatSettingsPresenter_Factory(messengerNavigatorProvider, backendFacadeProvider, connectionStatusPresenterProvider, updatesProvider, notificationsHandlerProvider, navigationControllerProvider, muteControllerProvider, freezeControllerProvider, blockControllerProvider, chatListManagerProvider, analyticsManagerProvider, chatsRepositoryProvider, dialogsCreatorProvider, featuresHelperProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, without providers. Since every parameter
   * type is distinct, arguments passed in the wrong order are rejected at compile time.
   */
  public static ChatSettingsPresenter newInstance(NewMessengerNavigator messengerNavigator,
      ChatBackendFacade backendFacade, ConnectionStatusPresenter connectionStatusPresenter,
      ChatUpdatesProvider updatesProvider, IChatNotificationsHandler notificationsHandler,
      RootNavigationController navigationController, ChatSettingsMuteController muteController,
      ChatSettingsFreezeController freezeController, ChatSettingsBlockController blockController,
      ChatListManager chatListManager, ChatAnalyticsManager analyticsManager,
      ChatsRepository chatsRepository, ChatDialogsCreator dialogsCreator,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new ChatSettingsPresenter(messengerNavigator, backendFacade, connectionStatusPresenter, updatesProvider, notificationsHandler, navigationController, muteController, freezeController, blockController, chatListManager, analyticsManager, chatsRepository, dialogsCreator, featuresHelper);
  }
}
