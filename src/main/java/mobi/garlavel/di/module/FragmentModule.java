/*
 * Binds objects tied to one Fragment into the fragment-level graph: the fragment itself, its
 * lifecycle, its child fragment manager and its layout inflater, plus a set of controllers and
 * binders. Several provider methods choose between a real and a fake or hollow implementation by
 * asking an injected criterion or experiments helper, or by checking the fragment's runtime class.
 * For FragmentScope methods that choice is made once and held for the fragment's scope. Lazy
 * parameters let the branch not taken skip building its object. The held fragment is the module's
 * only state; it is set at construction and read by every fragment-dependent method.
 */
package mobi.garlavel.di.module;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.Assert;
import app.prefs2.PrefsEditor;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.comments.EmptyContentProvider;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.RealShareButtonBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.gallery.CommentsGalleryContentFilter;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoExperimentHorizontalFeedBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.data.CyveRoType;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.DefaultCyveRoExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.SimpleCyveRoExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.ThumbCyveRoExperimentHorizontalFeedBinder;
import mobi.garlavel.gallery_new.NewCollectiveFragment;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.main.menu.store.prize.FakeWalletGetPrizeController;
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeController;
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeControllerImpl;
import mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion;
import mobi.garlavel.profile.HollowProfileBlurController;
import mobi.garlavel.profile.IProfileBlurController;
import mobi.garlavel.profile.ProfileBlurController;
import mobi.garlavel.profile.UserProfileActionsInteractions;
import mobi.garlavel.profile.store.FakeProfileStoreViewController;
import mobi.garlavel.profile.store.ImplProfileStoreViewController;
import mobi.garlavel.profile.store.ProfileStoreViewController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.store.FakeStoreViewController;
import mobi.garlavel.store.StoreAnalytics;
import mobi.garlavel.store.StoreCriterion;
import mobi.garlavel.store.StoreViewController;
import mobi.garlavel.store.StoreViewControllerImpl;
import mobi.garlavel.store.WalletBubbleGetPrizeCriterion;
import mobi.garlavel.store.indicator.StoreIndicatorManager;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;
import android.content.Context;
import mobi.garlavel.gallery.sideTapController.FakeSideTapController;
import mobi.garlavel.gallery.sideTapController.RealSideTapController;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.sideTapController.tapoverlay.TapOverlayManager;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.profile.stub.AuthProfileStubViewController;
import mobi.garlavel.profile.stub.ProfileStubViewController;
import mobi.garlavel.comments.binders.base.FakeOnlyLikeCommentBottomPanelBinder;
import mobi.garlavel.comments.binders.base.OnlyLikeCommentBottomPanelBinder;
import mobi.garlavel.comments.binders.comment.RealOnlyLikeCommentBottomPanelBinder;
import mobi.garlavel.comments.holders.CommentWithOnlyLikeCriterion;

@Module
public class FragmentModule {
    public static final String FRAGMENT_LIFECYCLE = "FRAGMENT_LIFECYCLE";
    public static final String CHILD_FRAGMENT_MANAGER = "CHILD_FRAGMENT_MANAGER";

    /**
     * The fragment this module instance serves; every provider that reads the fragment uses this
     * one reference, so one module instance belongs to one fragment.
     */
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Fragment provideFragment() {
        return fragment;
    }

    @Provides
    @Named(FRAGMENT_LIFECYCLE)
    public Lifecycle provideFragmentLifecycle() {
        // This is the fragment's own lifecycle, not its view lifecycle, so observers tied to it
        // follow the fragment rather than its view.
        return fragment.getLifecycle();
    }

    @Provides
    @Named(CHILD_FRAGMENT_MANAGER)
    public FragmentManager provideFragmentManager() {
        // The child manager handles fragments nested inside this one, not siblings in the host's
        // manager.
        return fragment.getChildFragmentManager();
    }

    @Provides
    public LayoutInflater provideLayoutInflater() {
        // This binding is unscoped, so every injection asks the fragment again.
        return fragment.getLayoutInflater();
    }

    @Provides
    @FragmentScope
    public ShareButtonBinder provideShareButtonBinder() {
        // Scoped, so all injections within one fragment scope share one RealShareButtonBinder.
        return new RealShareButtonBinder();
    }

    @Provides
    @FragmentScope
    public CommentContentProvider getCommentContentProvider() {
        // The provider must be the parent fragment; a comment fragment with no parent, or under a
        // parent that does not implement CommentContentProvider, falls through to the failure
        // path.
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof CommentContentProvider) {
            return (CommentContentProvider)parent;
        }
        // Reports the unsupported parent's class name, or null when there is no parent, through
        // Assert.fail; the empty provider returned afterwards keeps the result non-null, which the
        // factory's null check requires.
        Assert.fail("Unsupported provider for " + (parent == null ? null : parent.getClass().getCanonicalName()));
        return EmptyContentProvider.PROVIDER;
    }

    @Provides
    public CommentSmilesBinder provideCommentSmilesBinder(CommentBaseSmilesBinder binder) {
        // Exposes the injected CommentBaseSmilesBinder under its CommentSmilesBinder interface;
        // unscoped, so each request gets whatever instance the graph hands out for
        // CommentBaseSmilesBinder.
        return binder;
    }

    @Provides
    @FragmentScope
    public IUnreadContentFilter provideIUnreadContentFilter(FakeUnreadContentFilter filter) {
        // The interface is always backed by the injected FakeUnreadContentFilter; no criterion or
        // fragment type is consulted.
        return filter;
    }

    @Provides
    @FragmentScope
    public SideTapController provideSideTapController(TapInsteadSwipeCriterion criterion, TapOverlayManager manager, Context context) {
        // Read once when the scoped controller is first built, so a later change of the criterion
        // does not swap the controller within this fragment's scope.
        if (criterion.isTapInsteadSwipeEnabled()) {
            // Only the real controller takes the context and the overlay manager; the fake needs
            // neither.
            return new RealSideTapController(context, manager);
        }
        return new FakeSideTapController();
    }

    @Provides
    public ProfileStubViewController provideProfileStubViewController(Lazy<AuthProfileStubViewController> authProfileStubViewController) {
        // The Lazy is resolved right away, so an AuthProfileStubViewController is obtained
        // whenever this unscoped binding is requested.
        return authProfileStubViewController.get();
    }

    @Provides
    public OnlyLikeCommentBottomPanelBinder provideBottomPanelBinder(CommentWithOnlyLikeCriterion criterion, Context context) {
        // Unscoped: the criterion is read and a new binder is created on every request, so two
        // injections in the same fragment get separate binders.
        if (criterion.isEnabled()) {
            return new RealOnlyLikeCommentBottomPanelBinder(context);
        }
        return new FakeOnlyLikeCommentBottomPanelBinder();
    }

    @Provides
    @FragmentScope
    public ContentFilter<GarlaVel> provideContentFilter(
            Lazy<CommentsGalleryContentFilter> commentsGalleryContentFilter,
            Lazy<GarlaVelContentFilter> contentFilter) {
        Fragment fragment = this.fragment;
        // The choice rests on the runtime class of the fragment this module was built with: a
        // NewCommentsGalleryFragment or subclass gets the comments gallery filter, every other
        // fragment gets the general filter, and only the chosen Lazy is resolved.
        if (fragment instanceof NewCommentsGalleryFragment) {
            return commentsGalleryContentFilter.get();
        } else {
            return contentFilter.get();
        }
    }

    @Provides
    @FragmentScope
    public StoreViewController provideStoreViewController(
            StoreCriterion storeCriterion,
            WalletContainerTagProvider walletContainerTagProvider,
            RootNavigationController rootNavigationController,
            StoreIndicatorManager storeIndicatorManager,
            CoroutinesDispatchersProvider coroutinesDispatchersProvider,
            WalletOnboardingCriterion walletOnboardingCriterion,
            StoreAnalytics storeAnalytics,
            MenuActionsDirector menuActionsDirector,
            WalletGetPrizeController walletGetPrizeController
    ) {
        // Only the featured, collective and subscriptions fragments, or their subclasses, can show
        // the store.
        boolean isNeedOpenStore = (fragment instanceof NewFeaturedFragment) || (fragment instanceof NewCollectiveFragment) || (fragment instanceof NewSubscriptionsFragment);
        // Either the store being switched off or the fragment not being one of those three yields
        // the fake controller; for example, a NewFeaturedFragment with the store disabled still
        // gets FakeStoreViewController.
        if (!storeCriterion.isStoreEnabled() || !isNeedOpenStore) {
            return new FakeStoreViewController();
        } else {
            // The WalletGetPrizeController passed in is the one from
            // provideWalletGetPrizeController below, so it may itself be the fake controller when
            // the bubble experiment is off.
            return new StoreViewControllerImpl(
                    walletContainerTagProvider, rootNavigationController, storeIndicatorManager, coroutinesDispatchersProvider, walletOnboardingCriterion, storeAnalytics, menuActionsDirector, walletGetPrizeController
            );
        }
    }

    @Provides
    @FragmentScope
    public ProfileStoreViewController provideProfileStoreViewController(
            StoreCriterion storeCriterion,
            StoreIndicatorManager storeIndicatorManager,
            CoroutinesDispatchersProvider coroutinesDispatchersProvider,
            WalletGetPrizeController walletGetPrizeController,
            UserProfileActionsInteractions userProfileActionsInteractions
    ) {
        // Unlike the store controller, this checks only the store criterion, so any fragment built
        // with this module gets the real profile store controller while the store is enabled.
        if (!storeCriterion.isStoreEnabled()) {
            return new FakeProfileStoreViewController();
        } else {
            return new ImplProfileStoreViewController(
                    storeIndicatorManager, coroutinesDispatchersProvider, walletGetPrizeController, userProfileActionsInteractions
            );
        }
    }

    @Provides
    @FragmentScope
    public CyveRoExperimentHorizontalFeedBinder provideCyveRoExperimentBinder(
            Lazy<Fragment> fragment,
            GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper
    ) {
        // The experiment type is read once per fragment scope; a null type would throw a
        // NullPointerException at the switch.
        final CyveRoType cyveRoType = garlaVelAppExperimentsHelper
                .getCyveRo()
                .getCyveRoType();
        switch (cyveRoType) {
            case DEFAULT:
                return new DefaultCyveRoExperimentBinder();
            case WITHOUT_THUMB:
                return new SimpleCyveRoExperimentBinder();
            case WITH_THUMB:
                // Only this branch resolves the Lazy fragment, so the other two binders are built
                // without touching it.
                return new ThumbCyveRoExperimentHorizontalFeedBinder(fragment.get());
            default:
                // Reached only for an enum constant other than the three handled; it reports the
                // name through Assert.fail and then falls back to the default binder so a value is
                // still returned.
                Assert.fail("unsupported trending comments type = " + cyveRoType.name());
                return new DefaultCyveRoExperimentBinder();
        }
    }

    @Provides
    @FragmentScope
    public NonContentSharePopupViewController provideNonContentSharePopupViewController(DefaultNonContentSharePopupViewController controller) {
        // Exposes the concrete controller under its interface, and the scope holds that instance
        // for the fragment's lifetime in the graph.
        return controller;
    }

    @Provides
    @FragmentScope
    public WalletGetPrizeController provideWalletGetPrizeController(
            Lazy<PrefsEditor> prefsEditor,
            Lazy<RootNavigationController> rootNavigation,
            Lazy<WalletContainerTagProvider> walletContainerTagProvider,
            Lazy<StoreAnalytics> storeAnalytics,
            Lazy<MenuActionsDirector> actionsDirector,
            Lazy<MenuViewHolder> menuViewHolder,
            WalletBubbleGetPrizeCriterion walletBubbleGetPrizeCriterion
    ) {
        // The experiment flag picks the implementation once per fragment scope.
        boolean enabled = walletBubbleGetPrizeCriterion.isExpEnabled();
        // Every dependency of the real controller stays Lazy except the MenuActionsDirector, which
        // is resolved here when the experiment is on; when it is off, none of them is resolved.
        return enabled
               ? new WalletGetPrizeControllerImpl(
                prefsEditor,
                rootNavigation,
                walletContainerTagProvider,
                storeAnalytics,
                menuViewHolder,
                actionsDirector.get()
        ) : new FakeWalletGetPrizeController();
    }

    @Provides
    @FragmentScope
    public IProfileBlurController provideProfileBlurController(
            @Named("is_tablet") boolean isTablet,
            @Named("is_portrait") boolean isPortrait,
            Lazy<ProfileBlurController> blurControllerLazy
    ) {
        // A tablet in landscape gets HollowProfileBlurController; phones in any orientation and
        // tablets in portrait get ProfileBlurController, which is created only on that branch.
        return isTablet && !isPortrait ? new HollowProfileBlurController() : blurControllerLazy.get();
    }

    @Module
    public abstract class Bindings {
        @Binds
        public abstract FragmentViewStateHolder bindViewStateHolder(FragmentViewStatesHolderImpl holder);
    }
}
