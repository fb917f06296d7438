/*
 * Builds the dependency graph for the explore users compilation screen and injects an
 * ExploreTwoUsersCompilationFragment with it. factory() returns a factory whose create call
 * null-checks the dependencies object and the activity, then builds a component. The component's
 * initialize stores one holder per binding: a ComponentProvider tagged with an id, mostly wrapped
 * in a caching check. Nothing is built until inject runs. injectMembers then calls get() on the
 * holders it needs, and each switch case in ComponentProvider pulls its own inputs from sibling
 * holders or from the dependencies object. Cached holders live in the component, so each component
 * instance keeps its own copies and shares them with every fragment it injects.
 */
package explore.users2;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatFeatures;
import app.chat.criteria.ChatExperimentCriterion;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import content.save.SubscriptionChecker;
import explore.navigation2.ProfileExploreNavigator;
import exploreusers.ExploreUsersFragmentInjector;
import gallery.share.GalleryShareSheet;
import gallery.share.SharePresenter;
import app.installcheck.SnapchatInstallChecker;
import mobi.garlavel.common.CommonFeedAdapterComponentInjector;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import app.monetization.AdsEligibility;
import mobi.garlavel.helpers.ReportHelper;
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
import ui.viewstate.FragmentViewStatesHolderImpl;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds only the static factory; all state lives in the component instances it creates.
 */
public final class ExploreUsersCompilationComponents {

    /**
     * Each call returns a new factory object; the factory holds no state, so separate factories
     * build independent components.
     */
    public static ExploreTwoUsersCompilationComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements ExploreTwoUsersCompilationComponent.Factory {
        @Override
        public ExploreTwoUsersCompilationComponent create(ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies, AppCompatActivity activity) {
            // Both arguments pass through dagger.internal.Preconditions.checkNotNull before the component is built, so construction
            // never starts from an unchecked argument.
            dagger.internal.Preconditions.checkNotNull(exploreTwoUsersCompilationDependencies);
            dagger.internal.Preconditions.checkNotNull(activity);
            // A new component is made on every create call, so cached bindings are never shared
            // between two calls, even with the same activity.
            return new ExploreUsersCompilationComponentImpl(exploreTwoUsersCompilationDependencies, activity);
        }
    }

    /**
     * Each binding lives in an Provider holder field. A ComponentProvider reads sibling holders only
     * when its own get() runs, so the graph is wired first and resolved lazily.
     */
    private static final class ExploreUsersCompilationComponentImpl implements ExploreTwoUsersCompilationComponent {

        /**
         * Cached by DoubleCheck and built from the component's activity (case 0), then handed to
         * the fragment as its toolbar manager.
         */
        private Provider<ToolbarController> toolbarController;

        /**
         * Cached instance of the ui.viewstate class; this is a different class from the same-named
         * one in mobi.garlavel.arch, which injectMembers creates fresh on each call.
         */
        private Provider<FragmentViewStatesHolderImpl> viewStatesHolder;

        /**
         * Raw, uncached holder for id 3: each get() on it makes a new GarlaVelContentFilter.
         */
        private Provider<GarlaVelContentFilter> passthroughItemsFilter;

        /**
         * Wraps the same id 3 holder as passthroughItemsFilter in DoubleCheck, so it returns one
         * cached filter, separate from the one held by contentFilter.
         */
        private Provider<GarlaVelContentFilter> itemsFilter;

        /**
         * Cached filter from id 2; this is the one written into the fragment's
         * mGarlaVelContentFilter.
         */
        private Provider<GarlaVelContentFilter> contentFilter;

        /**
         * SingleCheck holder: it caches the first value but takes no lock, so concurrent first
         * calls may each build and return their own instance.
         */
        private Provider<ShareTargetIconLoader> shareTargetIconLoader;

        /**
         * One cached policy per component, passed to every binding that asks for it: ids 6, 8, 11,
         * 17 and 19, plus each SharingActionsProvider.
         */
        private Provider<SocialLinkPolicy> socialLinkPolicy;

        private Provider<SnapchatInstallChecker> snapchatInstallChecker;

        private Provider<ShareActionFilter> shareActionFilter;

        private Provider<SocialShareActionsProvider> socialShareActionsProvider;

        private Provider<SubscriptionChecker> subscriptionChecker;

        private Provider<AdsEligibility> adsEligibility;

        private Provider<ChatFeatures> chatFeatures;

        private Provider<ChatExperimentCriterion> chatExperimentCriterion;

        private Provider<ExperimentFlagChecker> experimentFlagChecker;

        private Provider<ContentActionsProvider> contentActionsProvider;

        private Provider<CommentShareActionsProvider> commentShareActionsProvider;

        private Provider<ContentActionsMerger> contentActionsMerger;

        private Provider<ShareOptionsProvider> shareOptionsProvider;

        /**
         * Cached once per component; case 4 reads it, so the share presenter holds this single use
         * case.
         */
        private Provider<ShareActionsUseCase> shareActionsUseCase;

        /**
         * Cached view built from the activity (case 20); case 4 reads it through this holder.
         */
        private Provider<ShareSheetView> shareSheetView;

        /**
         * Raw, uncached holder for id 4; a get() here would build a second GalleryShareSheet,
         * apart from the one cached in sharePresenter.
         */
        private Provider<GalleryShareSheet> galleryShareSheet;

        /**
         * DoubleCheck over the same id 4 holder, so it yields the one cached GalleryShareSheet
         * that injectMembers passes to setSharePresenter.
         */
        private Provider<SharePresenter> sharePresenter;

        /**
         * Cached navigator built from the explore and profile coordinators of the dependencies
         * (case 21).
         */
        private Provider<ProfileExploreNavigator> profileExploreNavigator;

        /**
         * Held for cases 0, 4 and 20, which pass it to their constructors; the component keeps
         * this reference for its whole life.
         */
        private final AppCompatActivity activity;

        /**
         * Source of every external input; its getters are called again whenever a case or accessor
         * needs them, and each result is null-checked at that point.
         */
        private final ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies;

        /**
         * Instance field initializers run before the constructor body, so this self-reference is
         * already set when initialize hands it to each ComponentProvider.
         */
        private final ExploreUsersCompilationComponentImpl exploreUsersCompilationComponentImpl = this;

        private ExploreUsersCompilationComponentImpl(ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies, AppCompatActivity activity) {
            this.activity = activity;
            this.exploreTwoUsersCompilationDependencies = exploreTwoUsersCompilationDependencies;
            // Fields are assigned first, though holders read them through the static accessors
            // only when a get() runs, not here.
            initialize(exploreTwoUsersCompilationDependencies, activity);
        }

        /**
         * Unscoped: a new gate is made on each call. Its only caller is case 11, whose result
         * contentActionsProvider caches, so in practice one gate is built per component.
         */
        private FeaturedSubscriptionGate createFeaturedSubscriptionGate() {
            return new FeaturedSubscriptionGate(dagger.internal.Preconditions.checkNotNullFromComponent(exploreTwoUsersCompilationDependencies.getGarlaVelAppExperimentsHelper()), dagger.internal.Preconditions.checkNotNullFromComponent(exploreTwoUsersCompilationDependencies.getAuthSessionManager()), dagger.internal.Preconditions.checkNotNullFromComponent(exploreTwoUsersCompilationDependencies.getPaidSubscriptionCriterion()));
        }

        /**
         * These accessors return the holder itself, not its value. The return type is raw Provider, so
         * get() yields Object and each caller in ComponentProvider casts it.
         */
        static AppCompatActivity activity(ExploreUsersCompilationComponentImpl component) {
            // Returns the stored activity itself, since it is a plain value rather than a holder.
            return component.activity;
        }

        static Provider experimentFlagChecker(ExploreUsersCompilationComponentImpl component) {
            return component.experimentFlagChecker;
        }

        static Provider shareSheetView(ExploreUsersCompilationComponentImpl component) {
            return component.shareSheetView;
        }

        static Provider chatExperimentCriterion(ExploreUsersCompilationComponentImpl component) {
            return component.chatExperimentCriterion;
        }

        static Provider commentShareActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.commentShareActionsProvider;
        }

        static Provider shareActionsUseCase(ExploreUsersCompilationComponentImpl component) {
            return component.shareActionsUseCase;
        }

        static Provider contentActionsMerger(ExploreUsersCompilationComponentImpl component) {
            return component.contentActionsMerger;
        }

        /**
         * Returns the dependencies object itself; cases call its getters on each build.
         */
        static ExploreTwoUsersCompilationDependencies dependencies(ExploreUsersCompilationComponentImpl component) {
            return component.exploreTwoUsersCompilationDependencies;
        }

        static Provider contentActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.contentActionsProvider;
        }

        static Provider adsEligibility(ExploreUsersCompilationComponentImpl component) {
            return component.adsEligibility;
        }

        static Provider shareOptionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.shareOptionsProvider;
        }

        static Provider chatFeatures(ExploreUsersCompilationComponentImpl component) {
            return component.chatFeatures;
        }

        static Provider itemsFilter(ExploreUsersCompilationComponentImpl component) {
            return component.itemsFilter;
        }

        static Provider subscriptionChecker(ExploreUsersCompilationComponentImpl component) {
            return component.subscriptionChecker;
        }

        static Provider socialLinkPolicy(ExploreUsersCompilationComponentImpl component) {
            return component.socialLinkPolicy;
        }

        static Provider snapchatInstallChecker(ExploreUsersCompilationComponentImpl component) {
            return component.snapchatInstallChecker;
        }

        static Provider shareTargetIconLoader(ExploreUsersCompilationComponentImpl component) {
            return component.shareTargetIconLoader;
        }

        static Provider shareActionFilter(ExploreUsersCompilationComponentImpl component) {
            return component.shareActionFilter;
        }

        static Provider socialShareActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.socialShareActionsProvider;
        }

        /**
         * Unlike the Provider accessors, this one and featuredSubscriptionGate build a new object
         * on every call instead of returning a holder.
         */
        static SharingActionsProvider sharingActionsProvider(ExploreUsersCompilationComponentImpl component) {
            return component.createSharingActionsProvider();
        }

        static FeaturedSubscriptionGate featuredSubscriptionGate(ExploreUsersCompilationComponentImpl component) {
            return component.createFeaturedSubscriptionGate();
        }

        /**
         * Makes a new repository around the cache DAO on every inject, so two fragments injected
         * by one component do not share it.
         */
        private UserFeedRepository createUserFeedRepository() {
            return new UserFeedRepository(dagger.internal.Preconditions.checkNotNullFromComponent(exploreTwoUsersCompilationDependencies.getExploreTwoUsersCacheDao()));
        }

        /**
         * Assignment order here does not control build order, because providers read fields only
         * at get() time. Provider ids do not follow field order either; for example, contentFilter
         * is id 2 and the passthrough filter is id 3. Most holders are wrapped by dagger.internal.DoubleCheck.provider and
         * five by SingleCheck.provider. Changing a wrapper changes only how that one holder serves get(), not
         * which constructor runs.
         */
        private void initialize(final ExploreTwoUsersCompilationDependencies exploreTwoUsersCompilationDependencies, final AppCompatActivity activity) {
            this.toolbarController = dagger.internal.DoubleCheck.provider(new ComponentProvider<ToolbarController>(exploreUsersCompilationComponentImpl, 0));
            this.viewStatesHolder = dagger.internal.DoubleCheck.provider(new ComponentProvider<FragmentViewStatesHolderImpl>(exploreUsersCompilationComponentImpl, 1));
            // The id 3 provider is kept in a local so the same object serves both as the uncached
            // passthroughItemsFilter and as the source that itemsFilter wraps.
            ComponentProvider<GarlaVelContentFilter> componentProvider = new ComponentProvider<GarlaVelContentFilter>(exploreUsersCompilationComponentImpl, 3);
            this.passthroughItemsFilter = componentProvider;
            this.itemsFilter = dagger.internal.DoubleCheck.provider(componentProvider);
            this.contentFilter = dagger.internal.DoubleCheck.provider(new ComponentProvider<GarlaVelContentFilter>(exploreUsersCompilationComponentImpl, 2));
            this.shareTargetIconLoader = SingleCheck.provider(new ComponentProvider<ShareTargetIconLoader>(exploreUsersCompilationComponentImpl, 7));
            this.socialLinkPolicy = dagger.internal.DoubleCheck.provider(new ComponentProvider<SocialLinkPolicy>(exploreUsersCompilationComponentImpl, 9));
            this.snapchatInstallChecker = dagger.internal.DoubleCheck.provider(new ComponentProvider<SnapchatInstallChecker>(exploreUsersCompilationComponentImpl, 10));
            this.shareActionFilter = dagger.internal.DoubleCheck.provider(new ComponentProvider<ShareActionFilter>(exploreUsersCompilationComponentImpl, 8));
            this.socialShareActionsProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<SocialShareActionsProvider>(exploreUsersCompilationComponentImpl, 6));
            this.subscriptionChecker = SingleCheck.provider(new ComponentProvider<SubscriptionChecker>(exploreUsersCompilationComponentImpl, 12));
            this.adsEligibility = SingleCheck.provider(new ComponentProvider<AdsEligibility>(exploreUsersCompilationComponentImpl, 13));
            this.chatFeatures = SingleCheck.provider(new ComponentProvider<ChatFeatures>(exploreUsersCompilationComponentImpl, 14));
            this.chatExperimentCriterion = SingleCheck.provider(new ComponentProvider<ChatExperimentCriterion>(exploreUsersCompilationComponentImpl, 15));
            this.experimentFlagChecker = SingleCheck.provider(new ComponentProvider<ExperimentFlagChecker>(exploreUsersCompilationComponentImpl, 16));
            this.contentActionsProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<ContentActionsProvider>(exploreUsersCompilationComponentImpl, 11));
            this.commentShareActionsProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<CommentShareActionsProvider>(exploreUsersCompilationComponentImpl, 17));
            this.contentActionsMerger = dagger.internal.DoubleCheck.provider(new ComponentProvider<ContentActionsMerger>(exploreUsersCompilationComponentImpl, 18));
            this.shareOptionsProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<ShareOptionsProvider>(exploreUsersCompilationComponentImpl, 19));
            this.shareActionsUseCase = dagger.internal.DoubleCheck.provider(new ComponentProvider<ShareActionsUseCase>(exploreUsersCompilationComponentImpl, 5));
            this.shareSheetView = dagger.internal.DoubleCheck.provider(new ComponentProvider<ShareSheetView>(exploreUsersCompilationComponentImpl, 20));
            // Same pattern as the filter: one id 4 provider is stored raw in galleryShareSheet and
            // wrapped for sharePresenter.
            ComponentProvider<GalleryShareSheet> componentProvider3 = new ComponentProvider<GalleryShareSheet>(exploreUsersCompilationComponentImpl, 4);
            this.galleryShareSheet = componentProvider3;
            // The raw Provider cast lets a holder typed for GalleryShareSheet be stored as
            // Provider<SharePresenter>; generics give no check here, so the object's type is
            // tested only by the cast the compiler inserts at the get() call in injectMembers.
            this.sharePresenter = dagger.internal.DoubleCheck.provider((Provider) componentProvider3);
            this.profileExploreNavigator = dagger.internal.DoubleCheck.provider(new ComponentProvider<ProfileExploreNavigator>(exploreUsersCompilationComponentImpl, 21));
        }

        /**
         * Sets each fragment dependency in turn. If a dependency getter returns null,
         * checkNotNullFromComponent throws NullPointerException part way through, and the fields
         * set before it stay set.
         */
        private ExploreTwoUsersCompilationFragment injectMembers(ExploreTwoUsersCompilationFragment exploreTwoUsersCompilationFragment) {
            // On the first inject, get() builds the ToolbarController from the activity; later
            // injects receive the same cached object.
            ToolbarFragmentSetters.setToolbarManager(exploreTwoUsersCompilationFragment, this.toolbarController.get());
            ToolbarFragmentSetters.setStateStore(exploreTwoUsersCompilationFragment, this.viewStatesHolder.get());
            // ReportHelper and the arch FragmentViewStatesHolderImpl on the next line are created
            // here on every call, outside any holder, so each fragment gets its own.
            CommonFeedAdapterComponentInjector.setFeedPresenter(exploreTwoUsersCompilationFragment, new ReportHelper());
            CommonFeedAdapterComponentInjector.setStateHelper(exploreTwoUsersCompilationFragment, new mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl());
            // Read straight from the dependencies on each inject, with no caching in this
            // component.
            exploreTwoUsersCompilationFragment.mMenuCacheRepository = dagger.internal.Preconditions.checkNotNullFromComponent(this.exploreTwoUsersCompilationDependencies.getMenuCacheRepository());
            exploreTwoUsersCompilationFragment.mGarlaVelContentFilter = this.contentFilter.get();
            // On the first inject this builds ids 4 through 20: case 4 needs the use case (5),
            // whose inputs cover ids 6 to 19, and the sheet view (20).
            ExploreUsersFragmentInjector.setSharePresenter(exploreTwoUsersCompilationFragment, this.sharePresenter.get());
            // getShareController is called here and again in case 4; whether both calls return one
            // object depends on the dependencies implementation.
            ExploreUsersFragmentInjector.setShareController(exploreTwoUsersCompilationFragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.exploreTwoUsersCompilationDependencies.getShareController()));
            ExploreUsersFragmentInjector.setProfileExploreNavigator(exploreTwoUsersCompilationFragment, this.profileExploreNavigator.get());
            ExploreUsersFragmentInjector.setUserFeedRepository(exploreTwoUsersCompilationFragment, createUserFeedRepository());
            ExploreUsersFragmentInjector.setUserAvatarLoader(exploreTwoUsersCompilationFragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.exploreTwoUsersCompilationDependencies.getUserAvatarLoader()));
            return exploreTwoUsersCompilationFragment;
        }

        /**
         * Reads the cached policy, so each new SharingActionsProvider shares it with the other
         * share bindings; case 5 is the only caller.
         */
        private SharingActionsProvider createSharingActionsProvider() {
            return new SharingActionsProvider(this.socialLinkPolicy.get());
        }

        @Override
        public void inject(ExploreTwoUsersCompilationFragment exploreTwoUsersCompilationFragment) {
            // The fragment returned by injectMembers is dropped; injection works through side
            // effects on the fragment passed in.
            injectMembers(exploreTwoUsersCompilationFragment);
        }

        /**
         * One class serves all 22 bindings. The int id picks the switch case, and the component
         * reference gives each case access to sibling holders and to the dependencies.
         */
        private static final class ComponentProvider<T> implements Provider<T> {

            private final ExploreUsersCompilationComponentImpl exploreUsersCompilationComponentImpl;

            /**
             * Valid ids are 0 to 21, and each is matched by exactly one case in get().
             */
            private final int id;

            ComponentProvider(ExploreUsersCompilationComponentImpl exploreUsersCompilationComponentImpl, int id) {
                this.exploreUsersCompilationComponentImpl = exploreUsersCompilationComponentImpl;
                this.id = id;
            }

            // Builds the binding selected by id.
            @Override
            public T get() {
                // Because T is erased, the (T) casts below are unchecked; a holder whose declared
                // type does not match its id fails with ClassCastException where the caller uses
                // the value, not here. A case must not read, directly or through other cases, a
                // holder that leads back to itself: caches store a value only after get() returns,
                // so the call would recurse without end.
                int i = this.id;
                switch (i) {
                    case 0:
                        return (T) new ToolbarController(ExploreUsersCompilationComponentImpl.activity(this.exploreUsersCompilationComponentImpl));
                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();
                    case 2:
                        // Cases 2 and 3 build the same type with no inputs; having separate ids
                        // lets contentFilter and itemsFilter cache separate instances.
                        return (T) new GarlaVelContentFilter();
                    case 3:
                        return (T) new GarlaVelContentFilter();
                    case 4:
                        // Arguments are evaluated left to right, so shareActionsUseCase and all
                        // its inputs are built before shareSheetView, and the three dependency
                        // getters run last; a null from any of them throws before the sheet
                        // exists.
                        return (T) new GalleryShareSheet((ShareActionsUseCase) ExploreUsersCompilationComponentImpl.shareActionsUseCase(this.exploreUsersCompilationComponentImpl).get(), ExploreUsersCompilationComponentImpl.activity(this.exploreUsersCompilationComponentImpl), (ShareSheetView) ExploreUsersCompilationComponentImpl.shareSheetView(this.exploreUsersCompilationComponentImpl).get(), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getSnackHelper()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getInnerAnalytic()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getShareController()));
                    case 5:
                        // Only the second argument is not a holder read, since
                        // sharingActionsProvider builds a new SharingActionsProvider; the use case
                        // is cached, so this runs once per component.
                        return (T) new ShareActionsUseCase((SocialShareActionsProvider) ExploreUsersCompilationComponentImpl.socialShareActionsProvider(this.exploreUsersCompilationComponentImpl).get(), ExploreUsersCompilationComponentImpl.sharingActionsProvider(this.exploreUsersCompilationComponentImpl), (ContentActionsProvider) ExploreUsersCompilationComponentImpl.contentActionsProvider(this.exploreUsersCompilationComponentImpl).get(), (CommentShareActionsProvider) ExploreUsersCompilationComponentImpl.commentShareActionsProvider(this.exploreUsersCompilationComponentImpl).get(), (ContentActionsMerger) ExploreUsersCompilationComponentImpl.contentActionsMerger(this.exploreUsersCompilationComponentImpl).get(), (ShareOptionsProvider) ExploreUsersCompilationComponentImpl.shareOptionsProvider(this.exploreUsersCompilationComponentImpl).get());
                    case 6:
                        // The policy is first built inside case 8 while the second argument
                        // resolves, and the third argument then receives that same cached
                        // instance.
                        return (T) new SocialShareActionsProvider((ShareTargetIconLoader) ExploreUsersCompilationComponentImpl.shareTargetIconLoader(this.exploreUsersCompilationComponentImpl).get(), (ShareActionFilter) ExploreUsersCompilationComponentImpl.shareActionFilter(this.exploreUsersCompilationComponentImpl).get(), (SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get());
                    case 7:
                        // getContext is read separately here and in cases 8 and 10, and each call
                        // is null-checked.
                        return (T) new ShareTargetIconLoader(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getContext()));
                    case 8:
                        return (T) new ShareActionFilter((SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get(), (SnapchatInstallChecker) ExploreUsersCompilationComponentImpl.snapchatInstallChecker(this.exploreUsersCompilationComponentImpl).get(), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getContext()));
                    case 9:
                        // Both inputs come from the dependencies, so the policy does not depend on
                        // any other holder.
                        return (T) new SocialLinkPolicy(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getStoreSafeModeCriterion()));
                    case 10:
                        return (T) new SnapchatInstallChecker(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getContext()));
                    case 11:
                        // Combines two dependency getters, six holders and one fresh
                        // FeaturedSubscriptionGate; the gate and SubscriptionChecker (case 12)
                        // both read getAuthSessionManager and getPaidSubscriptionCriterion from
                        // the dependencies.
                        return (T) new ContentActionsProvider(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getAuthSessionManager()), (SubscriptionChecker) ExploreUsersCompilationComponentImpl.subscriptionChecker(this.exploreUsersCompilationComponentImpl).get(), (SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get(), (AdsEligibility) ExploreUsersCompilationComponentImpl.adsEligibility(this.exploreUsersCompilationComponentImpl).get(), (ChatFeatures) ExploreUsersCompilationComponentImpl.chatFeatures(this.exploreUsersCompilationComponentImpl).get(), (ChatExperimentCriterion) ExploreUsersCompilationComponentImpl.chatExperimentCriterion(this.exploreUsersCompilationComponentImpl).get(), (ExperimentFlagChecker) ExploreUsersCompilationComponentImpl.experimentFlagChecker(this.exploreUsersCompilationComponentImpl).get(), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppFeaturesHelper()), ExploreUsersCompilationComponentImpl.featuredSubscriptionGate(this.exploreUsersCompilationComponentImpl));
                    case 12:
                        return (T) new SubscriptionChecker(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getPaidSubscriptionCriterion()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getAuthSessionManager()));
                    case 13:
                        return (T) new AdsEligibility(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getAuthSessionManager()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppFeaturesHelper()));
                    case 14:
                        // Cases 14 to 16 each take only the experiments helper, yet each has its
                        // own SingleCheck holder and so its own instance.
                        return (T) new ChatFeatures(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()));
                    case 15:
                        return (T) new ChatExperimentCriterion(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()));
                    case 16:
                        return (T) new ExperimentFlagChecker(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getGarlaVelAppExperimentsHelper()));
                    case 17:
                        return (T) new CommentShareActionsProvider((SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get());
                    case 18:
                        // Takes no inputs; DoubleCheck still makes it a single shared instance per
                        // component.
                        return (T) new ContentActionsMerger();
                    case 19:
                        return (T) new ShareOptionsProvider((SocialLinkPolicy) ExploreUsersCompilationComponentImpl.socialLinkPolicy(this.exploreUsersCompilationComponentImpl).get());
                    case 20:
                        return (T) new ShareSheetView(ExploreUsersCompilationComponentImpl.activity(this.exploreUsersCompilationComponentImpl));
                    case 21:
                        return (T) new ProfileExploreNavigator(dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getExploreCoordinator()), dagger.internal.Preconditions.checkNotNullFromComponent(ExploreUsersCompilationComponentImpl.dependencies(this.exploreUsersCompilationComponentImpl).getProfileCoordinator()));
                    // Reached only if a ComponentProvider is created with an id outside 0 to 21;
                    // the AssertionError carries that id.
                    default:
                        throw new AssertionError(i);
                }
            }
        }
    }

}
