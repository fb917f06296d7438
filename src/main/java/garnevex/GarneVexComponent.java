/*
 * Builds and injects the object graph for ExploreTwoChatCompilationFragment from a
 * ChatCompilationDependencies source and an AppCompatActivity. The factory checks both arguments
 * and creates a component whose constructor registers 21 indexed SwitchingProviders, most of them
 * wrapped in DoubleCheck or SingleCheck so that each component instance caches one object per
 * binding. Objects are built lazily: SwitchingProvider.get constructs by index and pulls its own
 * dependencies back through the component's static accessors. The first inject call therefore
 * builds the toolbar, view-state and share graph on demand. Some collaborators, such as the chat
 * opener and the paid-subscription gate, are made fresh on each use instead of being cached.
 */
package garnevex;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatFeatures;
import app.chat.cache.ChatFeedCache2;
import app.chat.criteria.ChatExperimentCriterion;
import app.chats.search.ChatCompilationInjector;
import app.installcheck.SnapchatInstallChecker;
import app.messenger.chat.ChatOpenPresenter;
import app.monetization.AdsEligibility;
import app.share.actions.CommentShareActionsProvider;
import app.share.actions.ContentActionsMerger;
import app.share.actions.ContentActionsProvider;
import app.share.actions.ShareActionFilter;
import app.share.actions.ShareActionsUseCase;
import app.share.actions.SharingActionsProvider;
import app.share.actions.SocialShareActionsProvider;
import app.sharesheet.ShareSheetView;
import app.sharing.ShareTargetIconLoader;
import app.social.SocialLinkPolicy;
import content.save.SubscriptionChecker;
import gallery.share.GalleryShareSheet;
import gallery.share.SharePresenter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import share.ShareOptionsProvider;
import share2.ExperimentFlagChecker;
import subscription.FeaturedSubscriptionGate;
import toolbar.ToolbarController;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.helpers.ReportHelper;

import mobi.garlavel.common.CommonFeedAdapterComponentInjector;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment;
import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class GarneVexComponent {
/**
 * Each call returns a new stateless factory; no graph exists until create is called on it.
 */
public static ChatCompilationComponent.Factory factory() {
    return new ComponentFactory();
}

private static final class ComponentFactory implements ChatCompilationComponent.Factory {
    @Override
    public ChatCompilationComponent create(ChatCompilationDependencies component, AppCompatActivity activity) {
        // Checking here makes a null dependency source or activity fail with NullPointerException
        // at creation, not at the first injection.
        Preconditions.checkNotNull(component);
        Preconditions.checkNotNull(activity);
        return new GarneVexComponentImpl(component, activity);
    }
}

/**
 * Per-activity graph holder; initializeProviders assigns every Provider field, and values are read
 * lazily afterwards, so cached instances live as long as this object.
 */
private static final class GarneVexComponentImpl implements ChatCompilationComponent {
    /**
     * Source of externally supplied objects; each getter result is null-checked with
     * checkNotNullFromComponent where it is used.
     */
    private final ChatCompilationDependencies component;

    /**
     * Always this; it is handed to each SwitchingProvider so the provider can reach the other
     * providers and the activity.
     */
    private final GarneVexComponentImpl self;

    private Provider<ToolbarController> chatCache;

    private Provider<FragmentViewStatesHolderImpl> shareHelper;

    private Provider<GarlaVelContentFilter> messageStore;

    private Provider<GarlaVelContentFilter> messageSender;

    private Provider<GarlaVelContentFilter> chatLocalSource;

    private Provider<ShareSheetView> cacheDao;

    private Provider<GalleryShareSheet> chatActions;

    private Provider<SubscriptionChecker> subscriptionChecker;

    private Provider<AdsEligibility> authChecker;

    private Provider<ChatFeatures> experimentsHelper;

    private Provider<ChatExperimentCriterion> featureFlags;

    private Provider<ExperimentFlagChecker> analyticsProvider;

    private Provider<ContentActionsProvider> chatViewModelFactory;

    private Provider<SharePresenter> chatStateHolder;

    private Provider<ShareActionsUseCase> chatInteractor;

    private Provider<CommentShareActionsProvider> chatMapper;

    private Provider<ContentActionsMerger> chatMessageMapper;

    private Provider<ShareOptionsProvider> chatUpdater;

    private Provider<SocialShareActionsProvider> chatUseCase;

    private Provider<ShareTargetIconLoader> chatRemoteSource;

    private Provider<ShareActionFilter> chatRepository;

    /**
     * Cached by DoubleCheck, so one SocialLinkPolicy is reused by the share filter, the content
     * actions, the comment and option providers, the social provider and each router that
     * createDelegate builds.
     */
    private Provider<SocialLinkPolicy> safeModeChecker;

    private Provider<SnapchatInstallChecker> chatContextProvider;

    /**
     * The activity given to create; it is passed to ToolbarController, ShareSheetView and
     * GalleryShareSheet.
     */
    private final AppCompatActivity activity;

    /**
     * Stores the inputs and then wires the providers; nothing is constructed here, because every
     * provider defers its work until get is called.
     */
    private GarneVexComponentImpl(ChatCompilationDependencies component, AppCompatActivity activity) {
        this.self = this;
        this.activity = activity;
        this.component = component;
        initializeProviders(component, activity);
    }

    /**
     * Not cached: each call makes a new SharingActionsProvider, though all of them share the
     * cached SocialLinkPolicy.
     */
    private SharingActionsProvider createDelegate() {
        return new SharingActionsProvider(safeModeChecker.get());
    }

    /**
     * Builds a new gate on every call from three externally supplied helpers; it is reached only
     * when index 11 constructs ContentActionsProvider.
     */
    private FeaturedSubscriptionGate createPaidCriteria() {
        return new FeaturedSubscriptionGate(Preconditions.checkNotNullFromComponent(
                        component.getGarlaVelAppExperimentsHelper()),
                Preconditions.checkNotNullFromComponent(component.getAuthSessionManager()),
                Preconditions.checkNotNullFromComponent(component.getPaidSubscriptionCriterion()));
    }

    /**
     * These static accessors are how SwitchingProvider reads this component's activity, its
     * dependency source and its provider fields.
     */
    static AppCompatActivity getActivity(GarneVexComponentImpl impl) {
        return impl.activity;
    }

    static Provider<ExperimentFlagChecker> getAnalyticsProvider(
            GarneVexComponentImpl impl) {
        return impl.analyticsProvider;
    }

    static Provider<ShareSheetView> getCacheDao(GarneVexComponentImpl impl) {
        return impl.cacheDao;
    }

    static Provider<ChatExperimentCriterion> getFeatureFlags(GarneVexComponentImpl impl) {
        return impl.featureFlags;
    }

    static Provider<CommentShareActionsProvider> getChatMapper(
            GarneVexComponentImpl impl) {
        return impl.chatMapper;
    }

    static Provider<ShareActionsUseCase> getChatInteractor(GarneVexComponentImpl impl) {
        return impl.chatInteractor;
    }

    static Provider<ContentActionsMerger> getChatMessageMapper(
            GarneVexComponentImpl impl) {
        return impl.chatMessageMapper;
    }

    static ChatCompilationDependencies getComponent(GarneVexComponentImpl impl) {
        return impl.component;
    }

    static Provider<ContentActionsProvider> getChatViewModelFactory(
            GarneVexComponentImpl impl) {
        return impl.chatViewModelFactory;
    }

    static Provider<AdsEligibility> getAuthChecker(GarneVexComponentImpl impl) {
        return impl.authChecker;
    }

    static Provider<ShareOptionsProvider> getChatUpdater(GarneVexComponentImpl impl) {
        return impl.chatUpdater;
    }

    static Provider<ChatFeatures> getExperimentsHelper(GarneVexComponentImpl impl) {
        return impl.experimentsHelper;
    }

    static Provider<GarlaVelContentFilter> getMessageSender(GarneVexComponentImpl impl) {
        return impl.messageSender;
    }

    static Provider<SubscriptionChecker> getSubscriptionChecker(
            GarneVexComponentImpl impl) {
        return impl.subscriptionChecker;
    }

    static Provider<SocialLinkPolicy> getSafeModeChecker(GarneVexComponentImpl impl) {
        return impl.safeModeChecker;
    }

    static Provider<SnapchatInstallChecker> getChatContextProvider(
            GarneVexComponentImpl impl) {
        return impl.chatContextProvider;
    }

    static Provider<ShareTargetIconLoader> getChatRemoteSource(
            GarneVexComponentImpl impl) {
        return impl.chatRemoteSource;
    }

    static Provider<ShareActionFilter> getChatRepository(GarneVexComponentImpl impl) {
        return impl.chatRepository;
    }

    static Provider<SocialShareActionsProvider> getChatUseCase(
            GarneVexComponentImpl impl) {
        return impl.chatUseCase;
    }

    /**
     * Route SwitchingProvider's requests for uncached collaborators to the private factory
     * methods.
     */
    static SharingActionsProvider createRouter(GarneVexComponentImpl impl) {
        return impl.createDelegate();
    }

    static FeaturedSubscriptionGate createPaidCriteriaFor(GarneVexComponentImpl impl) {
        return impl.createPaidCriteria();
    }

    /**
     * Makes a new ChatFeedCache2 for each injection, wrapping the externally supplied chats cache
     * DAO.
     */
    private ChatFeedCache2 createChatCacheHelper() {
        return new ChatFeedCache2(Preconditions.checkNotNullFromComponent(component.getExploreTwoChatsCacheDao()));
    }

    /**
     * Only wraps providers and never calls get, so the order of the assignments below does not
     * matter as long as every field is set before the first injection. DoubleCheck caches under a
     * lock so concurrent callers see one instance; SingleCheck caches without locking and may
     * build more than once under a race.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initializeProviders(ChatCompilationDependencies component,
                                     AppCompatActivity activity) {
        this.chatCache = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(self, 0));
        this.shareHelper =
                DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(self, 1));
        this.chatLocalSource =
                DoubleCheck.provider(new SwitchingProvider<GarlaVelContentFilter>(self, 2));
        // Index 3 stays unwrapped, so messageStore alone makes a new filter on each get.
        // chatLocalSource and messageSender each cache their own GarlaVelContentFilter, so the
        // fragment's filter from index 2 is a different object from messageSender's.
        this.messageStore = new SwitchingProvider<GarlaVelContentFilter>(self, 3);
        // the pass-through filter is bound as the generic items filter
        this.messageSender =
                DoubleCheck.provider((Provider) messageStore);
        // Index 4 is likewise unwrapped in chatActions; injection goes through chatStateHolder,
        // whose DoubleCheck builds the GalleryShareSheet, and the share graph behind it, once per
        // component.
        this.chatActions = new SwitchingProvider<GalleryShareSheet>(self, 4);
        // the gallery share sheet is bound as the share presenter
        this.chatStateHolder = DoubleCheck.provider((Provider) chatActions);
        this.chatInteractor =
                DoubleCheck.provider(new SwitchingProvider<ShareActionsUseCase>(self, 5));
        this.chatUseCase =
                DoubleCheck.provider(new SwitchingProvider<SocialShareActionsProvider>(self, 6));
        // Indexes 7 and 12 to 16 use SingleCheck: their values are cached, but without the lock
        // that DoubleCheck takes.
        this.chatRemoteSource =
                SingleCheck.provider(new SwitchingProvider<ShareTargetIconLoader>(self, 7));
        this.chatRepository =
                DoubleCheck.provider(new SwitchingProvider<ShareActionFilter>(self, 8));
        this.safeModeChecker =
                DoubleCheck.provider(new SwitchingProvider<SocialLinkPolicy>(self, 9));
        this.chatContextProvider =
                DoubleCheck.provider(new SwitchingProvider<SnapchatInstallChecker>(self, 10));
        this.chatViewModelFactory =
                DoubleCheck.provider(new SwitchingProvider<ContentActionsProvider>(self, 11));
        this.subscriptionChecker =
                SingleCheck.provider(new SwitchingProvider<SubscriptionChecker>(self, 12));
        this.authChecker =
                SingleCheck.provider(new SwitchingProvider<AdsEligibility>(self, 13));
        this.experimentsHelper =
                SingleCheck.provider(new SwitchingProvider<ChatFeatures>(self, 14));
        this.featureFlags =
                SingleCheck.provider(new SwitchingProvider<ChatExperimentCriterion>(self, 15));
        this.analyticsProvider =
                SingleCheck.provider(new SwitchingProvider<ExperimentFlagChecker>(self, 16));
        this.chatMapper =
                DoubleCheck.provider(new SwitchingProvider<CommentShareActionsProvider>(self, 17));
        this.chatMessageMapper =
                DoubleCheck.provider(new SwitchingProvider<ContentActionsMerger>(self, 18));
        this.chatUpdater =
                DoubleCheck.provider(new SwitchingProvider<ShareOptionsProvider>(self, 19));
        // cacheDao is assigned last but is still ready in time, because index 4 only reads it when
        // its get runs.
        this.cacheDao =
                DoubleCheck.provider(new SwitchingProvider<ShareSheetView>(self, 20));
    }

    /**
     * Fills the fragment in a fixed sequence: toolbar setters, common feed adapter setters, direct
     * fields, then the chat-compilation injections. The first call builds the cached graph, and
     * later calls on the same component reuse it, except for the objects created with new here.
     */
    private ExploreTwoChatCompilationFragment injectChatFragment(
            ExploreTwoChatCompilationFragment instance) {
        ToolbarFragmentSetters.setToolbarManager(instance, chatCache.get());
        ToolbarFragmentSetters.setStateStore(instance, shareHelper.get());
        // ReportHelper and the arch-package FragmentViewStatesHolderImpl are fresh for each
        // injection, unlike the ui.viewstate holder cached in shareHelper.
        CommonFeedAdapterComponentInjector.setFeedPresenter(instance, new ReportHelper());
        CommonFeedAdapterComponentInjector.setStateHelper(instance, new mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl());
        // A null from the dependency source throws NullPointerException here, before the fragment
        // is returned.
        instance.mMenuCacheRepository = Preconditions.checkNotNullFromComponent(component.getMenuCacheRepository());
        instance.mGarlaVelContentFilter = chatLocalSource.get();
        // The first call builds GalleryShareSheet, which pulls in every index from 5 to 20: index
        // 4 needs 5 and 20, 5 needs 6, 11 and 17 to 19, 6 needs 7 to 9, 8 adds 10, and 11 adds 12
        // to 16.
        ChatCompilationInjector.injectChatRouter(instance, chatStateHolder.get());
        ChatCompilationInjector.injectShareManager(instance, Preconditions.checkNotNullFromComponent(component.getShareController()));
        // A new ChatOpenPresenter is built for each injection from four externally supplied
        // services.
        ChatCompilationInjector.injectPresenter(instance, createNavigationHelper());
        ChatCompilationInjector.injectNavigator(instance, createChatCacheHelper());
        return instance;
    }

    private ChatOpenPresenter createNavigationHelper() {
        return new ChatOpenPresenter(Preconditions.checkNotNullFromComponent(component.getAuthSessionManager()),
                Preconditions.checkNotNullFromComponent(component.getChatScreenNavigator()),
                Preconditions.checkNotNullFromComponent(component.getRxActivityResultManager()),
                Preconditions.checkNotNullFromComponent(component.getNewMessengerNavigator()));
    }

    /**
     * Delegates to injectChatFragment and discards its return value, which is the same fragment
     * that was passed in.
     */
    @Override
    public void inject(ExploreTwoChatCompilationFragment fragment) {
        injectChatFragment(fragment);
    }

    /**
     * One class serves all 21 bindings: the index chosen in initializeProviders selects a
     * constructor, and each get builds a new object, so any caching comes only from the wrapper
     * around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final GarneVexComponentImpl owner;

        /**
         * Must match a case below; an index with no case throws AssertionError on its first get.
         */
        private final int index;

        SwitchingProvider(GarneVexComponentImpl owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Dependencies are fetched through the owner's providers at call time, so a cached one
            // such as index 9 yields the same instance to every case that reads it.
            switch (index) {
                case 0: {
                    return (T) new ToolbarController(GarneVexComponentImpl.getActivity(owner));
                }
                case 1: {
                    return (T) new FragmentViewStatesHolderImpl();
                }
                case 2: {
                    return (T) new GarlaVelContentFilter();
                }
                case 3: {
                    return (T) new GarlaVelContentFilter();
                }
                // Example: the first injection calls chatStateHolder.get(), which reaches this
                // case; it builds index 5, which in turn builds 6, 11 and 17 to 19, before the
                // activity, ShareSheetView and three external services complete the constructor.
                case 4: {
                    return (T) new GalleryShareSheet(GarneVexComponentImpl.getChatInteractor(owner).get(), GarneVexComponentImpl.getActivity(owner), GarneVexComponentImpl.getCacheDao(owner).get(), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getSnackHelper()), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getInnerAnalytic()), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getShareController()));
                }
                // createRouter is called directly, so each ShareActionsUseCase gets its own
                // SharingActionsProvider; because this case is cached by DoubleCheck, that is one
                // router per component.
                case 5: {
                    return (T) new ShareActionsUseCase(GarneVexComponentImpl.getChatUseCase(owner).get(), GarneVexComponentImpl.createRouter(owner), GarneVexComponentImpl.getChatViewModelFactory(owner).get(), GarneVexComponentImpl.getChatMapper(owner).get(), GarneVexComponentImpl.getChatMessageMapper(owner).get(), GarneVexComponentImpl.getChatUpdater(owner).get());
                }
                case 6: {
                    return (T) new SocialShareActionsProvider(GarneVexComponentImpl.getChatRemoteSource(owner).get(), GarneVexComponentImpl.getChatRepository(owner).get(), GarneVexComponentImpl.getSafeModeChecker(owner).get());
                }
                // Uses the dependency source's Context rather than the activity, as indexes 8 and
                // 10 also do.
                case 7: {
                    return (T) new ShareTargetIconLoader(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getContext()));
                }
                case 8: {
                    return (T) new ShareActionFilter(GarneVexComponentImpl.getSafeModeChecker(owner).get(), GarneVexComponentImpl.getChatContextProvider(owner).get(), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getContext()));
                }
                // Combines the app experiments helper with the store safe-mode criterion; many
                // cases read this policy, but it is built once per component.
                case 9: {
                    return (T) new SocialLinkPolicy(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppExperimentsHelper()), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getStoreSafeModeCriterion()));
                }
                case 10: {
                    return (T) new SnapchatInstallChecker(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getContext()));
                }
                // Takes nine arguments: the auth session manager and the features helper come from
                // the dependency source, six come from cached providers, and the paid gate is
                // built fresh.
                case 11: {
                    return (T) new ContentActionsProvider(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getAuthSessionManager()), GarneVexComponentImpl.getSubscriptionChecker(owner).get(), GarneVexComponentImpl.getSafeModeChecker(owner).get(), GarneVexComponentImpl.getAuthChecker(owner).get(), GarneVexComponentImpl.getExperimentsHelper(owner).get(), GarneVexComponentImpl.getFeatureFlags(owner).get(), GarneVexComponentImpl.getAnalyticsProvider(owner).get(), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppFeaturesHelper()), GarneVexComponentImpl.createPaidCriteriaFor(owner));
                }
                case 12: {
                    return (T) new SubscriptionChecker(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getPaidSubscriptionCriterion()), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getAuthSessionManager()));
                }
                case 13: {
                    return (T) new AdsEligibility(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getAuthSessionManager()), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppExperimentsHelper()), Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppFeaturesHelper()));
                }
                case 14: {
                    return (T) new ChatFeatures(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppExperimentsHelper()));
                }
                case 15: {
                    return (T) new ChatExperimentCriterion(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppExperimentsHelper()));
                }
                case 16: {
                    return (T) new ExperimentFlagChecker(Preconditions.checkNotNullFromComponent(GarneVexComponentImpl.getComponent(owner).getGarlaVelAppExperimentsHelper()));
                }
                case 17: {
                    return (T) new CommentShareActionsProvider(GarneVexComponentImpl.getSafeModeChecker(owner).get());
                }
                case 18: {
                    return (T) new ContentActionsMerger();
                }
                case 19: {
                    return (T) new ShareOptionsProvider(GarneVexComponentImpl.getSafeModeChecker(owner).get());
                }
                // Built on the activity, like index 0.
                case 20: {
                    return (T) new ShareSheetView(GarneVexComponentImpl.getActivity(owner));
                }
                // Reached only if the constructor was given an index outside 0 to 20.
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
}
