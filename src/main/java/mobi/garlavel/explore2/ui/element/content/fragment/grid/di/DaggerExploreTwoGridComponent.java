/*
 * Wires the dependencies of ExploreTwoGridFragment with Dagger. A static factory() hands out a
 * Factory whose create checks its two arguments and builds one component, and the component's
 * constructor immediately runs initialize to build the whole provider graph. Objects the component
 * cannot make itself come from the ExploreTwoGridDependencies object, through small provider
 * classes that call its getters and reject null. Providers wrapped in DoubleCheck cache one
 * instance per component, so every fragment injected through the same component shares the toolbar
 * controller, view-state holder, share action providers and popup controller. inject then pushes
 * those shared instances, plus fresh per-call objects, into the fragment's members.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment;
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment_MembersInjector;
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller_Factory;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter_Factory;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter_Factory;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.InAppCriterion_Factory;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion;
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion_Factory;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewChatCriterion_Factory;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion_Factory;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.CommentShareActionsProvider;
import mobi.garlavel.social.share.actions.CommentShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.ContentActionsManager_Factory;
import mobi.garlavel.social.share.actions.ContentActionsMerger;
import mobi.garlavel.social.share.actions.ContentActionsMerger_Factory;
import mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider;
import mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.ProfileShareActionsProvider;
import mobi.garlavel.social.share.actions.ProfileShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.SocialShareActionFilter;
import mobi.garlavel.social.share.actions.SocialShareActionFilter_Factory;
import mobi.garlavel.social.share.actions.SocialShareActionsProvider;
import mobi.garlavel.social.share.actions.SocialShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion;
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion_Factory;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion_Factory;
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion;
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion_Factory;
import mobi.garlavel.social.share.actions.utils.SocialActionsImageDecorator;
import mobi.garlavel.social.share.actions.utils.SocialActionsImageDecorator_Factory;
import mobi.garlavel.social.share.link.LinkShareActionsProvider;
import mobi.garlavel.social.share.link.LinkShareActionsProvider_Factory;
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion;
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion_Factory;
import mobi.garlavel.social.share.video.model.SaveContentCriterion;
import mobi.garlavel.social.share.video.model.SaveContentCriterion_Factory;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;
import mobi.garlavel.social.share.view.BottomSheetViewBinder_Factory;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController_Factory;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.SnackHelper;

/**
 * The only way in is factory(); the private constructor keeps this holder class from ever being
 * instantiated.
 */
@DaggerGenerated
public final class DaggerExploreTwoGridComponent {

    private DaggerExploreTwoGridComponent() {
    }

    /**
     * Each call returns a new Factory that holds no state. All shared state lives in the component
     * that create returns, so callers that want shared instances must keep and reuse that
     * component.
     */
    public static ExploreTwoGridComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Every create call builds an independent component with its own cached providers, so objects
     * are never shared between two components.
     */
    private static final class Factory implements ExploreTwoGridComponent.Factory {
        @Override
        public ExploreTwoGridComponent create(ExploreTwoGridDependencies dependencies, AppCompatActivity context) {
            // Both arguments are checked up front, so a null fails here with NullPointerException
            // instead of later, when a provider is first asked for a value.
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(context);
            return new ExploreTwoGridComponentImpl(dependencies, context);
        }
    }

    /**
     * The constructor stores the dependencies and assigns every provider field. After that the
     * fields are only read, by inject and by the helper methods.
     */
    private static final class ExploreTwoGridComponentImpl implements ExploreTwoGridComponent {

        /**
         * Kept for the code that reads dependencies directly at injection time,
         * contentTailsNavigator and injectExploreTwoGridFragment, rather than through a provider
         * field.
         */
        private final ExploreTwoGridDependencies exploreTwoGridDependencies;
        private final ExploreTwoGridComponentImpl exploreTwoGridComponentImpl = this;
        /**
         * All provider fields are set once in initialize and never reassigned. Those wrapped in
         * DoubleCheck or SingleCheck cache their first value for the life of this component; the
         * rest build or fetch a new value on every get.
         */
        private Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider;
        private Provider<CommentShareActionsProvider> commentShareActionsProvider;
        private Provider<ContentActionsMerger> contentActionsMergerProvider;
        private Provider<LinkShareActionsProvider> linkShareActionsProvider;
        private Provider<ContentActionsManager> contentActionsManagerProvider;
        private Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;
        private Provider<SnackHelper> getSnackHelperProvider;
        private Provider<InnerAnalytic> getInnerAnalyticProvider;
        private Provider<ShareController> getShareControllerProvider;
        private Provider<DefaultNonContentSharePopupViewController> defaultNonContentSharePopupViewControllerProvider;
        private Provider<NonContentSharePopupViewController> bindNonContentSharePopupViewControllerProvider;
        private Provider<ActivePlayerDiller> activePlayerDillerProvider;
        /**
         * Wraps the activity passed to create. It is assigned inside the toolbar statement of
         * initialize and later reused by the bottom sheet binder and the popup controller.
         */
        private Provider<AppCompatActivity> provideActivityProvider;
        private Provider<ToolbarController> toolbarControllerProvider;
        private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
        private Provider<IUnreadContentFilter> bindUnreadContentFilterProvider;
        private Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;
        private Provider<Context> getContextProvider;
        private Provider<SocialActionsImageDecorator> socialActionsImageDecoratorProvider;
        private Provider<GarlaVelAppExperimentsHelper> getGarlaVelAppExperimentsHelperProvider;
        private Provider<GarlaVelAppFeaturesHelper> getGarlaVelAppFeaturesHelperProvider;
        private Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;
        private Provider<SharingPopupCriterion> sharingPopupCriterionProvider;
        private Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider;
        private Provider<SocialShareActionFilter> socialShareActionFilterProvider;
        private Provider<SocialShareActionsProvider> socialShareActionsProvider;
        private Provider<ProfileShareActionsProvider> profileShareActionsProvider;
        private Provider<AuthSessionManager> getAuthSessionManagerProvider;
        private Provider<SaveContentCriterion> saveContentCriterionProvider;
        private Provider<InAppManager> getInAppManagerProvider;
        private Provider<PromoteAccountCriterion> promoteAccountCriterionProvider;
        private Provider<InAppCriterion> inAppCriterionProvider;
        private Provider<NewChatCriterion> newChatCriterionProvider;
        private Provider<ChatEnabledCriterion> getChatEnabledCriterionProvider;
        private Provider<AddMemeFromSharingCriterion> addMemeFromSharingCriterionProvider;
        private Provider<BlockingUserCriterion> blockingUserCriterionProvider;

        /**
         * initialize runs only here, so a component is fully wired before Factory.create returns
         * it.
         */
        private ExploreTwoGridComponentImpl(ExploreTwoGridDependencies exploreTwoGridDependenciesParam, AppCompatActivity activityParam) {
            this.exploreTwoGridDependencies = exploreTwoGridDependenciesParam;

            initialize(exploreTwoGridDependenciesParam, activityParam);
        }

        /**
         * Builds a new navigator on every call from three dependency getters, each checked for
         * null. Nothing is cached, so each injected fragment receives its own navigator.
         */
        private ContentTailsNavigator contentTailsNavigator() {
            return new ContentTailsNavigator(Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getNavigationControllerProxy()), Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getVerticalFeedCriterion()), Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getHorizontalFeedCriterion()));
        }

        /**
         * Order matters in this method: each factory captures the provider field values passed to
         * it at that moment, so a field must be assigned before any later statement hands it on.
         * For example, provideActivityProvider is set inside the first statement because the
         * bottom sheet binder and the popup controller read it further down.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ExploreTwoGridDependencies exploreTwoGridDependenciesParam, final AppCompatActivity activityParam) {
            // DoubleCheck makes the toolbar controller lazy: it is created on the first injection,
            // not here, and that same instance goes to every later fragment injected by this
            // component.
            this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(this.provideActivityProvider = InstanceFactory.create(activityParam)));
            // One view-state holder per component; injectExploreTwoGridFragment reads it twice,
            // and both members get the same object.
            this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
            // The raw Provider cast lets the factory for FakeUnreadContentFilter stand in for
            // IUnreadContentFilter. That is why initialize carries @SuppressWarnings("unchecked").
            // The filter is created once and shared with GarlaVelContentFilter below.
            this.bindUnreadContentFilterProvider = DoubleCheck.provider((Provider) FakeUnreadContentFilter_Factory.create());
            // The content filter is cached as well, and it receives the provider of the unread
            // filter rather than the filter itself.
            this.garlaVelContentFilterProvider = DoubleCheck.provider(GarlaVelContentFilter_Factory.create(this.bindUnreadContentFilterProvider));
            // The dependency-backed providers assigned from here on call the matching getter on
            // each get and do not cache. Where a consumer needs a single value, the caching comes
            // from the DoubleCheck around that consumer.
            this.getContextProvider = new ContextProvider(exploreTwoGridDependenciesParam);
            // Unscoped; it is passed only to the cached socialShareActionsProvider.
            this.socialActionsImageDecoratorProvider = SocialActionsImageDecorator_Factory.create(this.getContextProvider);
            this.getGarlaVelAppExperimentsHelperProvider = new ExperimentsHelperProvider(exploreTwoGridDependenciesParam);
            this.getGarlaVelAppFeaturesHelperProvider = new FeaturesHelperProvider(exploreTwoGridDependenciesParam);
            // Unscoped, so every get builds a new criterion from the features helper. It feeds
            // both the sharing popup criterion and the blocking user criterion.
            this.storeSafeModeCriterionProvider = StoreSafeModeCriterion_Factory.create(this.getGarlaVelAppFeaturesHelperProvider);
            // The sharing popup criterion is cached and passed to six consumers: the social filter
            // and the social, profile, app, comment and link action providers. All of them consult
            // the same instance.
            this.sharingPopupCriterionProvider = DoubleCheck.provider(SharingPopupCriterion_Factory.create(this.getGarlaVelAppExperimentsHelperProvider, storeSafeModeCriterionProvider));
            this.snapchatSharingCriterionProvider = DoubleCheck.provider(SnapchatSharingCriterion_Factory.create(this.getContextProvider, this.getGarlaVelAppExperimentsHelperProvider));
            this.socialShareActionFilterProvider = DoubleCheck.provider(SocialShareActionFilter_Factory.create(this.sharingPopupCriterionProvider, this.snapchatSharingCriterionProvider, this.getContextProvider));
            this.socialShareActionsProvider = DoubleCheck.provider(SocialShareActionsProvider_Factory.create(this.socialActionsImageDecoratorProvider, this.socialShareActionFilterProvider, this.sharingPopupCriterionProvider));
            this.profileShareActionsProvider = ProfileShareActionsProvider_Factory.create(this.sharingPopupCriterionProvider);
            this.getAuthSessionManagerProvider = new AuthSessionManagerProvider(exploreTwoGridDependenciesParam);
            this.saveContentCriterionProvider = SaveContentCriterion_Factory.create(this.getGarlaVelAppExperimentsHelperProvider);
            this.getInAppManagerProvider = new InAppManagerProvider(exploreTwoGridDependenciesParam);
            // SingleCheck caches like DoubleCheck but without locking, so concurrent first calls
            // from several threads could build more than one instance. The unscoped InAppCriterion
            // is its only consumer here.
            this.promoteAccountCriterionProvider = SingleCheck.provider(PromoteAccountCriterion_Factory.create(getInAppManagerProvider, getGarlaVelAppExperimentsHelperProvider));
            // InAppCriterion is unscoped and combines the in-app manager, the cached
            // promote-account criterion, the session manager and both helpers. It is built when
            // the cached garlaVelShareActionsProvider first needs it.
            this.inAppCriterionProvider = InAppCriterion_Factory.create(getInAppManagerProvider, promoteAccountCriterionProvider, getAuthSessionManagerProvider, getGarlaVelAppExperimentsHelperProvider, getGarlaVelAppFeaturesHelperProvider);
            this.newChatCriterionProvider = NewChatCriterion_Factory.create(getGarlaVelAppFeaturesHelperProvider);
            this.getChatEnabledCriterionProvider = new ChatEnabledCriterionProvider(exploreTwoGridDependenciesParam);
            this.addMemeFromSharingCriterionProvider = AddMemeFromSharingCriterion_Factory.create(getGarlaVelAppExperimentsHelperProvider);
            this.blockingUserCriterionProvider = DoubleCheck.provider(BlockingUserCriterion_Factory.create(this.getGarlaVelAppExperimentsHelperProvider, this.storeSafeModeCriterionProvider));
            // Takes nine inputs, mixing cached, unscoped and dependency-backed providers; the
            // resulting actions provider itself is cached per component.
            this.garlaVelShareActionsProvider = DoubleCheck.provider(GarlaVelShareActionsProvider_Factory.create(this.getAuthSessionManagerProvider, this.saveContentCriterionProvider, this.sharingPopupCriterionProvider, this.inAppCriterionProvider, this.newChatCriterionProvider, this.getChatEnabledCriterionProvider, this.addMemeFromSharingCriterionProvider, this.getGarlaVelAppFeaturesHelperProvider, blockingUserCriterionProvider));
            this.commentShareActionsProvider = DoubleCheck.provider(CommentShareActionsProvider_Factory.create(this.sharingPopupCriterionProvider));
            // The merger needs no inputs but is still cached, so the actions manager keeps exactly
            // one merger.
            this.contentActionsMergerProvider = DoubleCheck.provider(ContentActionsMerger_Factory.create());
            this.linkShareActionsProvider = DoubleCheck.provider(LinkShareActionsProvider_Factory.create(this.sharingPopupCriterionProvider));
            // The actions manager combines the six action sources and the merger. It must come
            // after all of them are assigned, since it captures their provider fields.
            this.contentActionsManagerProvider = DoubleCheck.provider(ContentActionsManager_Factory.create(this.socialShareActionsProvider, this.profileShareActionsProvider, this.garlaVelShareActionsProvider, this.commentShareActionsProvider, this.contentActionsMergerProvider, this.linkShareActionsProvider));
            // Reads provideActivityProvider, which is why that field is assigned in the first
            // statement of this method.
            this.bottomSheetViewBinderProvider = DoubleCheck.provider(BottomSheetViewBinder_Factory.create(this.provideActivityProvider));
            this.getSnackHelperProvider = new SnackHelperProvider(exploreTwoGridDependenciesParam);
            this.getInnerAnalyticProvider = new InnerAnalyticProvider(exploreTwoGridDependenciesParam);
            this.getShareControllerProvider = new ShareControllerProvider(exploreTwoGridDependenciesParam);
            // Unscoped on its own. It takes the cached actions manager, the activity, the cached
            // bottom sheet binder and three dependency-backed providers.
            this.defaultNonContentSharePopupViewControllerProvider = DefaultNonContentSharePopupViewController_Factory.create(this.contentActionsManagerProvider, this.provideActivityProvider, this.bottomSheetViewBinderProvider, this.getSnackHelperProvider, this.getInnerAnalyticProvider, this.getShareControllerProvider);
            // Binding the interface to the default controller through a raw cast, wrapped in
            // DoubleCheck, means injectSharePopupController receives one popup controller per
            // component. Every fragment injected by that component gets the same instance.
            this.bindNonContentSharePopupViewControllerProvider = DoubleCheck.provider((Provider) defaultNonContentSharePopupViewControllerProvider);
            // ActivePlayerDiller has no inputs and is cached, so all fragments injected by one
            // component share one diller.
            this.activePlayerDillerProvider = DoubleCheck.provider(ActivePlayerDiller_Factory.create());
        }

        @CanIgnoreReturnValue
        private ExploreTwoGridFragment injectExploreTwoGridFragment(
                ExploreTwoGridFragment instance) {
            // Injectors run from the toolbar members, through the common feed adapter and explore
            // item grid members, to the ExploreTwoGridFragment members. Each one sets the members
            // declared for its own type.
            ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
            // This toolbar member and the common feed adapter member below both receive the single
            // cached view-state holder.
            ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
            // ReportHelper here, and ContentListTransformer further down, are built with new on
            // each injection, so no two fragments share them.
            CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, new ReportHelper());
            CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
            // Direct dependency reads like this one go through checkNotNullFromComponent, which
            // throws NullPointerException if the getter returns null. getFeedCacheOrmRepository is
            // read again later for injectRepository.
            ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getFeedCacheOrmRepository()));
            ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getMenuCacheRepository()));
            // The grid's content filter member takes the cached GarlaVelContentFilter, which wraps
            // the shared unread filter.
            ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
            ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getMenuController()));
            // A fresh navigator for each injection, built by contentTailsNavigator.
            ExploreTwoGridFragment_MembersInjector.injectNavigator(instance, contentTailsNavigator());
            ExploreTwoGridFragment_MembersInjector.injectExoPlayerFactory(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getExoPlayerFactory()));
            ExploreTwoGridFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getFeedCacheOrmRepository()));
            // Cached per component, so repeated injections hand out the same popup controller.
            ExploreTwoGridFragment_MembersInjector.injectSharePopupController(instance, bindNonContentSharePopupViewControllerProvider.get());
            // The share controller comes straight from the dependencies here, while the popup
            // controller reached it through ShareControllerProvider; both paths call
            // getShareController.
            ExploreTwoGridFragment_MembersInjector.injectShareController(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getShareController()));
            ExploreTwoGridFragment_MembersInjector.injectTransformer(instance, new ContentListTransformer());
            ExploreTwoGridFragment_MembersInjector.injectDiller(instance, activePlayerDillerProvider.get());
            ExploreTwoGridFragment_MembersInjector.injectExploreTwoSimpleCacheProvider(instance, Preconditions.checkNotNullFromComponent(exploreTwoGridDependencies.getExploreTwoSimpleCacheProvider()));
            return instance;
        }

        /**
         * The only public operation of the component. Calling it twice on one fragment sets the
         * members again: cached objects stay the same, while the navigator, ReportHelper and
         * transformer are new instances.
         */
        @Override
        public void inject(ExploreTwoGridFragment exploreTwoGridFragment) {
            injectExploreTwoGridFragment(exploreTwoGridFragment);
        }

        /**
         * Adapts one getter of ExploreTwoGridDependencies to a Provider, as do the similar classes
         * below. Each get calls the getter again and throws NullPointerException if it returns
         * null, so nothing is cached at this level.
         */
        private static final class ContextProvider implements Provider<Context> {

            private final ExploreTwoGridDependencies contextProviderDependencies;

            ContextProvider(ExploreTwoGridDependencies dependencies) {
                this.contextProviderDependencies = dependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.contextProviderDependencies.getContext());
            }
        }

        /**
         * Experiments helper source for seven criteria: sharing popup, Snapchat, save content,
         * promote account, in-app, add meme and blocking user.
         */
        private static final class ExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {

            private final ExploreTwoGridDependencies experimentsHelperProviderDependencies;

            ExperimentsHelperProvider(ExploreTwoGridDependencies dependencies) {
                this.experimentsHelperProviderDependencies = dependencies;
            }

            @Override
            public GarlaVelAppExperimentsHelper get() {
                return Preconditions.checkNotNullFromComponent(this.experimentsHelperProviderDependencies.getGarlaVelAppExperimentsHelper());
            }
        }

        /**
         * Features helper source for the store safe mode, in-app and new chat criteria; it is also
         * passed directly to GarlaVelShareActionsProvider.
         */
        private static final class FeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {

            private final ExploreTwoGridDependencies featuresHelperProviderDependencies;

            FeaturesHelperProvider(ExploreTwoGridDependencies dependencies) {
                this.featuresHelperProviderDependencies = dependencies;
            }

            @Override
            public GarlaVelAppFeaturesHelper get() {
                return Preconditions.checkNotNullFromComponent(this.featuresHelperProviderDependencies.getGarlaVelAppFeaturesHelper());
            }
        }

        /**
         * Session manager source for InAppCriterion and GarlaVelShareActionsProvider.
         */
        private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {

            private final ExploreTwoGridDependencies authSessionManagerProviderDependencies;

            AuthSessionManagerProvider(ExploreTwoGridDependencies dependencies) {
                this.authSessionManagerProviderDependencies = dependencies;
            }

            @Override
            public AuthSessionManager get() {
                return Preconditions.checkNotNullFromComponent(this.authSessionManagerProviderDependencies.getAuthSessionManager());
            }
        }

        /**
         * In-app manager source, read by both the promote-account criterion and the in-app
         * criterion.
         */
        private static final class InAppManagerProvider implements Provider<InAppManager> {

            private final ExploreTwoGridDependencies inAppManagerProviderDependencies;

            InAppManagerProvider(ExploreTwoGridDependencies dependencies) {
                this.inAppManagerProviderDependencies = dependencies;
            }

            @Override
            public InAppManager get() {
                return Preconditions.checkNotNullFromComponent(this.inAppManagerProviderDependencies.getInAppManager());
            }
        }

        /**
         * The chat-enabled criterion is taken from the dependencies rather than built here, and
         * only GarlaVelShareActionsProvider reads it.
         */
        private static final class ChatEnabledCriterionProvider implements Provider<ChatEnabledCriterion> {

            private final ExploreTwoGridDependencies chatEnabledCriterionProviderDependencies;

            ChatEnabledCriterionProvider(ExploreTwoGridDependencies dependencies) {
                this.chatEnabledCriterionProviderDependencies = dependencies;
            }

            @Override
            public ChatEnabledCriterion get() {
                return Preconditions.checkNotNullFromComponent(this.chatEnabledCriterionProviderDependencies.getChatEnabledCriterion());
            }
        }

        /**
         * Snack helper source, read only by the default popup controller.
         */
        private static final class SnackHelperProvider implements Provider<SnackHelper> {

            private final ExploreTwoGridDependencies snackHelperProviderDependencies;

            SnackHelperProvider(ExploreTwoGridDependencies dependencies) {
                this.snackHelperProviderDependencies = dependencies;
            }

            @Override
            public SnackHelper get() {
                return Preconditions.checkNotNullFromComponent(this.snackHelperProviderDependencies.getSnackHelper());
            }
        }

        /**
         * Analytics source, read only by the default popup controller.
         */
        private static final class InnerAnalyticProvider implements Provider<InnerAnalytic> {

            private final ExploreTwoGridDependencies innerAnalyticProviderDependencies;

            InnerAnalyticProvider(ExploreTwoGridDependencies dependencies) {
                this.innerAnalyticProviderDependencies = dependencies;
            }

            @Override
            public InnerAnalytic get() {
                return Preconditions.checkNotNullFromComponent(this.innerAnalyticProviderDependencies.getInnerAnalytic());
            }
        }

        /**
         * Used only by the popup controller factory; injectExploreTwoGridFragment calls
         * getShareController directly instead.
         */
        private static final class ShareControllerProvider implements Provider<ShareController> {

            private final ExploreTwoGridDependencies shareControllerProviderDependencies;

            ShareControllerProvider(ExploreTwoGridDependencies dependencies) {
                this.shareControllerProviderDependencies = dependencies;
            }

            @Override
            public ShareController get() {
                return Preconditions.checkNotNullFromComponent(this.shareControllerProviderDependencies.getShareController());
            }
        }
    }
}
