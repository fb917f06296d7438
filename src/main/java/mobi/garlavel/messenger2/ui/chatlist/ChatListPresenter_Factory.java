/*
 * Builds ChatListPresenter objects from eighteen collaborators, each supplied by its own
 * javax.inject Provider. The constructor, or the static create method that only forwards to it,
 * stores the providers. On each call, get() asks every provider for a value and hands the results
 * in a fixed order to newInstance, which calls the ChatListPresenter constructor. The factory
 * holds no other state, so each get() call builds another presenter from whatever the providers
 * return at that moment.
 */
package mobi.garlavel.messenger2.ui.chatlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.AntispamManager;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger2.invites.GardeRixManager;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;
import mobi.garlavel.util.SnackHelper;

/**
 * The class implements Dagger's Factory, so anything holding it as a Provider of ChatListPresenter
 * receives a presenter from get(). The suppressed warnings cover unchecked and raw-type use in
 * this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListPresenter_Factory implements Factory<ChatListPresenter> {
  // This is one provider per presenter dependency. All eighteen fields are final and set only in
  // the constructor, so a factory instance always resolves through the same providers.
  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<GardeRixManager> gardeRixManagerProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProviderProvider;

  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<BlockedUsersProvider> blockedUsersProviderProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  // ChatsRepository belongs to this package. ChatsRepository_Factory below is a Factory that
  // yields it, building it from two DAO providers.
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<AntispamManager> antispamManagerProvider;

  private final Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  // The providers are stored exactly as passed, with no null check. A null provider goes unnoticed
  // here and fails only when get() dereferences it.
  public ChatListPresenter_Factory(Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<GardeRixManager> gardeRixManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProviderProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<BlockedUsersProvider> blockedUsersProviderProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<KeyboardController> keyboardControllerProvider, Provider<SnackHelper> snackHelperProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider) {
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.gardeRixManagerProvider = gardeRixManagerProvider;
    this.chatUpdatesProviderProvider = chatUpdatesProviderProvider;
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.blockedUsersProviderProvider = blockedUsersProviderProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.openChatAnnouncementCriterionProvider = openChatAnnouncementCriterionProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.antispamManagerProvider = antispamManagerProvider;
    this.unreadCountMessagesUpdaterProvider = unreadCountMessagesUpdaterProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
  }

  // Every provider is called on every invocation, left to right in argument order, because Java
  // evaluates arguments in that order. If one provider throws, the providers after it are not
  // asked and no presenter is built. Whether two presenters share a collaborator depends only on
  // what each provider returns, since this factory caches nothing.
  @Override
  public ChatListPresenter get() {
    return newInstance(chatConnectionManagerProvider.get(), rootNavigationControllerProvider.get(), chatListManagerProvider.get(), gardeRixManagerProvider.get(), chatUpdatesProviderProvider.get(), chatDialogsCreatorProvider.get(), blockedUsersProviderProvider.get(), chatBackendFacadeProvider.get(), chatsRepositoryProvider.get(), chatScreenNavigatorProvider.get(), chatAnalyticsManagerProvider.get(), openChatAnnouncementCriterionProvider.get(), openChatEnabledCriterionProvider.get(), keyboardControllerProvider.get(), snackHelperProvider.get(), antispamManagerProvider.get(), unreadCountMessagesUpdaterProvider.get(), connectionStatusPresenterProvider.get());
  }

  // This static entry point matches the constructor parameter for parameter. Because all eighteen
  // parameter types differ, a misordered argument fails to compile instead of silently swapping
  // dependencies. Keep this list in step with the constructor and with get().
  public static ChatListPresenter_Factory create(
      Provider<ChatConnectionManager> chatConnectionManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<GardeRixManager> gardeRixManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProviderProvider,
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<BlockedUsersProvider> blockedUsersProviderProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider) {
    // This only forwards to the constructor, so two factories created from the same providers
    // behave identically.
    return new ChatListPresenter_Factory(chatConnectionManagerProvider, rootNavigationControllerProvider, chatListManagerProvider, gardeRixManagerProvider, chatUpdatesProviderProvider, chatDialogsCreatorProvider, blockedUsersProviderProvider, chatBackendFacadeProvider, chatsRepositoryProvider, chatScreenNavigatorProvider, chatAnalyticsManagerProvider, openChatAnnouncementCriterionProvider, openChatEnabledCriterionProvider, keyboardControllerProvider, snackHelperProvider, antispamManagerProvider, unreadCountMessagesUpdaterProvider, connectionStatusPresenterProvider);
  }

  // Builds a presenter directly from ready instances and never touches a provider, for callers
  // that already hold every dependency. Each argument goes to the ChatListPresenter constructor
  // unchanged and in the same position. Adding or reordering a parameter there needs matching
  // edits here, in get(), in create and in the constructor.
  public static ChatListPresenter newInstance(ChatConnectionManager chatConnectionManager,
      RootNavigationController rootNavigationController, ChatListManager chatListManager,
      GardeRixManager gardeRixManager, ChatUpdatesProvider chatUpdatesProvider,
      ChatDialogsCreator chatDialogsCreator, BlockedUsersProvider blockedUsersProvider,
      ChatBackendFacade chatBackendFacade, ChatsRepository chatsRepository,
      ChatScreenNavigator chatScreenNavigator, ChatAnalyticsManager chatAnalyticsManager,
      OpenChatAnnouncementCriterion openChatAnnouncementCriterion,
      OpenChatEnabledCriterion openChatEnabledCriterion, KeyboardController keyboardController,
      SnackHelper snackHelper, AntispamManager antispamManager,
      UnreadCountMessagesUpdater unreadCountMessagesUpdater,
      ConnectionStatusPresenter connectionStatusPresenter) {
    // Arguments are passed through without null checks, so any validation is left to the
    // ChatListPresenter constructor.
    return new ChatListPresenter(chatConnectionManager, rootNavigationController, chatListManager, gardeRixManager, chatUpdatesProvider, chatDialogsCreator, blockedUsersProvider, chatBackendFacade, chatsRepository, chatScreenNavigator, chatAnalyticsManager, openChatAnnouncementCriterion, openChatEnabledCriterion, keyboardController, snackHelper, antispamManager, unreadCountMessagesUpdater, connectionStatusPresenter);
  }
}
