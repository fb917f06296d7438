package explore.users2;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatFeatures;
import app.chat.criteria.ChatExperimentCriterion;
import gallery3.ContentFilter;
import content.save.SubscriptionChecker;
import explore.navigation2.ProfileExploreNavigator;
import exploreusers.ExploreUsersFragmentInjector;
import feed.filter.ItemsFilter;
import feed.filter.PassthroughItemsFilter;
import gallery.share.GalleryShareSheet;
import gallery.share.SharePresenter;
import app.installcheck.SnapchatInstallChecker;
import mobi.garlavel.common.CommonFeedAdapterComponentInjector;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.gallery.GalleryFragmentInjector;
import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import app.monetization.AdsEligibility;
import report.ReportHelper;
import app.share.actions.CommentShareActionsProvider;
import app.share.actions.ContentActionsMerger;
import app.share.actions.ContentActionsProvider;
import app.share.actions.ShareActionFilter;
import app.share.actions.ShareActionsUseCase;
import app.share.actions.SharingActionsProvider;
import app.share.actions.SocialShareActionsProvider;
import share2.ExperimentFlagChecker;
import share.ShareOptionsProvider;
import app.sharesheet.ShareSheetView;
import app.sharing.ShareTargetIconLoader;
import app.social.SocialLinkPolicy;
import subscription.FeaturedSubscriptionGate;
import toolbar.ToolbarController;
import userfeed.UserFeedRepository;
import viewholders.ViewHoldersInjector;
import ui.viewstate.FragmentViewStatesHolderImpl;
import zy.f_2;
import zy.i_2;

/**
 * Wires the explore "two users compilation" screen. All bindings are built from one
 * ExploreTwoUsersCompilationDependencies and one AppCompatActivity.
 */
public final class ExploreUsersCompilationComponents {

    /**
     * Returns a new factory on every call. The factory keeps no state, so callers may share or
     * discard it.
     */
    public static ExploreTwoUsersCompilationComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements ExploreTwoUsersCompilationComponent.Factory {
        @Override
        public ExploreTwoUsersCompilationComponent create(ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies, AppCompatActivity activity) {
            // Both arguments pass through zy.e_2.a before the component is built, so construction
            // never starts from an unchecked argument.
            zy.e_2.a(exploreTwoUsersCompilationDependencies);
            zy.e_2.a(activity);
            return new ExploreUsersCompilationComponentImpl(exploreTwoUsersCompilationDependencies, activity);
        }
    }

    /**
     * Each binding lives in an f_2 holder field. A ComponentProvider reads sibling holders only
     * when its own get() runs, so the graph is wired first and resolved lazily.
     */
    private static final class ExploreUsersCompilationComponentImpl implements ExploreTwoUsersCompilationComponent {

        private f_2<ToolbarController> toolbarController;

        private f_2<FragmentViewStatesHolderImpl> viewStatesHolder;

        private f_2<PassthroughItemsFilter> passthroughItemsFilter;

        private f_2<ItemsFilter> itemsFilter;

        private f_2<ContentFilter> contentFilter;

        private f_2<ShareTargetIconLoader> shareTargetIconLoader;

        private f_2<SocialLinkPolicy> socialLinkPolicy;

        private f_2<SnapchatInstallChecker> snapchatInstallChecker;

        private f_2<ShareActionFilter> shareActionFilter;

        private f_2<SocialShareActionsProvider> socialShareActionsProvider;

        private f_2<SubscriptionChecker> subscriptionChecker;

        private f_2<AdsEligibility> adsEligibility;

        private f_2<ChatFeatures> chatFeatures;

        private f_2<ChatExperimentCriterion> chatExperimentCriterion;

        private f_2<ExperimentFlagChecker> experimentFlagChecker;

        private f_2<ContentActionsProvider> contentActionsProvider;

        private f_2<CommentShareActionsProvider> commentShareActionsProvider;

        private f_2<ContentActionsMerger> contentActionsMerger;

        private f_2<ShareOptionsProvider> shareOptionsProvider;

        private f_2<ShareActionsUseCase> shareActionsUseCase;

        private f_2<ShareSheetView> shareSheetView;

        private f_2<GalleryShareSheet> galleryShareSheet;

        private f_2<SharePresenter> sharePresenter;

        private f_2<ProfileExploreNavigator> profileExploreNavigator;

        private final AppCompatActivity activity;

        private final ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies;

        /**
         * Same object as this. It is handed to every ComponentProvider so each one can reach the
         * sibling holders.
         */
        private final ExploreUsersCompilationComponentImpl exploreUsersCompilationComponentImpl = this;

        private ExploreUsersCompilationComponentImpl(ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies, AppCompatActivity activity) {
            this.activity = activity;
            this.exploreTwoUsersCompilationDependencies = exploreTwoUsersCompilationDependencies;
            // initialize must finish before any get() runs. Every case in ComponentProvider.get()
            // reads other holder fields, and any field not yet assigned would still be null.
            initialize(exploreTwoUsersCompilationDependencies, activity);
        }

        /**
         * Creates a new gate on every call. It has no holder field, so two ContentActionsProvider
         * builds would not share one.
         */
        private FeaturedSubscriptionGate createFeaturedSubscriptionGate() {
            return new FeaturedSubscriptionGate(zy.e_2.c(exploreTwoUsersCompilationDependencies.getGarlaVelAppExperimentsHelper()), zy.e_2.c(exploreTwoUsersCompilationDependencies.getAuthSessionManager()), zy.e_2.c(exploreTwoUsersCompilationDependencies.getPaidSubscriptionCriterion()));
        }

        /**
         * These accessors return the holder itself, not its value. The return type is raw f_2, so
         * get() yields Object and each caller in ComponentProvider casts it.
         */
        static AppCompatActivity activity(ExploreUsersCompilationComponentImpl component) {
            return component.activity;
        }

        static f_2 experimentFlagChecker(ExploreUsersCompilationComponentImpl component) {
            return component.experimentFlagChecker;
        }

        static f_2 shareSheetView(ExploreUsersCompilationComponentImpl component) {
            return component.shareSheetView;
        }

        static f_2 chatExperimentCriterion(ExploreUsersCompilationComponentImpl component) {
            return component.chatExperimentCriterion;
        }

        static f_2 commentShareActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.commentShareActionsProvider;
        }

        static f_2 shareActionsUseCase(ExploreUsersCompilationComponentImpl component) {
            return component.shareActionsUseCase;
        }

        static f_2 contentActionsMerger(ExploreUsersCompilationComponentImpl component) {
            return component.contentActionsMerger;
        }

        static ExploreTwoUsersCompilationDependencies dependencies(ExploreUsersCompilationComponentImpl component) {
            return component.exploreTwoUsersCompilationDependencies;
        }

        static f_2 contentActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.contentActionsProvider;
        }

        static f_2 adsEligibility(ExploreUsersCompilationComponentImpl component) {
            return component.adsEligibility;
        }

        static f_2 shareOptionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.shareOptionsProvider;
        }

        static f_2 chatFeatures(ExploreUsersCompilationComponentImpl component) {
            return component.chatFeatures;
        }

        static f_2 itemsFilter(ExploreUsersCompilationComponentImpl component) {
            return component.itemsFilter;
        }

        static f_2 subscriptionChecker(ExploreUsersCompilationComponentImpl component) {
            return component.subscriptionChecker;
        }

        static f_2 socialLinkPolicy(ExploreUsersCompilationComponentImpl component) {
            return component.socialLinkPolicy;
        }

        static f_2 snapchatInstallChecker(ExploreUsersCompilationComponentImpl component) {
            return component.snapchatInstallChecker;
        }

        static f_2 shareTargetIconLoader(ExploreUsersCompilationComponentImpl component) {
            return component.shareTargetIconLoader;
        }

        static f_2 shareActionFilter(ExploreUsersCompilationComponentImpl component) {
            return component.shareActionFilter;
        }

        static f_2 socialShareActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.socialShareActionsProvider;
        }

        /**
         * Builds a new SharingActionsProvider per call. Only case 5 (ShareActionsUseCase) uses it.
         */
        static SharingActionsProvider sharingActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.createSharingActionsProvider();
        }

        /**
         * Per-call gate for case 11. It reads the experiments helper, auth session and
         * paid-subscription criterion from the dependencies.
         */
        static FeaturedSubscriptionGate featuredSubscriptionGate(ExploreUsersCompilationComponentImpl component) {
            return component.createFeaturedSubscriptionGate();
        }

        /**
         * Creates a new repository on each call over the cache DAO from the dependencies.
         * injectMembers calls it once per inject.
         */
        private UserFeedRepository createUserFeedRepository() {
            return new UserFeedRepository(zy.e_2.c(exploreTwoUsersCompilationDependencies.getExploreTwoUsersCacheDao()));
        }

        /**
         * Assignment order here does not control build order, because providers read fields only
         * at get() time. Provider ids do not follow field order either; for example, contentFilter
         * is id 2 and the passthrough filter is id 3. Most holders are wrapped by zy.b_2.d and
         * five by i_2.a. Changing a wrapper changes only how that one holder serves get(), not
         * which constructor runs.
         */
        private void initialize(final ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies, final AppCompatActivity activity) {
            this.toolbarController = zy.b_2.d(new ComponentProvider<ToolbarController>(exploreUsersCompilationComponentImpl, 0));
            this.viewStatesHolder = zy.b_2.d(new ComponentProvider<FragmentViewStatesHolderImpl>(exploreUsersCompilationComponentImpl, 1));
            // Provider id 3 is kept twice: unwrapped in passthroughItemsFilter and wrapped in
            // itemsFilter. ContentFilter (case 2) reads itemsFilter, not the unwrapped field.
            ComponentProvider<PassthroughItemsFilter> componentProvider = new ComponentProvider<PassthroughItemsFilter>(exploreUsersCompilationComponentImpl, 3);
            this.passthroughItemsFilter = componentProvider;
            this.itemsFilter = zy.b_2.d(componentProvider);
            this.contentFilter = zy.b_2.d(new ComponentProvider<ContentFilter>(exploreUsersCompilationComponentImpl, 2));
            this.shareTargetIconLoader = i_2.a(new ComponentProvider<ShareTargetIconLoader>(exploreUsersCompilationComponentImpl, 7));
            this.socialLinkPolicy = zy.b_2.d(new ComponentProvider<SocialLinkPolicy>(exploreUsersCompilationComponentImpl, 9));
            this.snapchatInstallChecker = zy.b_2.d(new ComponentProvider<SnapchatInstallChecker>(exploreUsersCompilationComponentImpl, 10));
            this.shareActionFilter = zy.b_2.d(new ComponentProvider<ShareActionFilter>(exploreUsersCompilationComponentImpl, 8));
            this.socialShareActionsProvider = zy.b_2.d(new ComponentProvider<SocialShareActionsProvider>(exploreUsersCompilationComponentImpl, 6));
            this.subscriptionChecker = i_2.a(new ComponentProvider<SubscriptionChecker>(exploreUsersCompilationComponentImpl, 12));
            this.adsEligibility = i_2.a(new ComponentProvider<AdsEligibility>(exploreUsersCompilationComponentImpl, 13));
            this.chatFeatures = i_2.a(new ComponentProvider<ChatFeatures>(exploreUsersCompilationComponentImpl, 14));
            this.chatExperimentCriterion = i_2.a(new ComponentProvider<ChatExperimentCriterion>(exploreUsersCompilationComponentImpl, 15));
            this.experimentFlagChecker = i_2.a(new ComponentProvider<ExperimentFlagChecker>(exploreUsersCompilationComponentImpl, 16));
            this.contentActionsProvider = zy.b_2.d(new ComponentProvider<ContentActionsProvider>(exploreUsersCompilationComponentImpl, 11));
            this.commentShareActionsProvider = zy.b_2.d(new ComponentProvider<CommentShareActionsProvider>(exploreUsersCompilationComponentImpl, 17));
            this.contentActionsMerger = zy.b_2.d(new ComponentProvider<ContentActionsMerger>(exploreUsersCompilationComponentImpl, 18));
            this.shareOptionsProvider = zy.b_2.d(new ComponentProvider<ShareOptionsProvider>(exploreUsersCompilationComponentImpl, 19));
            this.shareActionsUseCase = zy.b_2.d(new ComponentProvider<ShareActionsUseCase>(exploreUsersCompilationComponentImpl, 5));
            this.shareSheetView = zy.b_2.d(new ComponentProvider<ShareSheetView>(exploreUsersCompilationComponentImpl, 20));
            // sharePresenter wraps provider id 4, which constructs a GalleryShareSheet. The
            // SharePresenter given to the fragment therefore comes from the GalleryShareSheet
            // constructor.
            ComponentProvider<GalleryShareSheet> componentProvider3 = new ComponentProvider<GalleryShareSheet>(exploreUsersCompilationComponentImpl, 4);
            this.galleryShareSheet = componentProvider3;
            this.sharePresenter = zy.b_2.d(componentProvider3);
            this.profileExploreNavigator = zy.b_2.d(new ComponentProvider<ProfileExploreNavigator>(exploreUsersCompilationComponentImpl, 21));
        }

        /**
         * Call only on a fully constructed component, since every holder is read here. The
         * fragment is changed in place and the same instance is returned.
         */
        private ExploreTwoUsersCompilationFragment injectMembers(ExploreTwoUsersCompilationFragment exploreTwoUsersCompilationFragment) {
            ToolbarFragmentSetters.setToolbarManager(exploreTwoUsersCompilationFragment, this.toolbarController.get());
            // The same viewStatesHolder field supplies both the state store and, two lines down,
            // the feed state helper.
            ToolbarFragmentSetters.setStateStore(exploreTwoUsersCompilationFragment, this.viewStatesHolder.get());
            CommonFeedAdapterComponentInjector.setFeedPresenter(exploreTwoUsersCompilationFragment, new ReportHelper());
            CommonFeedAdapterComponentInjector.setStateHelper(exploreTwoUsersCompilationFragment, this.viewStatesHolder.get());
            GalleryFragmentInjector.setSnackHelper(exploreTwoUsersCompilationFragment, zy.e_2.c(this.exploreTwoUsersCompilationDependencies.getSnackHelper()));
            ViewHoldersInjector.setMenuCacheRepository(exploreTwoUsersCompilationFragment, zy.e_2.c(this.exploreTwoUsersCompilationDependencies.getMenuCacheRepository()));
            ViewHoldersInjector.setContentFilter(exploreTwoUsersCompilationFragment, this.contentFilter.get());
            ExploreUsersFragmentInjector.setSharePresenter(exploreTwoUsersCompilationFragment, this.sharePresenter.get());
            ExploreUsersFragmentInjector.setShareController(exploreTwoUsersCompilationFragment, zy.e_2.c(this.exploreTwoUsersCompilationDependencies.getShareController()));
            ExploreUsersFragmentInjector.setProfileExploreNavigator(exploreTwoUsersCompilationFragment, this.profileExploreNavigator.get());
            // A new UserFeedRepository is created for each injected fragment, so repositories are
            // never shared between fragments.
            ExploreUsersFragmentInjector.setUserFeedRepository(exploreTwoUsersCompilationFragment, createUserFeedRepository());
            ExploreUsersFragmentInjector.setUserAvatarLoader(exploreTwoUsersCompilationFragment, zy.e_2.c(this.exploreTwoUsersCompilationDependencies.getUserAvatarLoader()));
            return exploreTwoUsersCompilationFragment;
        }

        private SharingActionsProvider createSharingActionsProvider() {
            return new SharingActionsProvider(this.socialLinkPolicy.get());
        }

        /**
         * The return value of injectMembers is dropped. The caller's fragment already holds every
         * injected field.
         */
        @Override
        public void inject(ExploreTwoUsersCompilationFragment exploreTwoUsersCompilationFragment) {
            injectMembers(exploreTwoUsersCompilationFragment);
        }

        /**
         * One class serves all bindings, and the int id chooses which constructor runs. Valid ids
         * are 0 through 21, and each is used by exactly one holder in initialize. A new binding
         * needs a new unused id, a matching case and a holder field.
         */
        private static final class ComponentProvider<T> implements f_2<T> {

            private final ExploreUsersCompilationComponentImpl exploreUsersCompilationComponentImpl;

            private final int id;

            ComponentProvider(ExploreUsersCompilationComponentImpl exploreUsersCompilationComponentImpl, int id) {
                this.exploreUsersCompilationComponentImpl = exploreUsersCompilationComponentImpl;
                this.id = id;
            }

            // Builds the binding selected by id.
            @Override
            public T get() {
                // The (T) cast is unchecked. If an id is paired with the wrong type argument,
                // nothing fails here; the ClassCastException appears where the caller first uses
                // the value.
                int i = this.id;
                switch (i) {
                    case 0:
                        return (T) new ToolbarController(ExploreUsersCompilationComponentImpl.activity(this.exploreUsersCompilationComponentImpl));
                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();
                    case 2:
                        // ContentFilter depends on the itemsFilter holder (provider id 3), so
                        // building id 2 also triggers a get() on id 3.
                        return (T) new ContentFilter((ItemsFilter) ExploreUsersCompilationComponentImpl.itemsFilter(this.exploreUsersCompilationComponentImpl).get());
                    case 3:
                        return (T) new PassthroughItemsFilter();
                    case 4:
                        // This is the deepest chain in the component. It pulls ShareActionsUseCase
                        // (id 5) and ShareSheetView (id 20), and id 5 in turn pulls ids 6, 11, 17,
                        // 18 and 19. The snack helper and share controller come straight from the
                        // dependencies rather than from holders.
                        return (T) new GalleryShareSheet((ShareActionsUseCase) ExploreUsersCompilationComponentImpl.shareActionsUseCase(this.exploreUsersCompilationComponentImpl).get(), ExploreUsersCompilationComponentImpl.activity(this.exploreUsersCompilationComponentImpl), (ShareSheetView) ExploreUsersCompilationComponentImpl.shareSheetView(this.exploreUsersCompilationComponentImpl).get(), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getSnackHelper()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getInnerAnalytic()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getShareController()));
                    case 5:
                        // The second argument is not a holder. sharingActionsProvider builds a new
                        // SharingActionsProvider on every get() of this case.
                        return (T) new ShareActionsUseCase((SocialShareActionsProvider) ExploreUsersCompilationComponentImpl.socialShareActionsProvider(this.exploreUsersCompilationComponentImpl).get(), ExploreUsersCompilationComponentImpl.sharingActionsProvider(this.exploreUsersCompilationComponentImpl), (ContentActionsProvider) ExploreUsersCompilationComponentImpl.contentActionsProvider(this.exploreUsersCompilationComponentImpl).get(), (CommentShareActionsProvider) ExploreUsersCompilationComponentImpl.commentShareActionsProvider(this.exploreUsersCompilationComponentImpl).get(), (ContentActionsMerger) ExploreUsersCompilationComponentImpl.contentActionsMerger(this.exploreUsersCompilationComponentImpl).get(), (ShareOptionsProvider) ExploreUsersCompilationComponentImpl.shareOptionsProvider(this.exploreUsersCompilationComponentImpl).get());
                    case 6:
                        return (T) new SocialShareActionsProvider((ShareTargetIconLoader) ExploreUsersCompilationComponentImpl.shareTargetIconLoader(this.exploreUsersCompilationComponentImpl).get(), (ShareActionFilter) ExploreUsersCompilationComponentImpl.shareActionFilter(this.exploreUsersCompilationComponentImpl).get(), (SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get());
                    case 7:
                        return (T) new ShareTargetIconLoader(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getContext()));
                    case 8:
                        // SocialLinkPolicy (id 9) is shared by ids 6, 8, 11, 17 and 19 and by
                        // SharingActionsProvider. A change to how id 9 is held affects all of
                        // them.
                        return (T) new ShareActionFilter((SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get(), (SnapchatInstallChecker) ExploreUsersCompilationComponentImpl.snapchatInstallChecker(this.exploreUsersCompilationComponentImpl).get(), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getContext()));
                    case 9:
                        return (T) new SocialLinkPolicy(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getStoreSafeModeCriterion()));
                    case 10:
                        return (T) new SnapchatInstallChecker(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getContext()));
                    case 11:
                        // Needs ids 9 and 12 through 16, plus a FeaturedSubscriptionGate created
                        // fresh for this call.
                        return (T) new ContentActionsProvider(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getAuthSessionManager()), (SubscriptionChecker) ExploreUsersCompilationComponentImpl.subscriptionChecker(this.exploreUsersCompilationComponentImpl).get(), (SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get(), (AdsEligibility) ExploreUsersCompilationComponentImpl.adsEligibility(this.exploreUsersCompilationComponentImpl).get(), (ChatFeatures) ExploreUsersCompilationComponentImpl.chatFeatures(this.exploreUsersCompilationComponentImpl).get(), (ChatExperimentCriterion) ExploreUsersCompilationComponentImpl.chatExperimentCriterion(this.exploreUsersCompilationComponentImpl).get(), (ExperimentFlagChecker) ExploreUsersCompilationComponentImpl.experimentFlagChecker(this.exploreUsersCompilationComponentImpl).get(), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppFeaturesHelper()), ExploreUsersCompilationComponentImpl.featuredSubscriptionGate(this.exploreUsersCompilationComponentImpl));
                    case 12:
                        return (T) new SubscriptionChecker(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getPaidSubscriptionCriterion()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getAuthSessionManager()));
                    case 13:
                        return (T) new AdsEligibility(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getAuthSessionManager()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppFeaturesHelper()));
                    case 14:
                        return (T) new ChatFeatures(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()));
                    case 15:
                        return (T) new ChatExperimentCriterion(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()));
                    case 16:
                        return (T) new ExperimentFlagChecker(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()));
                    case 17:
                        return (T) new CommentShareActionsProvider((SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get());
                    case 18:
                        return (T) new ContentActionsMerger();
                    case 19:
                        return (T) new ShareOptionsProvider((SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get());
                    case 20:
                        return (T) new ShareSheetView(ExploreUsersCompilationComponentImpl.activity(this.exploreUsersCompilationComponentImpl));
                    case 21:
                        return (T) new ProfileExploreNavigator(zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getExploreCoordinator()), zy.e_2.c(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getProfileCoordinator()));
                    default:
                        // An id outside 0 through 21 fails here, with the bad id carried in the
                        // AssertionError.
                        throw new AssertionError(i);
                }
            }
        }
    }

}
