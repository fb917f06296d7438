/*
 * Builds the object graph for a chat list fragment with Dagger's internal helpers. A factory
 * null-checks its three inputs and creates one component, whose constructor stores them and wires
 * sixteen id-keyed providers. Each provider's get runs one switch that constructs the binding for
 * its id, reaching the component's state through static accessors, while the private factory
 * methods build unscoped objects afresh on every call. Wrapping decides lifetime: DoubleCheck
 * keeps one instance per component built under a lock, SingleCheck caches the first result by
 * plain lazy initialization, and bare providers rebuild on each get. Calling inject then fills the
 * fragment's toolbar, menu and presenter members, pulling these providers on demand.
 */
package chat.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chats.list.ChatListPresenter;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import chats.ProfileTab;
import app.chat.unreads.ChatBackendFacade;
import chat.list.ChatListRepository;
import chat.connection.ui.ConnectionManagerStatusPresenter;
import app.chat.criteria.ChatEnabledCriterion;
import app.chat.criteria.ChatExperimentCriterion;
import forceupdate.ForceUpdateAvailability;
import forceupdate.ForceUpdateCriterion;
import forceupdate.ForceUpdateInteractions;
import forceupdate.ForceUpdateNavigator;
import forceupdate.ForceUpdatePopupPresenter;
import forceupdate.ForceUpdateRepository;
import inappupdate.criterion.InAppUpdatesCriterion;
import inappupdate.criterion.InAppUpdatesOrchestrator;
import inappupdate.criterion.InAppUpdatesPopupCriterion;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import menu.badge.MenuBadgeAnalytics;
import menu.badge.MenuBadgeCallbacks;
import menu.badge.MenuBadgeController;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import chat.wamp.parser.WampResponseParser;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.di.module.FragmentModule;
import app.presentation.PresenterSelector;
import app.di2.UpdateBadgeModule;
import app.review.ReviewPromptPolicy;
import presenter.FakeForceUpdatePresenter;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import app.update2.UpdateStore;
import app.update2.UpdateStoreHolder;
import ui.view.ViewLifecycle;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import wamp.messages.WampMessageFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Each call returns a new factory that holds no state; components are only made through its
 * create.
 */
public final class NewChatListComponent {
    public static ChatListComponent.Factory createComponent() {
        return new Factory();
    }

    /**
     * One provider type serves every binding: the int id picks which branch get runs, and the
     * component reference gives access to inputs and other providers. Lifetime comes from how
     * initProviders wraps each instance, not from this class.
     */
    private static final class SwitchingProvider<T>
            implements Provider<T> {
        private final NewChatListComponentImpl componentImpl;

        /**
         * Must match a case in get; initProviders assigns ids 0 through 15, and any other value
         * ends in AssertionError.
         */
        private final int id;

        SwitchingProvider(NewChatListComponentImpl componentImpl, int id) {
            this.componentImpl = componentImpl;
            this.id = id;
        }

        // Builds the binding registered under the given id.
        @Override
        public T get() {
            // The casts are unchecked, so the id given in initProviders must agree with the
            // provider's type parameter, or the mismatch only surfaces as a ClassCastException
            // where the caller uses the value.
            switch (id) {
                case 0: // ToolbarController
                    // Built from the activity stored in the component; the DoubleCheck wrapper on
                    // id 0 means the fragment gets one controller per component.
                    return (T) new ToolbarController(NewChatListComponent.NewChatListComponentImpl.getActivity(componentImpl));
                case 1: // FragmentViewStatesHolderImpl
                    return (T) new FragmentViewStatesHolderImpl();
                case 2: // PopupQueuePresenter
                    // Calls plus on the dependencies with a new FragmentModule around the stored
                    // fragment, then takes its PopupQueuePresenter; DoubleCheck on id 2 runs this
                    // branch once per component.
                    return (T) NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl)
                            .plus(new FragmentModule(NewChatListComponent.NewChatListComponentImpl.getFragment(componentImpl))).getPopupQueuePresenter();
                case 3: // ViewLifecycle
                    // The id 6 and id 9 ViewLifecycle providers are passed as Lazy handles, so
                    // neither is built until the created object first asks for it. The
                    // ForceUpdateCriterion is fetched eagerly from its SingleCheck cache, while
                    // the popup and features criteria are built new here.
                    return (T) UpdateBadgeModule.createInAppUpdatesPresenter(
                            NewChatListComponent.NewChatListComponentImpl.getFragment(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getGeoPermissions(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getFeaturesHelper(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getCheckMessageScrollHelper(componentImpl).get(),
                            DoubleCheck.lazy(NewChatListComponent.NewChatListComponentImpl.getNewChatListService(componentImpl)),
                            DoubleCheck.lazy(NewChatListComponent.NewChatListComponentImpl.getNewChatListHelper(componentImpl)));
                case 4: // UpdateStore
                    // Each run builds a fresh UpdateStoreHolder, which uses the activity, and
                    // hands it to the module; DoubleCheck on id 4 limits this to one store per
                    // component.
                    return (T) UpdateBadgeModule.createInAppUpdatesStore(
                            NewChatListComponent.NewChatListComponentImpl.getUpdateStoreHolder(componentImpl));
                case 5: // ForceUpdateCriterion
                    // checkNotNullFromComponent throws NullPointerException if the dependencies
                    // return null for the features helper, so a missing upstream binding fails
                    // here rather than later inside the criterion.
                    return (T) new ForceUpdateCriterion(Preconditions.checkNotNullFromComponent(
                            NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getGarlaVelAppFeaturesHelper()));
                case 6: // ViewLifecycle
                    // Gives the selector the fragment, a newly built ForceUpdateAvailability and
                    // the provider objects for ids 7 and 8 rather than instances. Both of those
                    // providers are unwrapped, so each get the selector makes builds a new
                    // presenter, and a provider it never calls builds nothing.
                    return (T) NewChatListComponent.NewChatListComponentImpl.getComponentHelper(componentImpl).selectPresenter(
                            NewChatListComponent.NewChatListComponentImpl.getFragment(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getUserManager(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getChatListService(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getChatListHelper(componentImpl));
                case 7: // ForceUpdatePopupPresenter
                    // Built anew on every call because the id 7 provider is stored unwrapped; its
                    // interactions and repository helpers are likewise new instances.
                    return (T) new ForceUpdatePopupPresenter(
                            NewChatListComponent.NewChatListComponentImpl.getFragment(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getNavigatorHelper(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getPrefsHelper(componentImpl),
                            Preconditions.checkNotNullFromComponent(
                                    NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getUserUISessionDataManager()));
                case 8: // ScreenStateProvider
                    return (T) new FakeForceUpdatePresenter();
                case 9: // ViewLifecycle
                    // Only the UpdateStore provider for id 4, reached through getOwnerHolder, is
                    // deferred through Lazy; the dispatcher, resources and tracker dependencies
                    // are fetched and null-checked when this branch runs.
                    return (T) UpdateBadgeModule.createInAppUpdatesRouter(
                            Preconditions.checkNotNullFromComponent(
                                    NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getCoroutinesDispatchersProvider()),
                            Preconditions.checkNotNullFromComponent(
                                    NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getResourcesProvider()),
                            DoubleCheck.lazy(NewChatListComponent.NewChatListComponentImpl.getOwnerHolder(componentImpl)),
                            NewChatListComponent.NewChatListComponentImpl.getActivity(componentImpl),
                            NewChatListComponent.NewChatListComponentImpl.getFragment(componentImpl),
                            Preconditions.checkNotNullFromComponent(
                                    NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getInnerEventsTracker()));
                case 10: // MenuBadgeCallbacks
                    // The analytics and controller providers (ids 11 and 12) are unwrapped, but
                    // each Lazy from DoubleCheck.lazy caches its own first result, so the delegate
                    // sees one value per handle.
                    return (T) UpdateBadgeModule.createMenuBadgeDelegate(
                            NewChatListComponent.NewChatListComponentImpl.getFragment(componentImpl),
                            Preconditions.checkNotNullFromComponent(
                                    NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getMenuBadgeCriterion()),
                            DoubleCheck.lazy(NewChatListComponent.NewChatListComponentImpl.getMenuBadgeAnalyticImpl(componentImpl)),
                            DoubleCheck.lazy(NewChatListComponent.NewChatListComponentImpl.getMenuBadgeController(componentImpl)));
                case 11: // MenuBadgeAnalytics
                    // Returns the dependencies' own object, so the bare provider adds no caching
                    // of its own; a null from the dependencies throws.
                    return (T) Preconditions.checkNotNullFromComponent(
                            NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getMenuBadgeAnalyticsManager());
                case 12: // MenuBadgeController
                    return (T) Preconditions.checkNotNullFromComponent(
                            NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getMenuBadgeController());
                case 13: // ChatEnabledCriterion
                    // Reads the ChatExperimentCriterion through its SingleCheck provider, so this
                    // criterion and every other reader of id 14 share one cached instance.
                    return (T) new ChatEnabledCriterion(
                            NewChatListComponent.NewChatListComponentImpl.getChatExperiment(componentImpl).get(),
                            Preconditions.checkNotNullFromComponent(
                                    NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getGarlaVelAppExperimentsHelper()));
                case 14: // ChatExperimentCriterion
                    return (T) new ChatExperimentCriterion(Preconditions.checkNotNullFromComponent(
                            NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getGarlaVelAppExperimentsHelper()));
                case 15: // ConnectionManagerStatusPresenter
                    return (T) new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(
                            NewChatListComponent.NewChatListComponentImpl.getChatListDependencies(componentImpl).getChatConnectionManager()));
                // Reached only for an id outside 0 to 15, which initProviders never passes.
                default: throw new AssertionError(id);
            }
        }
    }

    private static final class Factory implements ChatListComponent.Factory {
        @Override
        public ChatListComponent create(
                ChatListDependencies chatListComponentDependencies, Fragment fragment,
                AppCompatActivity activity) {
            // All three checks run before anything is built, so a null argument throws
            // NullPointerException here instead of inside a later get.
            Preconditions.checkNotNull(chatListComponentDependencies);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(activity);
            // Each create makes its own PresenterSelector, so selectors are never shared between
            // components.
            return new NewChatListComponentImpl(new PresenterSelector(), chatListComponentDependencies, fragment, activity);
        }
    }

    /**
     * Holds the creation arguments and the provider fields; DoubleCheck- and SingleCheck-wrapped
     * objects live exactly as long as this instance.
     */
    private static final class NewChatListComponentImpl implements
            ChatListComponent {

        /**
         * Self reference handed to each SwitchingProvider so their get can read this component's
         * fields and providers.
         */
        private final NewChatListComponentImpl newChatListComponentImpl = this;

        /**
         * Field names here do not follow the bound types; the type parameter and the id passed in
         * initProviders tell what each provider yields, for example id 0 for this
         * ToolbarController.
         */
        private Provider<ToolbarController> getChatListToolbarController;

        private Provider<FragmentViewStatesHolderImpl> getFragmentViewStatesHolderImpl;

        private Provider<ConnectionManagerStatusPresenter> getConnectionManagerStatusCallbackHelper;

        private Provider<UpdateStore> getUpdateStore;

        private Provider<ChatExperimentCriterion> getChatExperiment;

        /**
         * SingleCheck provider for id 5, the ForceUpdateCriterion, read by case 3, getUserManager
         * and getInAppUpdatesFeature, so all of them share one instance.
         */
        private Provider<ForceUpdateCriterion> getCheckMessageScrollHelper;

        private Provider<ChatEnabledCriterion> getChatHelper;

        /**
         * DoubleCheck provider for id 6, the ViewLifecycle chosen by the presenter selector.
         */
        private Provider<ViewLifecycle> getNewChatListService;

        /**
         * Unwrapped id 7 provider, handed as-is to the presenter selector in case 6.
         */
        private Provider<ForceUpdatePopupPresenter> getChatListService;

        private Provider<FakeForceUpdatePresenter> getChatListHelper;

        /**
         * DoubleCheck provider for id 9, the in-app updates router, returned by
         * getNewChatListHelper.
         */
        private Provider<ViewLifecycle> getChatListSocketHelper;

        private Provider<ViewLifecycle> getMainPopupPresenter;

        /**
         * DoubleCheck provider for id 2, injected as the fragment's popup queue presenter.
         */
        private Provider<PopupQueuePresenter> getMessageSuggestHelper;

        private Provider<MenuBadgeAnalytics> getMenuBadgeAnalyticImpl;

        private Provider<MenuBadgeController> getMenuBadgeController;

        /**
         * DoubleCheck provider for id 10, injected as the fragment's menu badge toolbar
         * controller.
         */
        private Provider<MenuBadgeCallbacks> getReferralHelper;

        private final ChatListDependencies ChatListDependencies;

        private final PresenterSelector componentHelper;

        private final Fragment fragment;

        private final AppCompatActivity activity;

        /**
         * Fields are assigned before initProviders, and the providers read them only when get
         * runs, so nothing in the graph is built during construction.
         */
        private NewChatListComponentImpl(PresenterSelector componentHelper,
                ChatListDependencies ChatListDependencies, Fragment fragment,
                AppCompatActivity activity) {
            this.activity = activity;
            this.fragment = fragment;
            this.ChatListDependencies = ChatListDependencies;
            this.componentHelper = componentHelper;
            initProviders(componentHelper, ChatListDependencies, fragment, activity);
        }

        /**
         * Each call makes a new parser around the Gson instance taken from the dependencies.
         */
        private WampResponseParser getWampGsonHelper() {
            return new WampResponseParser(Preconditions.checkNotNullFromComponent(ChatListDependencies.getGson()));
        }

        /**
         * Built fresh per call, with its own new WampMessageFactory and WampResponseParser; the
         * socket client and connection manager come from the dependencies, and a null from either
         * throws.
         */
        private ChatBackendFacade getSocketClientHelper() {
            return new ChatBackendFacade(
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatSocketClient()), getWampRegionHelper(),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatConnectionManager()), getWampGsonHelper());
        }

        /**
         * Wraps a new ChatBackendFacade together with the auth session manager, giving a new
         * repository on every call.
         */
        private ChatListRepository getSocketProvider() {
            return new ChatListRepository(getSocketClientHelper(),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getAuthSessionManager()));
        }

        /**
         * Constructed on every call with no caching. getSocketClientHelper runs twice, once inside
         * getSocketProvider and once directly, so the presenter and its repository hold two
         * distinct ChatBackendFacade objects. The ChatEnabledCriterion and
         * ConnectionManagerStatusPresenter come from cached providers and are shared.
         */
        private ChatListPresenter getChatListCoordinator() {
            return new ChatListPresenter(
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatConnectionManager()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatCoordinator()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatListManager()),
                    getSocketProvider(),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatUpdatesProvider()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatDialogsCreator()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getBlockedUsersProvider()),
                    getSocketClientHelper(),
                    getLocalChatsRepository(),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatScreenNavigator()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatAnalyticsManager()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getOpenChatAnnouncementCriterion()),
                    getChatHelper.get(),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getKeyboardController()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getSnackHelper()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getAntispamManager()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getUnreadCountMessagesUpdater()),
                    getConnectionManagerStatusCallbackHelper.get());
        }

        /**
         * Sets toolbar members first, then menu members, then the presenter. The scoped providers
         * return the same toolbar controller, view-state holder, popup presenter and badge
         * callbacks on repeated injection, while the presenter is rebuilt each time.
         */
        private NewChatListFragment injectNewChatListFragment(NewChatListFragment instance) {
            NewToolbarFragment_MembersInjector.injectToolbarController(instance, getChatListToolbarController.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, getFragmentViewStatesHolderImpl.get());
            NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, getMessageSuggestHelper.get());
            NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, Preconditions.
                    checkNotNullFromComponent(ChatListDependencies.getFeaturedCollectiveTabsInMenuCriterion()));
            NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, Preconditions.checkNotNullFromComponent(ChatListDependencies.getNewSectionNamesCriterion()));
            NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, getReferralHelper.get());
            // This step builds the whole ChatListPresenter graph, so any null among its many
            // dependencies surfaces at injection time.
            ProfileTab.injectPresenter(instance, getChatListCoordinator());
            return instance;
        }

        /**
         * A fresh WampMessageFactory per call over the region manager from the dependencies.
         */
        private WampMessageFactory getWampRegionHelper() {
            return new WampMessageFactory(Preconditions.checkNotNullFromComponent(ChatListDependencies.getRegionManager()));
        }

        /**
         * Static accessors let SwitchingProvider reach a given component's state; the ones
         * returning a Provider hand back the stored wrapper, so callers share its caching.
         */
        static AppCompatActivity getActivity(NewChatListComponentImpl instance) {
            return instance.activity;
        }

        static Provider<ChatExperimentCriterion> getChatExperiment(
                NewChatListComponentImpl instance) {
            return instance.getChatExperiment;
        }

        static ChatListDependencies getChatListDependencies(
                NewChatListComponentImpl instance) {
            return instance.ChatListDependencies;
        }

        static Provider<ForceUpdatePopupPresenter> getChatListService(
                NewChatListComponentImpl instance) {
            return instance.getChatListService;
        }

        static Provider<ForceUpdateCriterion> getCheckMessageScrollHelper(
                NewChatListComponentImpl instance) {
            return instance.getCheckMessageScrollHelper;
        }

        static PresenterSelector getComponentHelper(NewChatListComponentImpl instance) {
            return instance.componentHelper;
        }

        static Fragment getFragment(NewChatListComponentImpl instance) {
            return instance.fragment;
        }

        static Provider<MenuBadgeAnalytics> getMenuBadgeAnalyticImpl(
                NewChatListComponentImpl instance) {
            return instance.getMenuBadgeAnalyticImpl;
        }

        static Provider<MenuBadgeController> getMenuBadgeController(
                NewChatListComponentImpl instance) {
            return instance.getMenuBadgeController;
        }

        static Provider<ViewLifecycle> getNewChatListService(
                NewChatListComponentImpl instance) {
            return instance.getNewChatListService;
        }

        static Provider<ViewLifecycle> getMainPopupPresenter(
                NewChatListComponentImpl instance) {
            return instance.getMainPopupPresenter;
        }

        /**
         * Returns the provider stored for id 9, the in-app updates router.
         */
        static Provider<ViewLifecycle> getNewChatListHelper(
                NewChatListComponentImpl instance) {
            return instance.getChatListSocketHelper;
        }

        static Provider<FakeForceUpdatePresenter> getChatListHelper(
                NewChatListComponentImpl instance) {
            return instance.getChatListHelper;
        }

        /**
         * Returns the DoubleCheck provider for id 4, the UpdateStore.
         */
        static Provider<UpdateStore> getOwnerHolder(
                NewChatListComponentImpl instance) {
            return instance.getUpdateStore;
        }

        /**
         * Unlike the Provider accessors, this one and the ones below build a new object on every
         * call by delegating to the private factory methods.
         */
        static InAppUpdatesOrchestrator getInAppUpdatesFeature(
                NewChatListComponentImpl instance) {
            return instance.getInAppUpdatesFeature();
        }

        static ForceUpdateAvailability getUserManager(
                NewChatListComponentImpl instance) {
            return instance.getUserManager();
        }

        static ForceUpdateInteractions getNavigatorHelper(
                NewChatListComponentImpl instance) {
            return instance.getNavigatorHelper();
        }

        static ForceUpdateRepository getPrefsHelper(
                NewChatListComponentImpl instance) {
            return instance.getPrefsHelper();
        }

        static InAppUpdatesCriterion getFeaturesHelper(
                NewChatListComponentImpl instance) {
            return instance.getFeaturesHelper();
        }

        static InAppUpdatesPopupCriterion getGeoPermissions(
                NewChatListComponentImpl instance) {
            return instance.getGeoPermissions();
        }

        static UpdateStoreHolder getUpdateStoreHolder(
                NewChatListComponentImpl instance) {
            return instance.getUpdateStoreHolder();
        }

        /**
         * New orchestrator on each call, combining fresh features, popup and availability criteria
         * with the shared cached ForceUpdateCriterion.
         */
        private InAppUpdatesOrchestrator getInAppUpdatesFeature() {
            return new InAppUpdatesOrchestrator(getFeaturesHelper(), getCheckMessageScrollHelper.get(), getGeoPermissions(), getUserManager());
        }

        private ChatsRepository getLocalChatsRepository() {
            return new ChatsRepository(Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatEntityDao()), Preconditions.checkNotNullFromComponent(ChatListDependencies.getChatMessagesEntityDao()));
        }

        /**
         * Uses the stored activity directly, so the holder is tied to the activity passed at
         * creation.
         */
        private UpdateStoreHolder getUpdateStoreHolder() {
            return new UpdateStoreHolder(Preconditions.checkNotNullFromComponent(ChatListDependencies.getStoreFactory()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(ChatListDependencies.getContext()),
                    Preconditions.checkNotNullFromComponent(ChatListDependencies.getGarlaVelAppFeaturesHelper()), activity, Preconditions.checkNotNullFromComponent(ChatListDependencies.getRxActivityResultManager()));
        }

        /**
         * The ForceUpdateCriterion is the cached SingleCheck instance, while its repository and
         * features criterion are new on every call.
         */
        private ForceUpdateAvailability getUserManager() {
            return new ForceUpdateAvailability(Preconditions.checkNotNullFromComponent(ChatListDependencies.getUserUISessionDataManager()), getPrefsHelper(), getCheckMessageScrollHelper.get(), getFeaturesHelper());
        }

        /**
         * Passes the UpdateStore provider itself rather than calling get, so the store is built
         * only when the criterion asks for it.
         */
        private InAppUpdatesPopupCriterion getGeoPermissions() {
            return new InAppUpdatesPopupCriterion(getUpdateStore, Preconditions.checkNotNullFromComponent(ChatListDependencies.getPrefs()), getMessageAlertHelper(), Preconditions.checkNotNullFromComponent(ChatListDependencies.getGeoPermissionPopupManager()), Preconditions.checkNotNullFromComponent(ChatListDependencies.getGeoCriterion()), Preconditions.checkNotNullFromComponent(ChatListDependencies.getGarraRiaShouldShowManager()));
        }

        private ForceUpdateInteractions getNavigatorHelper() {
            return new ForceUpdateInteractions(Preconditions.checkNotNullFromComponent(ChatListDependencies.getInnerAnalytic()), getRouterHelper(), Preconditions.checkNotNullFromComponent(ChatListDependencies.getGarlaVelAppFeaturesHelper()));
        }

        private ForceUpdateRepository getPrefsHelper() {
            return new ForceUpdateRepository(Preconditions.checkNotNullFromComponent(ChatListDependencies.getPrefs()));
        }

        private ReviewPromptPolicy getMessageAlertHelper() {
            return new ReviewPromptPolicy(Preconditions.checkNotNullFromComponent(ChatListDependencies.getPrefs()), Preconditions.checkNotNullFromComponent(ChatListDependencies.getGarlaVelAppExperimentsHelper()));
        }

        private ForceUpdateNavigator getRouterHelper() {
            return new ForceUpdateNavigator(Preconditions.checkNotNullFromComponent(ChatListDependencies.getGarlaVelRouter()));
        }

        private InAppUpdatesCriterion getFeaturesHelper() {
            return new InAppUpdatesCriterion(Preconditions.checkNotNullFromComponent(ChatListDependencies.getGarlaVelAppFeaturesHelper()));
        }

        /**
         * Wraps each SwitchingProvider for the lifetime its binding needs: DoubleCheck for one
         * instance built under a lock, SingleCheck for a cached value without locking, and no
         * wrapper where each get must rebuild. Assignment order does not matter here, because no
         * get runs until after construction.
         */
        private void initProviders(PresenterSelector componentHelper,
                ChatListDependencies ChatListDependencies, Fragment fragment,
                AppCompatActivity activity) {
            this.getChatListToolbarController = DoubleCheck.provider(
                    new SwitchingProvider<ToolbarController>(newChatListComponentImpl, 0));
            this.getFragmentViewStatesHolderImpl = DoubleCheck.provider(
                    new SwitchingProvider<FragmentViewStatesHolderImpl>(newChatListComponentImpl, 1));
            this.getConnectionManagerStatusCallbackHelper = DoubleCheck.provider(
                    new SwitchingProvider<ConnectionManagerStatusPresenter>(newChatListComponentImpl, 15));
            this.getUpdateStore = DoubleCheck.provider(
                    new SwitchingProvider<UpdateStore>(newChatListComponentImpl, 4));
            // SingleCheck caches the first result by plain lazy initialization rather than a lock;
            // it covers ids 14, 5 and 13.
            this.getChatExperiment = SingleCheck.provider(new SwitchingProvider<ChatExperimentCriterion>(newChatListComponentImpl, 14));
            this.getCheckMessageScrollHelper = SingleCheck.provider(new SwitchingProvider<ForceUpdateCriterion>(newChatListComponentImpl, 5));
            this.getChatHelper = SingleCheck.provider(new SwitchingProvider<ChatEnabledCriterion>(newChatListComponentImpl, 13));
            this.getNewChatListService = DoubleCheck.provider(
                    new SwitchingProvider<ViewLifecycle>(newChatListComponentImpl, 6));
            // Left unwrapped so each get builds a new popup presenter; the selector in case 6
            // decides when, or whether, to call it.
            this.getChatListService = new SwitchingProvider<ForceUpdatePopupPresenter>(
                    newChatListComponentImpl, 7);
            this.getChatListHelper = new SwitchingProvider<FakeForceUpdatePresenter>(
                    newChatListComponentImpl, 8);
            this.getChatListSocketHelper = DoubleCheck.provider(
                    new SwitchingProvider<ViewLifecycle>(newChatListComponentImpl, 9));
            this.getMainPopupPresenter = DoubleCheck.provider(
                    new SwitchingProvider<ViewLifecycle>(newChatListComponentImpl, 3));
            this.getMessageSuggestHelper = DoubleCheck.provider(
                    new SwitchingProvider<PopupQueuePresenter>(newChatListComponentImpl, 2));
            // Unwrapped, and read only through the Lazy handles built in case 10, which do the
            // caching.
            this.getMenuBadgeAnalyticImpl = new SwitchingProvider<MenuBadgeAnalytics>(
                    newChatListComponentImpl, 11);
            this.getMenuBadgeController = new SwitchingProvider<MenuBadgeController>(
                    newChatListComponentImpl, 12);
            this.getReferralHelper = DoubleCheck.provider(new SwitchingProvider<MenuBadgeCallbacks>(newChatListComponentImpl, 10));
        }

        /**
         * Public entry point: the fragment is filled in place and nothing is returned.
         */
        @Override
        public void inject(NewChatListFragment newChatList) {
            injectNewChatListFragment(newChatList);
        }
    }
}
