/*
 * Builds ChatScreenPresenter, which receives the chat screen's collaborators: backend and
 * connection access, message storage and pagination, adapter conversion and binders, time-info
 * views, navigation, view models, notifications, analytics and feature settings. The constructor
 * only stores one provider per dependency. get() resolves them in parameter order and hands the
 * values to newInstance, which calls the presenter constructor in that same order. When the
 * sibling factories in this package serve those bindings, one get() also pulls in a pagination
 * controller with its loader, a UI binder with its toolbar presenter, and a scroll-to-bottom
 * controller. The context-menu presenter is the one dependency passed on as an unresolved
 * Provider.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.AntispamManager;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.ChatScreenViewModel;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;
import mobi.garlavel.messenger2.media.ChatMediaController;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.ChatMessageToAdapterConverter;
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger2.ui.swipedate.TimeInfoViewController;

/**
 * FragmentScope is recorded as metadata only. This factory builds a new presenter on every get(),
 * and a component honouring the scope keeps one presenter per fragment component by caching it.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatScreenPresenter_Factory implements Factory<ChatScreenPresenter> {
  /**
   * ChatMessagesLoader_Factory takes the same ChatBackendFacade type. The presenter therefore
   * reaches the backend both directly and through the pagination controller's loader, and whether
   * both paths see one object depends on how the facade is bound.
   */
  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  /**
   * ChatMessagesRepository_Factory is unscoped. Unless the component caches the repository, the
   * one passed here and the one inside the loader reached through the pagination controller are
   * separate objects.
   */
  private final Provider<ChatMessagesRepository> messagesRepositoryProvider;

  /**
   * When this is served by ChatPaginationController_Factory, the controller carries its own
   * ChatMessagesLoader. No loader provider is held here, so the pagination controller is the
   * presenter's only path to a loader.
   */
  private final Provider<ChatPaginationController> paginationControllerProvider;

  /**
   * ScrollToBottomViewController_Factory has no dependencies and makes a new controller on each
   * get(). Each presenter built here therefore gets its own controller unless the binding is
   * cached.
   */
  private final Provider<ScrollToBottomViewController> scrollToBottomViewControllerProvider;

  /**
   * The Lifecycle comes from the graph, not from the presenter itself. The presenter sees
   * whichever lifecycle the fragment component binds, already resolved when its constructor runs.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ChatMessageToAdapterConverter> messageToAdapterConverterProvider;

  private final Provider<NewMessengerNavigator> navigatorProvider;

  private final Provider<ChatUpdatesProvider> updatesProvider;

  private final Provider<TimeInfoViewController> timeInfoViewControllerProvider;

  private final Provider<ChatGarlaVelContentBinder> contentBinderProvider;

  private final Provider<ChatGarlaVelMediaLoader> mediaLoaderProvider;

  private final Provider<ChatTimeInfoAnimationDirector> timeInfoAnimationDirectorProvider;

  private final Provider<ChatMessagesLinksBinder> linksBinderProvider;

  private final Provider<ChatListManager> listManagerProvider;

  private final Provider<AntispamManager> antispamManagerProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<ChatMediaController> mediaControllerProvider;

  /**
   * RootNavigationController is also written into ChatScreenFragment's field and passed to
   * ChatToolbarPresenter. The three share one object only if that binding is scoped above these
   * factories.
   */
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * The field name ends in Provider, but it holds a Provider<BlockedUsersProvider>. get() on it
   * yields a BlockedUsersProvider object, which is what the presenter receives.
   */
  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  private final Provider<ChatScreenViewModel> screenViewModelProvider;

  private final Provider<UploadFileToChatViewModel> uploadViewModelProvider;

  private final Provider<ChatNotificationsHandler> notificationsHandlerProvider;

  /**
   * ChatScreenUiBinder also takes a ChatToolbarPresenter, as this presenter does through
   * toolbarPresenterProvider. Both factories carry FragmentScope, so a component honouring it
   * hands the binder and the presenter the same toolbar presenter.
   */
  private final Provider<ChatScreenUiBinder> uiBinderProvider;

  private final Provider<ChatMediaBinder> mediaBinderProvider;

  /**
   * Unlike every other dependency, this Provider itself is passed on and is not resolved in get().
   * Building the presenter therefore creates no context-menu presenter. Instances appear only
   * when, and as often as, the presenter calls get() on it.
   */
  private final Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<ChatToolbarPresenter> toolbarPresenterProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteControllerProvider;

  private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

  /**
   * As with blockedUsersProvider, this field holds a Provider<RootMenuItemProvider>, and the
   * presenter receives the resolved RootMenuItemProvider object.
   */
  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so creating the factory builds
   * none of the chat screen objects.
   */
  public ChatScreenPresenter_Factory(Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatMessagesRepository> messagesRepositoryProvider,
      Provider<ChatPaginationController> paginationControllerProvider,
      Provider<ScrollToBottomViewController> scrollToBottomViewControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ChatMessageToAdapterConverter> messageToAdapterConverterProvider,
      Provider<NewMessengerNavigator> navigatorProvider, Provider<ChatUpdatesProvider> updatesProvider,
      Provider<TimeInfoViewController> timeInfoViewControllerProvider,
      Provider<ChatGarlaVelContentBinder> contentBinderProvider,
      Provider<ChatGarlaVelMediaLoader> mediaLoaderProvider,
      Provider<ChatTimeInfoAnimationDirector> timeInfoAnimationDirectorProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider,
      Provider<ChatListManager> listManagerProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatMediaController> mediaControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<ChatScreenViewModel> screenViewModelProvider,
      Provider<UploadFileToChatViewModel> uploadViewModelProvider,
      Provider<ChatNotificationsHandler> notificationsHandlerProvider,
      Provider<ChatScreenUiBinder> uiBinderProvider, Provider<ChatMediaBinder> mediaBinderProvider,
      Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.paginationControllerProvider = paginationControllerProvider;
    this.scrollToBottomViewControllerProvider = scrollToBottomViewControllerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.messageToAdapterConverterProvider = messageToAdapterConverterProvider;
    this.navigatorProvider = navigatorProvider;
    this.updatesProvider = updatesProvider;
    this.timeInfoViewControllerProvider = timeInfoViewControllerProvider;
    this.contentBinderProvider = contentBinderProvider;
    this.mediaLoaderProvider = mediaLoaderProvider;
    this.timeInfoAnimationDirectorProvider = timeInfoAnimationDirectorProvider;
    this.linksBinderProvider = linksBinderProvider;
    this.listManagerProvider = listManagerProvider;
    this.antispamManagerProvider = antispamManagerProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.blockedUsersProvider = blockedUsersProvider;
    this.screenViewModelProvider = screenViewModelProvider;
    this.uploadViewModelProvider = uploadViewModelProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
    this.uiBinderProvider = uiBinderProvider;
    this.mediaBinderProvider = mediaBinderProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.inAppInviteControllerProvider = inAppInviteControllerProvider;
    this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
    this.rootMenuItemProvider = rootMenuItemProvider;
    // All fields are final and are set only here, so one factory always draws from the same
    // providers for its whole life.
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ChatScreenPresenter get() {
    // Providers are resolved strictly left to right, in constructor-parameter order. A provider
    // that throws stops the remaining ones and no presenter is created. The context-menu provider
    // is passed unresolved, so no instance of it is built at this point.
    return newInstance(backendFacadeProvider.get(), connectionManagerProvider.get(), messagesRepositoryProvider.get(), paginationControllerProvider.get(), scrollToBottomViewControllerProvider.get(), lifecycleProvider.get(), messageToAdapterConverterProvider.get(), navigatorProvider.get(), updatesProvider.get(), timeInfoViewControllerProvider.get(), contentBinderProvider.get(), mediaLoaderProvider.get(), timeInfoAnimationDirectorProvider.get(), linksBinderProvider.get(), listManagerProvider.get(), antispamManagerProvider.get(), chatsRepositoryProvider.get(), mediaControllerProvider.get(), rootNavigationControllerProvider.get(), blockedUsersProvider.get(), screenViewModelProvider.get(), uploadViewModelProvider.get(), notificationsHandlerProvider.get(), uiBinderProvider.get(), mediaBinderProvider.get(), contextMenuPresenterProvider, newChatCriterionProvider.get(), toolbarPresenterProvider.get(), analyticsManagerProvider.get(), inAppInviteControllerProvider.get(), connectionStatusPresenterProvider.get(), rootMenuItemProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Static entry point for component code. It takes the providers in the same order as the
   * constructor and does nothing but wrap them in a new factory.
   */
  public static ChatScreenPresenter_Factory create(
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<ChatMessagesRepository> messagesRepositoryProvider,
      Provider<ChatPaginationController> paginationControllerProvider,
      Provider<ScrollToBottomViewController> scrollToBottomViewControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ChatMessageToAdapterConverter> messageToAdapterConverterProvider,
      Provider<NewMessengerNavigator> navigatorProvider, Provider<ChatUpdatesProvider> updatesProvider,
      Provider<TimeInfoViewController> timeInfoViewControllerProvider,
      Provider<ChatGarlaVelContentBinder> contentBinderProvider,
      Provider<ChatGarlaVelMediaLoader> mediaLoaderProvider,
      Provider<ChatTimeInfoAnimationDirector> timeInfoAnimationDirectorProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider,
      Provider<ChatListManager> listManagerProvider,
      Provider<AntispamManager> antispamManagerProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatMediaController> mediaControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<ChatScreenViewModel> screenViewModelProvider,
      Provider<UploadFileToChatViewModel> uploadViewModelProvider,
      Provider<ChatNotificationsHandler> notificationsHandlerProvider,
      Provider<ChatScreenUiBinder> uiBinderProvider, Provider<ChatMediaBinder> mediaBinderProvider,
      Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteControllerProvider,
      Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ChatScreenPresenter_Factory(backendFacadeProvider, connectionManagerProvider, messagesRepositoryProvider, paginationControllerProvider, scrollToBottomViewControllerProvider, lifecycleProvider, messageToAdapterConverterProvider, navigatorProvider, updatesProvider, timeInfoViewControllerProvider, contentBinderProvider, mediaLoaderProvider, timeInfoAnimationDirectorProvider, linksBinderProvider, listManagerProvider, antispamManagerProvider, chatsRepositoryProvider, mediaControllerProvider, rootNavigationControllerProvider, blockedUsersProvider, screenViewModelProvider, uploadViewModelProvider, notificationsHandlerProvider, uiBinderProvider, mediaBinderProvider, contextMenuPresenterProvider, newChatCriterionProvider, toolbarPresenterProvider, analyticsManagerProvider, inAppInviteControllerProvider, connectionStatusPresenterProvider, rootMenuItemProvider, featuresHelperProvider);
  }

  /**
   * Every parameter here has a distinct type. An argument placed in the wrong position therefore
   * fails to compile instead of wiring the wrong object. Callers outside the graph must supply
   * already-resolved dependencies, plus the context-menu provider as a Provider.
   */
  public static ChatScreenPresenter newInstance(ChatBackendFacade backendFacade,
      ChatConnectionManager connectionManager, ChatMessagesRepository messagesRepository,
      ChatPaginationController paginationController,
      ScrollToBottomViewController scrollToBottomViewController, Lifecycle lifecycle,
      ChatMessageToAdapterConverter messageToAdapterConverter, NewMessengerNavigator navigator,
      ChatUpdatesProvider updatesProvider, TimeInfoViewController timeInfoViewController,
      ChatGarlaVelContentBinder contentBinder, ChatGarlaVelMediaLoader mediaLoader,
      ChatTimeInfoAnimationDirector timeInfoAnimationDirector, ChatMessagesLinksBinder linksBinder,
      ChatListManager listManager, AntispamManager antispamManager,
      ChatsRepository chatsRepository, ChatMediaController mediaController,
      RootNavigationController rootNavigationController, BlockedUsersProvider blockedUsersProvider,
      ChatScreenViewModel screenViewModel, UploadFileToChatViewModel uploadViewModel,
      ChatNotificationsHandler notificationsHandler, ChatScreenUiBinder uiBinder,
      ChatMediaBinder mediaBinder,
      Provider<ChatMessageItemContextMenuPresenter> contextMenuPresenterProvider,
      NewChatCriterion newChatCriterion, ChatToolbarPresenter toolbarPresenter,
      ChatAnalyticsManager analyticsManager,
      InAppInviteNotificationsController inAppInviteController,
      ConnectionStatusPresenter connectionStatusPresenter,
      RootMenuItemProvider rootMenuItemProvider, GarlaVelAppFeaturesHelper featuresHelper) {
    // Each argument, including the context-menu Provider, reaches the ChatScreenPresenter
    // constructor as passed, with no null checks here.
    return new ChatScreenPresenter(backendFacade, connectionManager, messagesRepository, paginationController, scrollToBottomViewController, lifecycle, messageToAdapterConverter, navigator, updatesProvider, timeInfoViewController, contentBinder, mediaLoader, timeInfoAnimationDirector, linksBinder, listManager, antispamManager, chatsRepository, mediaController, rootNavigationController, blockedUsersProvider, screenViewModel, uploadViewModel, notificationsHandler, uiBinder, mediaBinder, contextMenuPresenterProvider, newChatCriterion, toolbarPresenter, analyticsManager, inAppInviteController, connectionStatusPresenter, rootMenuItemProvider, featuresHelper);
  }
}
