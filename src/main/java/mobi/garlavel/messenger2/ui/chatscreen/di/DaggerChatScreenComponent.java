/*
 * Builds the object graph for the chat screen and uses it to fill the fields of a
 * ChatScreenFragment. The factory takes the external ChatScreenDependencies, the fragment and its
 * activity, and the component links one provider per node during construction. Values from the
 * dependencies enter through small nested adapter providers, each of which calls its matching
 * getter on every get() and rejects null. Objects built here come from per-class factories, and
 * DoubleCheck or SingleCheck keeps some of them to one instance per component. Construction only
 * links providers: no screen object is built until inject calls get() on the toolbar, view-state
 * and presenter providers, and that pulls in the rest of the graph.
 */
package mobi.garlavel.messenger2.ui.chatscreen.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.rx.RxActivityResultManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.di.module.ChatsFragmentModule;
import mobi.garlavel.di.module.ChatsFragmentModule_ProvideChatScreenViewModelFactory;
import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion_Factory;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider_Factory;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.AntispamManager;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader;
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader_Factory;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewChatCriterion_Factory;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.backend.ChatBackendFacade_Factory;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter_Factory;
import mobi.garlavel.messenger2.di.ChatScreenViewModel;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;
import mobi.garlavel.messenger2.media.ChatMediaController;
import mobi.garlavel.messenger2.media.ChatMediaController_Factory;
import mobi.garlavel.messenger2.media.ChatMediaRotator;
import mobi.garlavel.messenger2.media.ChatMediaRotator_Factory;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.socket.ChatSocketClient;
import mobi.garlavel.messenger2.ui.ChatMessageToAdapterConverter;
import mobi.garlavel.messenger2.ui.ChatMessageToAdapterConverter_Factory;
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder;
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder_Factory;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesLoader;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesLoader_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesSplitter;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesSplitter_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.ChatPaginationController;
import mobi.garlavel.messenger2.ui.chatscreen.ChatPaginationController_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenPresenter;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenPresenter_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenUiBinder;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenUiBinder_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.ChatToolbarPresenter;
import mobi.garlavel.messenger2.ui.chatscreen.ChatToolbarPresenter_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.ScrollToBottomViewController_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatImageBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatImageBinder_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter_Factory;
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageReportManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector_Factory;
import mobi.garlavel.messenger2.ui.swipedate.TimeInfoViewController;
import mobi.garlavel.messenger2.ui.swipedate.TimeInfoViewController_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory_Factory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory_Factory;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion_Factory;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

/**
 * Holds no state and exposes only factory(), so callers get a component by calling
 * factory().create(dependencies, fragment, activity) and then inject.
 */
@DaggerGenerated
public final class DaggerChatScreenComponent {
    /**
     * Private, so nobody can make an instance of the holder; all access goes through the static
     * factory().
     */
    private DaggerChatScreenComponent() {}

    /**
     * Returns a new factory on every call. The factory has no fields, so factories from separate
     * calls build components in the same way.
     */
    public static ChatScreenComponent.Factory factory() {
        return new ChatScreenComponentFactory();
    }

    /**
     * Each create call gives an independent component. Scoped objects such as the presenter are
     * shared only within one component, never between two components made by this factory.
     */
    private static final class ChatScreenComponentFactory implements ChatScreenComponent.Factory {
        @Override
        public ChatScreenComponent create(
                ChatScreenDependencies chatScreenDependencies,
                Fragment fragment,
                AppCompatActivity appCompatActivity) {
            // All three arguments are checked before anything is built. A null argument throws
            // NullPointerException, so no half-built component can exist.
            checkNotNull(chatScreenDependencies);
            checkNotNull(fragment);
            checkNotNull(appCompatActivity);
            // A fresh ChatsFragmentModule is made for each component. It is passed only into
            // initialize, where it backs the ChatScreenViewModel provider.
            return new ChatScreenComponentImpl(
                    new ChatsFragmentModule(),

                    chatScreenDependencies,

                    fragment,

                    appCompatActivity);
        }
    }

    /**
     * Holds one provider field per graph node. initialize assigns every field once. After that,
     * only inject reads state, through the toolbar controller, view-states holder and presenter
     * providers and the dependencies field.
     */
    private static final class ChatScreenComponentImpl implements ChatScreenComponent {
        /**
         * Kept as a field, unlike the module, because injectChatScreenFragment asks it for the
         * RootNavigationController at inject time instead of going through a provider.
         */
        private final ChatScreenDependencies chatScreenDependencies;

        private final ChatScreenComponentImpl chatScreenComponentImpl = this;

        /**
         * Backed by InstanceFactory, so every get returns the activity given to create. Both the
         * ToolbarController factory and the ChatMessageItemContextMenuPresenter factory receive
         * it.
         */
        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<ToolbarController> toolbarControllerProvider;

        /**
         * Scoped in initialize. Two fragments injected through the same component therefore get
         * the same view-states holder.
         */
        private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

        /**
         * Like every field that initialize assigns one of the nested adapter classes, this
         * provider keeps no copy. Each get calls the dependencies getter again, so any sharing of
         * the returned object is decided by ChatScreenDependencies, not here.
         */
        private Provider<ChatSocketClient> provideChatSocketClientProvider;

        private Provider<RegionManager> provideRegionManagerProvider;

        private Provider<WampClientMessageFactory> wampClientMessageFactoryProvider;

        private Provider<ChatConnectionManager> provideChatWebSocketManagerProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<ChatSocketMessagesConverter> chatSocketMessagesConverterProvider;

        private Provider<ChatBackendFacade> chatBackendFacadeProvider;

        /**
         * The message repository goes both to the loader factory and straight to the presenter
         * factory. Whether both hold one repository depends on the dependencies getter.
         */
        private Provider<ChatMessagesRepository> provideMessagesRepositoryProvider;

        private Provider<ChatMessagesLoader> chatMessagesLoaderProvider;

        private Provider<ChatPaginationController> chatPaginationControllerProvider;

        private Provider<Lifecycle> provideLifecycleProvider;

        private Provider<DeepLinkHTTPSSchemeParser> provideDeepLinkingSchemeParserProvider;

        private Provider<ChatMessagesSplitter> chatMessagesSplitterProvider;

        private Provider<ChatMessageToAdapterConverter> chatMessageToAdapterConverterProvider;

        private Provider<NewMessengerNavigator> provideNewMessengerNavigatorProvider;

        private Provider<ChatUpdatesProvider> chatUpdatesProviderProvider;

        private Provider<ChatTimeInfoAnimationDirector> chatTimeInfoAnimationDirectorProvider;

        private Provider<TimeInfoViewController> timeInfoViewControllerProvider;

        /**
         * Backed by InstanceFactory over the fragment given to create. It is shared by the image
         * binder, links binder, toolbar presenter and view-model factories.
         */
        private Provider<Fragment> provideFragmentProvider;

        private Provider<ChatImageBinder> chatImageBinderProvider;

        private Provider<ChatAnalyticsManager> provideChatAnalyticsManagerProvider;

        private Provider<DeepLinkingProcessor> provideDeepLinkingProcessorProvider;

        private Provider<ChatMessagesLinksBinder> chatMessagesLinksBinderProvider;

        private Provider<ChatGarlaVelContentBinder> chatGarlaVelContentBinderProvider;

        private Provider<GarlaVelContentRepository> provideGarlaVelContentRepositoryProvider;

        private Provider<ChatGarlaVelMediaLoader> chatGarlaVelMediaLoaderProvider;

        private Provider<ChatListManager> provideChatListManagerProvider;

        private Provider<AntispamManager> antispamManagerProvider;

        private Provider<ChatsRepository> provideChatsRepositoryProvider;

        private Provider<Context> provideContextProvider;

        private Provider<RxActivityResultManager> provideRxActivityResultManagerProvider;

        private Provider<RootNavigationController> provideRootNavigationControllerProvider;

        private Provider<UploadFileToChatViewModel> provideUploadFileToChatViewModelProvider;

        private Provider<ChatMediaRotator> chatMediaRotatorProvider;

        private Provider<ChatMediaController> chatMediaControllerProvider;

        private Provider<BlockedUsersProvider> provideBlockedUsersProvider;

        /**
         * The only field fed by the module instead of by the dependencies. It is scoped, so the
         * module method runs at most once per component.
         */
        private Provider<ChatScreenViewModel> provideChatScreenViewModelProvider;

        private Provider<ChatNotificationsHandler> provideChatNotificationsHandlerProvider;

        private Provider<GarlaVelAppFeaturesHelper> provideGarlaVelAppFeaturesHelperProvider;

        private Provider<NewChatCriterion> newChatCriterionProvider;

        private Provider<KeyboardController> provideKeyboardControllerProvider;

        private Provider<ChatToolbarPresenter> chatToolbarPresenterProvider;

        private Provider<ChatScreenUiBinder> chatScreenUiBinderProvider;

        private Provider<ChatMediaBinder> chatMediaBinderProvider;

        private Provider<AlertDialogRxFactory> provideAlertDialogRxFactoryProvider;

        private Provider<ChatMessageReportManager> provideChatMessageReportManagerProvider;

        private Provider<ChatMessageItemContextMenuPresenter> chatMessageItemContextMenuPresenterProvider;

        private Provider<InAppInviteNotificationsController> provideInAppInviteNotificationsControllerProvider;

        private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

        private Provider<GarlaVelAppExperimentsHelper> provideGarlaVelAppExperimentsHelperProvider;

        /**
         * The only field wrapped with SingleCheck instead of DoubleCheck.
         */
        private Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

        private Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

        private Provider<RootMenuItemProvider> rootMenuItemProvider;

        /**
         * Top of the graph. The first get, made by inject, builds the presenter and every scoped
         * object it needs. Later gets on this component return that same presenter.
         */
        private Provider<ChatScreenPresenter> chatScreenPresenterProvider;

        private ChatScreenComponentImpl(
                ChatsFragmentModule chatsFragmentModuleParam,

                ChatScreenDependencies chatScreenDependenciesParam,

                Fragment fragmentParam,

                AppCompatActivity appCompatActivityParam) {
            // The dependencies object is the only argument stored directly. The fragment and
            // activity are kept only inside their InstanceFactory providers, and the module is
            // held only by the view-model factory.
            this.chatScreenDependencies = chatScreenDependenciesParam;
            // Must run inside the constructor. inject reads the provider fields, so calling inject
            // before initialize ran would find them null.
            initialize(chatsFragmentModuleParam, chatScreenDependenciesParam, fragmentParam, appCompatActivityParam);
        }

        /**
         * Assigns providers in dependency order. Each create call takes the current value of the
         * provider fields passed to it, so a field must be assigned above any line that passes it.
         * Moving a line below one of its users would hand that factory null, and the failure would
         * appear only on the first get.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final ChatsFragmentModule chatsFragmentModuleParam,
                final ChatScreenDependencies chatScreenDependenciesParam,
                final Fragment fragmentParam,
                final AppCompatActivity appCompatActivityParam) {
            // InstanceFactory holds the given activity and does its own non-null check. create has
            // already made sure that check passes.
            this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
            // DoubleCheck builds the controller on the first get and returns it on every later
            // get. It locks so that concurrent first calls still produce one instance.
            this.toolbarControllerProvider =
                    DoubleCheck.provider(ToolbarController_Factory.create(appCompatActivityProvider));
            // The view-states holder factory takes no inputs. DoubleCheck limits it to one holder
            // per component.
            this.fragmentViewStatesHolderImplProvider =
                    DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
            // Building an adapter only stores the dependencies reference. The getter and its null
            // check run later on get, so a null from the dependencies shows up at inject time, not
            // during construction.
            this.provideChatSocketClientProvider =
                    new ChatSocketClientProvider(chatScreenDependenciesParam);
            this.provideRegionManagerProvider = new RegionManagerProvider(chatScreenDependenciesParam);
            // Unscoped, so each get builds a new WampClientMessageFactory over the region manager
            // adapter.
            this.wampClientMessageFactoryProvider =
                    WampClientMessageFactory_Factory.create(provideRegionManagerProvider);
            this.provideChatWebSocketManagerProvider =
                    new ChatConnectionManagerProvider(chatScreenDependenciesParam);
            // The Gson instance reaches only the socket message converter, which is also unscoped,
            // so each converter get asks the dependencies for Gson again.
            this.provideGsonProvider = new GsonProvider(chatScreenDependenciesParam);
            this.chatSocketMessagesConverterProvider =
                    ChatSocketMessagesConverter_Factory.create(provideGsonProvider);
            // The facade is unscoped, so each get builds a new one. If both the loader and the
            // presenter ask for one, they do not share a facade.
            // WampServerMessageFactory_Factory.create() is passed inline because nothing else in
            // the graph uses it.
            this.chatBackendFacadeProvider =
                    ChatBackendFacade_Factory.create(
                            provideChatSocketClientProvider,
                            wampClientMessageFactoryProvider,
                            WampServerMessageFactory_Factory.create(),
                            provideChatWebSocketManagerProvider,
                            chatSocketMessagesConverterProvider);
            this.provideMessagesRepositoryProvider =
                    new ChatMessagesRepositoryProvider(chatScreenDependenciesParam);
            // The loader combines the facade with the message repository. Being unscoped, it is
            // rebuilt on every get.
            this.chatMessagesLoaderProvider =
                    ChatMessagesLoader_Factory.create(chatBackendFacadeProvider, provideMessagesRepositoryProvider);
            // Also unscoped. Each get of the pagination controller provider asks for a new loader
            // instead of reusing an earlier one.
            this.chatPaginationControllerProvider =
                    ChatPaginationController_Factory.create(chatMessagesLoaderProvider);
            // The Lifecycle comes from the dependencies, not from the fragment given to create.
            // Only the presenter receives it.
            this.provideLifecycleProvider = new LifecycleProvider(chatScreenDependenciesParam);
            this.provideDeepLinkingSchemeParserProvider =
                    new DeepLinkHttpsSchemeParserProvider(chatScreenDependenciesParam);
            // Scoped. The parser adapter is therefore consulted only when the splitter is first
            // built through this chain.
            this.chatMessagesSplitterProvider =
                    DoubleCheck.provider(ChatMessagesSplitter_Factory.create(provideDeepLinkingSchemeParserProvider));
            // Scoped and built over the scoped splitter, so every converter from this component
            // uses one splitter.
            this.chatMessageToAdapterConverterProvider =
                    DoubleCheck.provider(ChatMessageToAdapterConverter_Factory.create(chatMessagesSplitterProvider));
            this.provideNewMessengerNavigatorProvider =
                    new NewMessengerNavigatorProvider(chatScreenDependenciesParam);
            this.chatUpdatesProviderProvider = new ChatUpdatesProviderSource(chatScreenDependenciesParam);
            // The director is scoped and passed both to TimeInfoViewController and to the
            // presenter, so both receive the same director.
            this.chatTimeInfoAnimationDirectorProvider =
                    DoubleCheck.provider(ChatTimeInfoAnimationDirector_Factory.create());
            // Scoped. The presenter gets one time-info controller per component, built on the
            // shared director.
            this.timeInfoViewControllerProvider =
                    DoubleCheck.provider(TimeInfoViewController_Factory.create(chatTimeInfoAnimationDirectorProvider));
            this.provideFragmentProvider = InstanceFactory.create(fragmentParam);
            // Scoped and passed to both ChatGarlaVelContentBinder and ChatMediaBinder, so they share
            // one ChatImageBinder.
            this.chatImageBinderProvider =
                    DoubleCheck.provider(ChatImageBinder_Factory.create(provideFragmentProvider));
            // Unscoped adapter. The content binder, the media binder and the presenter each ask
            // the dependencies separately.
            this.provideChatAnalyticsManagerProvider =
                    new ChatAnalyticsManagerProvider(chatScreenDependenciesParam);
            this.provideDeepLinkingProcessorProvider =
                    new DeepLinkingProcessorProvider(chatScreenDependenciesParam);
            // Scoped; the presenter and ChatGarlaVelContentBinder receive the same links binder.
            this.chatMessagesLinksBinderProvider =
                    DoubleCheck.provider(
                            ChatMessagesLinksBinder_Factory.create(
                                    provideDeepLinkingProcessorProvider, provideFragmentProvider));
            // Scoped. The first get combines the shared image binder, an analytics manager and the
            // shared links binder.
            this.chatGarlaVelContentBinderProvider =
                    DoubleCheck.provider(
                            ChatGarlaVelContentBinder_Factory.create(
                                    chatImageBinderProvider,
                                    provideChatAnalyticsManagerProvider,
                                    chatMessagesLinksBinderProvider));
            this.provideGarlaVelContentRepositoryProvider =
                    new GarlaVelContentRepositoryProvider(chatScreenDependenciesParam);
            // Scoped. The content repository adapter is read only when the media loader is first
            // built.
            this.chatGarlaVelMediaLoaderProvider =
                    DoubleCheck.provider(
                            ChatGarlaVelMediaLoader_Factory.create(provideGarlaVelContentRepositoryProvider));
            // This adapter and the next two are read only by the presenter factory, so they matter
            // only when the presenter is first built.
            this.provideChatListManagerProvider = new ChatListManagerProvider(chatScreenDependenciesParam);
            this.antispamManagerProvider = new AntispamManagerProvider(chatScreenDependenciesParam);
            this.provideChatsRepositoryProvider = new ChatsRepositoryProvider(chatScreenDependenciesParam);
            // Context feeds both the rotator and the media controller. The rotator reads it only
            // through the controller's construction.
            this.provideContextProvider = new ContextProvider(chatScreenDependenciesParam);
            this.provideRxActivityResultManagerProvider =
                    new RxActivityResultManagerProvider(chatScreenDependenciesParam);
            this.provideRootNavigationControllerProvider =
                    new RootNavigationControllerProvider(chatScreenDependenciesParam);
            this.provideUploadFileToChatViewModelProvider =
                    new UploadFileToChatViewModelProvider(chatScreenDependenciesParam);
            // The rotator is unscoped, but here its only consumer is the scoped media controller,
            // which is built at most once per component.
            this.chatMediaRotatorProvider = ChatMediaRotator_Factory.create(provideContextProvider);
            // Scoped. It combines context, activity results, root navigation, the upload view
            // model, a rotator and the messenger navigator, and it is passed only to the
            // presenter.
            this.chatMediaControllerProvider =
                    DoubleCheck.provider(
                            ChatMediaController_Factory.create(
                                    provideContextProvider,
                                    provideRxActivityResultManagerProvider,
                                    provideRootNavigationControllerProvider,
                                    provideUploadFileToChatViewModelProvider,
                                    chatMediaRotatorProvider,
                                    provideNewMessengerNavigatorProvider));
            this.provideBlockedUsersProvider = new BlockedUsersProviderSource(chatScreenDependenciesParam);
            // The view model comes from the module method, with the fragment as input, not from
            // the dependencies. DoubleCheck keeps one per component, and how the module obtains it
            // is up to that module.
            this.provideChatScreenViewModelProvider =
                    DoubleCheck.provider(
                            ChatsFragmentModule_ProvideChatScreenViewModelFactory.create(
                                    chatsFragmentModuleParam, provideFragmentProvider));
            this.provideChatNotificationsHandlerProvider =
                    new ChatNotificationsHandlerProvider(chatScreenDependenciesParam);
            this.provideGarlaVelAppFeaturesHelperProvider =
                    new GarlaVelAppFeaturesHelperProvider(chatScreenDependenciesParam);
            // Unscoped. Each get builds a new criterion over the features helper, so the UI binder
            // and the presenter hold separate instances if both ask for one.
            this.newChatCriterionProvider =
                    NewChatCriterion_Factory.create(provideGarlaVelAppFeaturesHelperProvider);
            // The keyboard controller reaches only the UI binder.
            this.provideKeyboardControllerProvider = new KeyboardControllerProvider(chatScreenDependenciesParam);
            // Scoped and passed to both the UI binder and the presenter, so the two share one
            // toolbar presenter.
            this.chatToolbarPresenterProvider =
                    DoubleCheck.provider(
                            ChatToolbarPresenter_Factory.create(provideFragmentProvider, provideRootNavigationControllerProvider));
            // Scoped. It is built on the first presenter construction from the navigator, a
            // criterion, the keyboard controller, the shared toolbar presenter and the features
            // helper.
            this.chatScreenUiBinderProvider =
                    DoubleCheck.provider(
                            ChatScreenUiBinder_Factory.create(
                                    provideNewMessengerNavigatorProvider,
                                    newChatCriterionProvider,
                                    provideKeyboardControllerProvider,
                                    chatToolbarPresenterProvider,
                                    provideGarlaVelAppFeaturesHelperProvider));
            // Scoped. Besides the content binder, it is the other consumer of the shared image
            // binder.
            this.chatMediaBinderProvider =
                    DoubleCheck.provider(
                            ChatMediaBinder_Factory.create(
                                    chatImageBinderProvider, provideChatAnalyticsManagerProvider));
            this.provideAlertDialogRxFactoryProvider =
                    new AlertDialogRxFactoryProvider(chatScreenDependenciesParam);
            this.provideChatMessageReportManagerProvider =
                    new ChatMessageReportManagerProvider(chatScreenDependenciesParam);
            // Unscoped. Each get builds a context-menu presenter from the activity instance, an
            // alert dialog factory and a report manager.
            this.chatMessageItemContextMenuPresenterProvider =
                    ChatMessageItemContextMenuPresenter_Factory.create(
                            appCompatActivityProvider,
                            provideAlertDialogRxFactoryProvider,
                            provideChatMessageReportManagerProvider);
            // The in-app invite controller is passed only to the presenter.
            this.provideInAppInviteNotificationsControllerProvider =
                    new InAppInviteNotificationsControllerProvider(chatScreenDependenciesParam);
            // Scoped. It reads the same connection manager adapter that the facade and the
            // presenter use.
            this.connectionStatusPresenterProvider =
                    DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(provideChatWebSocketManagerProvider));
            this.provideGarlaVelAppExperimentsHelperProvider =
                    new GarlaVelAppExperimentsHelperProvider(chatScreenDependenciesParam);
            // SingleCheck caches the first result without the locking that DoubleCheck uses.
            // Concurrent first calls could build more than one criterion, but once a result is
            // cached, later gets return it.
            this.recommendedFeedCriterionProvider =
                    SingleCheck.provider(RecommendedFeedCriterion_Factory.create(provideGarlaVelAppExperimentsHelperProvider));
            // Unscoped. A new explore criterion is built on every get.
            this.exploreMainPageCriterionProvider =
                    ExploreMainPageCriterion_Factory.create(provideGarlaVelAppFeaturesHelperProvider);
            // Unscoped. Each new root menu item provider receives the cached recommended criterion
            // and a new explore criterion.
            this.rootMenuItemProvider =
                    RootMenuItemProvider_Factory.create(
                            recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
            // Scoped. The arguments go to ChatScreenPresenter_Factory.create by position, so their
            // order must match its parameters. ScrollToBottomViewController_Factory.create() is
            // passed inline and is unscoped.
            this.chatScreenPresenterProvider =
                    DoubleCheck.provider(
                            ChatScreenPresenter_Factory.create(
                                    chatBackendFacadeProvider,
                                    provideChatWebSocketManagerProvider,
                                    provideMessagesRepositoryProvider,
                                    chatPaginationControllerProvider,
                                    ScrollToBottomViewController_Factory.create(),
                                    provideLifecycleProvider,
                                    chatMessageToAdapterConverterProvider,
                                    provideNewMessengerNavigatorProvider,
                                    chatUpdatesProviderProvider,
                                    timeInfoViewControllerProvider,
                                    chatGarlaVelContentBinderProvider,
                                    chatGarlaVelMediaLoaderProvider,
                                    chatTimeInfoAnimationDirectorProvider,
                                    chatMessagesLinksBinderProvider,
                                    provideChatListManagerProvider,
                                    antispamManagerProvider,
                                    provideChatsRepositoryProvider,
                                    chatMediaControllerProvider,
                                    provideRootNavigationControllerProvider,
                                    provideBlockedUsersProvider,
                                    provideChatScreenViewModelProvider,
                                    provideUploadFileToChatViewModelProvider,
                                    provideChatNotificationsHandlerProvider,
                                    chatScreenUiBinderProvider,
                                    chatMediaBinderProvider,
                                    chatMessageItemContextMenuPresenterProvider,
                                    newChatCriterionProvider,
                                    chatToolbarPresenterProvider,
                                    provideChatAnalyticsManagerProvider,
                                    provideInAppInviteNotificationsControllerProvider,
                                    connectionStatusPresenterProvider,
                                    rootMenuItemProvider,
                                    provideGarlaVelAppFeaturesHelperProvider));
        }

        /**
         * The component's only injection entry point. It delegates and drops the helper's return
         * value.
         */
        @Override
        public void inject(ChatScreenFragment chatScreenFragment) {
            injectChatScreenFragment(chatScreenFragment);
        }

        /**
         * Fills fields in a fixed order: first the toolbar controller and view-states holder
         * through NewToolbarFragment's injector, then the presenter and root navigation controller
         * through ChatScreenFragment's injector. It returns the same instance it received.
         */
        @CanIgnoreReturnValue
        private ChatScreenFragment injectChatScreenFragment(ChatScreenFragment instance) {
            // The first call builds the ToolbarController from the activity. Later injections on
            // this component reuse it.
            NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(
                    instance, fragmentViewStatesHolderImplProvider.get());
            // The first get builds the presenter and most of the graph. If any adapter's getter
            // returns null, a NullPointerException is thrown here, and the toolbar fields set
            // above stay assigned.
            ChatScreenFragment_MembersInjector.injectPresenter(
                    instance, chatScreenPresenterProvider.get());
            // Read straight from the dependencies, not through
            // provideRootNavigationControllerProvider. It is the same getter with the same null
            // check, so the result matches what that adapter would return.
            ChatScreenFragment_MembersInjector.injectRootNavigationController(
                    instance,
                    checkNotNullFromComponent(chatScreenDependencies.getRootNavigationController()));
            return instance;
        }

        /**
         * Exposes the dependencies' socket client, which is used only to build ChatBackendFacade.
         */
        private static final class ChatSocketClientProvider implements Provider<ChatSocketClient> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatSocketClientProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatSocketClient get() {
                // A null from the getter becomes a NullPointerException here instead of reaching a
                // constructor. Nothing is cached, so every get repeats the getter call.
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatSocketClient());
            }
        }

        /**
         * Exposes the region manager, whose only consumer is the WampClientMessageFactory factory.
         */
        private static final class RegionManagerProvider implements Provider<RegionManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            RegionManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public RegionManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getRegionManager());
            }
        }

        /**
         * Exposes the connection manager, which is shared by the facade, the connection status
         * presenter and the chat presenter.
         */
        private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatConnectionManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatConnectionManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatConnectionManager());
            }
        }

        /**
         * Exposes Gson for the socket message converter.
         */
        private static final class GsonProvider implements Provider<Gson> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            GsonProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public Gson get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getGson());
            }
        }

        /**
         * Exposes the message repository to the loader and to the presenter.
         */
        private static final class ChatMessagesRepositoryProvider implements Provider<ChatMessagesRepository> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatMessagesRepositoryProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatMessagesRepository get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatMessagesRepository());
            }
        }

        /**
         * Exposes the Lifecycle that the presenter receives.
         */
        private static final class LifecycleProvider implements Provider<Lifecycle> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            LifecycleProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public Lifecycle get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getLifecycle());
            }
        }

        /**
         * Exposes the HTTPS deep link parser, which is used only by the scoped message splitter.
         */
        private static final class DeepLinkHttpsSchemeParserProvider implements Provider<DeepLinkHTTPSSchemeParser> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            DeepLinkHttpsSchemeParserProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public DeepLinkHTTPSSchemeParser get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getDeepLinkHTTPSSchemeParser());
            }
        }

        /**
         * Exposes the messenger navigator to the media controller, the UI binder and the
         * presenter.
         */
        private static final class NewMessengerNavigatorProvider implements Provider<NewMessengerNavigator> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            NewMessengerNavigatorProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public NewMessengerNavigator get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getNewMessengerNavigator());
            }
        }

        /**
         * Exposes ChatUpdatesProvider. It is named Source because it is the component's Provider
         * that wraps a type whose own name ends in Provider.
         */
        private static final class ChatUpdatesProviderSource implements Provider<ChatUpdatesProvider> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatUpdatesProviderSource(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatUpdatesProvider get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatUpdatesProvider());
            }
        }

        /**
         * Exposes the analytics manager to both content binders and the presenter.
         */
        private static final class ChatAnalyticsManagerProvider implements Provider<ChatAnalyticsManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatAnalyticsManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatAnalyticsManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatAnalyticsManager());
            }
        }

        /**
         * Exposes the deep linking processor, which is used only to build the scoped links binder.
         */
        private static final class DeepLinkingProcessorProvider implements Provider<DeepLinkingProcessor> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            DeepLinkingProcessorProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public DeepLinkingProcessor get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getDeepLinkingProcessor());
            }
        }

        /**
         * Exposes the content repository behind the scoped media loader.
         */
        private static final class GarlaVelContentRepositoryProvider implements Provider<GarlaVelContentRepository> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            GarlaVelContentRepositoryProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public GarlaVelContentRepository get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getGarlaVelContentRepository());
            }
        }

        /**
         * Exposes the chat list manager, which only the presenter receives.
         */
        private static final class ChatListManagerProvider implements Provider<ChatListManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatListManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatListManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatListManager());
            }
        }

        /**
         * Exposes the antispam manager, which only the presenter receives.
         */
        private static final class AntispamManagerProvider implements Provider<AntispamManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            AntispamManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public AntispamManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getAntispamManager());
            }
        }

        /**
         * Exposes the chats repository, which only the presenter receives.
         */
        private static final class ChatsRepositoryProvider implements Provider<ChatsRepository> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatsRepositoryProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatsRepository get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatsRepository());
            }
        }

        /**
         * Exposes the Context used by the rotator and the media controller.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ContextProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public Context get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getContext());
            }
        }

        /**
         * Exposes the activity result manager, which only the media controller receives.
         */
        private static final class RxActivityResultManagerProvider implements Provider<RxActivityResultManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            RxActivityResultManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public RxActivityResultManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getRxActivityResultManager());
            }
        }

        /**
         * Exposes the root navigation controller to the media controller, the toolbar presenter
         * and the presenter. inject reads the same getter directly.
         */
        private static final class RootNavigationControllerProvider implements Provider<RootNavigationController> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            RootNavigationControllerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public RootNavigationController get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getRootNavigationController());
            }
        }

        /**
         * Exposes the upload view model, which goes to both the media controller and the
         * presenter.
         */
        private static final class UploadFileToChatViewModelProvider implements Provider<UploadFileToChatViewModel> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            UploadFileToChatViewModelProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public UploadFileToChatViewModel get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getUploadFileToChatViewModel());
            }
        }

        /**
         * Exposes BlockedUsersProvider and is named Source for the same reason as
         * ChatUpdatesProviderSource.
         */
        private static final class BlockedUsersProviderSource implements Provider<BlockedUsersProvider> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            BlockedUsersProviderSource(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public BlockedUsersProvider get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getBlockedUsersProvider());
            }
        }

        /**
         * Exposes the notifications handler, which only the presenter receives.
         */
        private static final class ChatNotificationsHandlerProvider implements Provider<ChatNotificationsHandler> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatNotificationsHandlerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatNotificationsHandler get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatNotificationsHandler());
            }
        }

        /**
         * Exposes the features helper, which is the most widely shared adapter here: the new-chat
         * criterion, the UI binder, the explore criterion and the presenter all receive it.
         */
        private static final class GarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            GarlaVelAppFeaturesHelperProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public GarlaVelAppFeaturesHelper get() {
                return checkNotNullFromComponent(
                        chatScreenDependenciesParam.getGarlaVelAppFeaturesHelper());
            }
        }

        /**
         * Exposes the keyboard controller, which only the UI binder receives.
         */
        private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            KeyboardControllerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public KeyboardController get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getKeyboardController());
            }
        }

        /**
         * Exposes the Rx alert dialog factory for the context-menu presenter.
         */
        private static final class AlertDialogRxFactoryProvider implements Provider<AlertDialogRxFactory> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            AlertDialogRxFactoryProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public AlertDialogRxFactory get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getAlertDialogRxFactory());
            }
        }

        /**
         * Exposes the report manager for the context-menu presenter.
         */
        private static final class ChatMessageReportManagerProvider implements Provider<ChatMessageReportManager> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            ChatMessageReportManagerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public ChatMessageReportManager get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getChatMessageReportManager());
            }
        }

        /**
         * Exposes the in-app invite notifications controller, which only the presenter receives.
         */
        private static final class InAppInviteNotificationsControllerProvider implements Provider<InAppInviteNotificationsController> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            InAppInviteNotificationsControllerProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public InAppInviteNotificationsController get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getInAppInviteNotificationsController());
            }
        }

        /**
         * Exposes the experiments helper. It is read only when the SingleCheck-wrapped recommended
         * criterion is first built.
         */
        private static final class GarlaVelAppExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
            private final ChatScreenDependencies chatScreenDependenciesParam;

            GarlaVelAppExperimentsHelperProvider(ChatScreenDependencies chatScreenDependenciesParam) {
                this.chatScreenDependenciesParam = chatScreenDependenciesParam;
            }

            @Override
            public GarlaVelAppExperimentsHelper get() {
                return checkNotNullFromComponent(chatScreenDependenciesParam.getGarlaVelAppExperimentsHelper());
            }
        }
    }
}
