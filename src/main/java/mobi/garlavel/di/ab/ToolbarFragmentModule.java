/*
 * Dagger module that turns the injected Fragment, by its concrete class or tag, plus several A/B
 * criterion objects into named boolean flags. It then uses those flags to pick one toolbar layout
 * resource and to choose a real or fake implementation of several toolbar and nav-bar controllers.
 * The boolean providers are the shared inputs: provideToolbarLayout and
 * provideFeaturedCollectiveTabsToolbarController read them back through matching @Named
 * qualifiers, so producer and consumer must use the same string. The controller providers take
 * their heavier dependencies as Lazy, so the dependencies of a branch that is not taken are never
 * resolved. Every provider is marked @FragmentScope, so Dagger keeps one value per component of
 * that scope.
 */
package mobi.garlavel.di.ab;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RecommendedToolbarController;
import mobi.garlavel.gallery_new.NewCollectiveFragment;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.main.NewMenuFragment;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.toolbar.ab.tabs.FakeFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.FeaturedCollectiveTopMenuToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.NewSectionNamesController;
import mobi.garlavel.map.GarlaVelMapFragment;
import mobi.garlavel.profile.ProfileStubFragment;
import mobi.garlavel.search.explore.ExploreMainFragment;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import androidx.fragment.app.FragmentManager;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.ab.NavBarAddMemeButtonCriterion;
import mobi.garlavel.gallery.ab.NavBarNewsButtonCriterion;
import mobi.garlavel.main.controller.AddMemeNavBarController;
import mobi.garlavel.main.controller.FakeAddMemeNavBarController;
import mobi.garlavel.main.controller.RealAddMemeNavBarController;
import mobi.garlavel.main.controllers.FakeSingleMyNewsFragmentController;
import mobi.garlavel.main.controllers.RealSingleMyNewsFragmentController;
import mobi.garlavel.main.controllers.SingleMyNewsFragmentController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.main.toolbar.ab.collective.promo.FakeIxroZaCollectiveToolbarController;
import mobi.garlavel.main.toolbar.ab.collective.promo.FakeIxroZaFeaturedToolbarController;
import mobi.garlavel.main.toolbar.ab.collective.promo.IIxroZaCollectiveToolbarController;
import mobi.garlavel.main.toolbar.ab.collective.promo.IIxroZaFeaturedToolbarController;
import mobi.garlavel.main.toolbar.ab.collective.promo.IxroZaCollectiveToolbarController;
import mobi.garlavel.main.toolbar.ab.collective.promo.IxroZaFeaturedToolbarController;
import mobi.garlavel.main.toolbar.ab.topmenu.FakeTopMenuToolbarController;
import mobi.garlavel.main.toolbar.ab.topmenu.ITopMenuToolbarController;
import mobi.garlavel.main.toolbar.ab.topmenu.TopMenuToolbarController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.gallery.ab.IxroZaCriterion;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.CollectiveFragment;
import mobi.garlavel.gallery.FeaturedFragment;
import mobi.garlavel.gallery.ab.TopMenuCriterion;
import mobi.garlavel.profile.OwnProfileFragment;

@Module
public class ToolbarFragmentModule {
    public static final String FRAGMENT_SUPPORT_RECOMMENDED_TOOLBAR_CRITERION = "fragmentSupportRecommendedToolbarCriterion";
    public static final String UNREADS_FEATURED_CRITERION = "unreadFeaturedCriterion";
    public static final String UNREADS_RECOMMENDED_CRITERION = "unreadRecommendedCriterion";
    public static final String UNREADS_SUBSCRIPTIONS_CRITERION = "unreadSubscriptionsCriterion";
    public static final String UNREADS_COLLECTIVE_CRITERION = "unreadCollectiveCriterion";
    public static final String UNREADS_EXPLORE_FEED_CRITERION = "unreadExploreFeedCriterion";
    public static final String FRAGMENT_SUPPORT_ADDITIONAL_TOOLBAR_BUTTON_CRITERION = "fragmentSupportAdditionalToolbarButtonCriterion";
    public static final String FEATURED_COLLECTIVE_TAB_FRAGMENT_CRITERION = "featuredCollectiveTabFeaturedFragmentCriterion";
    public static final String NEW_SECTION_NAMES_CRITERION = "newSectionNamesCriterion";
    public static final String NEW_SECTION_NAMES_AUTH_CRITERION = "newSectionNamesAuthCriterion";

    /**
     * A pure type check with no experiment gate. Because instanceof also matches subclasses, a
     * subclass of NewCollectiveFragment counts too.
     */
    @Provides
    @Named(UNREADS_COLLECTIVE_CRITERION)
    @FragmentScope
    boolean isCollectiveFragment(Fragment fragment) {
        return fragment instanceof NewCollectiveFragment;
    }

    @Provides
    @Named(FEATURED_COLLECTIVE_TAB_FRAGMENT_CRITERION)
    @FragmentScope
    boolean isFeaturedCollectiveTabFeaturedFragment(Fragment fragment, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion) {
        // Needs both a featured or collective fragment and the tabs-in-menu experiment. The
        // criterion object is injected in every case, but && short-circuits, so
        // isFeaturedCollectiveTabsInMenuEnabled is called only when the type test passes.
        return ((fragment instanceof NewFeaturedFragment) || (fragment instanceof NewCollectiveFragment))
                && featuredCollectiveTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled();
    }

    /**
     * This qualifier is a string literal rather than a constant, and provideToolbarLayout repeats
     * the same literal, so both places must change together.
     */
    @Provides
    @Named("featuredCollectiveTabOtherMenuFragmentCriterion")
    @FragmentScope
    boolean isFeaturedCollectiveTabOtherMenuFragment(Fragment fragment, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion) {
        // Complements the flag above under the same experiment. It covers a menu fragment that is
        // not itself featured or collective, so the negated middle term keeps the two flags from
        // both being true for one fragment. Example: a NewMenuFragment with the experiment on
        // gives true here, while a NewFeaturedFragment gives false here and true above.
        return ((fragment instanceof MenuFragment) || (fragment instanceof NewMenuFragment))
                && !((fragment instanceof NewFeaturedFragment) || (fragment instanceof NewCollectiveFragment))
                && featuredCollectiveTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled();
    }

    @Provides
    @Named(FRAGMENT_SUPPORT_ADDITIONAL_TOOLBAR_BUTTON_CRITERION)
    @FragmentScope
    boolean isFragmentSupportAdditionalToolbarButton(Fragment fragment) {
        // Compares canonical class names instead of using instanceof, so only these five exact
        // classes qualify and their subclasses do not. An anonymous or local fragment class has a
        // null canonical name, and contains then returns false.
        return Arrays.asList(
                NewFeaturedFragment.class.getCanonicalName(),
                NewCollectiveFragment.class.getCanonicalName(),
                NewSubscriptionsFragment.class.getCanonicalName(),
                ExploreMainFragment.class.getCanonicalName(),
                GarlaVelMapFragment.class.getCanonicalName()
        ).contains(fragment.getClass().getCanonicalName());
    }

    @Provides
    @Named(FRAGMENT_SUPPORT_RECOMMENDED_TOOLBAR_CRITERION)
    @FragmentScope
    boolean isFragmentSupportRecommendedToolbar(
            Fragment fragment,
            RecommendedFeedCriterion recommendedFeedCriterion,
            ExploreMainPageCriterion exploreMainPageCriterion
    ) {
        // Base set of fragments that can show the recommended toolbar, again matched by exact
        // canonical name.
        List<String> list = Arrays.asList(
                NewRecommendedFragment.class.getCanonicalName(),
                NewSubscriptionsFragment.class.getCanonicalName()
        );
        if (exploreMainPageCriterion.isExploreMainPageEnabled()) {
            // Arrays.asList returns a fixed-size list whose add throws
            // UnsupportedOperationException, so the list is copied into an ArrayList before
            // ExploreMainFragment is appended.
            list = new ArrayList<>(list);
            list.add(ExploreMainFragment.class.getCanonicalName());
        }
        // A ProfileStubFragment qualifies only when its menu item is SUBSCRIPTIONS; any other
        // fragment qualifies by exact class name from the list.
        boolean isFragmentSupportedFeature = ((fragment instanceof ProfileStubFragment) && ((ProfileStubFragment) fragment).getMenuItem() == MainMenuItem.SUBSCRIPTIONS)
                || list.contains(fragment.getClass().getCanonicalName());
        // The recommended feed experiment gates the whole result. Example: a
        // NewSubscriptionsFragment with the feed on gives true. An ExploreMainFragment with the
        // feed on but the explore page off gives false, because its name was never added. Any
        // fragment gives false when the feed is off.
        return recommendedFeedCriterion.isRecommendedFeedEnabled() && isFragmentSupportedFeature;
    }

    @Provides
    @Named(UNREADS_FEATURED_CRITERION)
    @FragmentScope
    boolean isUnreadFeatured(Fragment fragment) {
        return fragment instanceof NewFeaturedFragment;
    }

    @Provides
    @FragmentScope
    @Named("ixroZaFeaturedFragmentCriterion")
    boolean provideIxroZaFeaturedFragmentCriterion(Fragment fragment, IxroZaCriterion criterion) {
        // Feeds provideIxroZaFeaturedToolbarController. It shares IxroZaCriterion with the
        // collective flag below and differs only in the fragment type it tests.
        return fragment instanceof NewFeaturedFragment && criterion.isIxroZaInToolbarEnabled();
    }

    @Provides
    @FragmentScope
    @Named("ixroZaCollectiveFragmentCriterion")
    boolean provideIxroZaCollectiveFragmentCriterion(Fragment fragment, IxroZaCriterion criterion) {
        // Collective counterpart of the flag above; it feeds
        // provideIxroZaCollectiveToolbarController.
        return fragment instanceof NewCollectiveFragment && criterion.isIxroZaInToolbarEnabled();
    }

    @Provides
    @FragmentScope
    @Named("readCounterFeaturedCriterion")
    boolean provideReadCounterFeaturedCriterion(Fragment fragment, ABExperimentsHelper helper) {
        // True for featured fragments only while the helper's featured revert-counter experiment
        // is on.
        return fragment instanceof NewFeaturedFragment && helper.isFeaturedRevertCounterEnabled();
    }

    @Provides
    @FragmentScope
    @Named("unreadsEstimateCriterion")
    boolean provideUreadsEstimateCriterion(Fragment fragment, ABExperimentsHelper helper, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion) {
        // Forced to false whenever the tabs-in-menu experiment is on, even for a featured fragment
        // with the estimate experiment enabled.
        return fragment instanceof NewFeaturedFragment
                && helper.isUnreadsEstimateEnabled()
                && !featuredCollectiveTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled();
    }

    @Provides
    @FragmentScope
    @Named("topMenuFragmentCriterion")
    boolean provideTopMenuFragmentCriterion(Fragment fragment, TopMenuCriterion topMenuCriterion) {
        // Unlike the other checks, this one tests FeaturedFragment, CollectiveFragment and
        // OwnProfileFragment, not the New-prefixed classes. It is the only gate read by
        // provideTopMenuToolbarController.
        return ((fragment instanceof FeaturedFragment) || (fragment instanceof CollectiveFragment) || (fragment instanceof OwnProfileFragment))
                && topMenuCriterion.isTopMenuEnabled();
    }

    @Provides
    @Named(UNREADS_EXPLORE_FEED_CRITERION)
    @FragmentScope
    boolean isUnreadExploreFeed(Fragment fragment) {
        // A type check with no experiment gate; the recommended and subscriptions unread flags
        // below work the same way.
        return fragment instanceof NewExploreTwoGalleryFragment;
    }

    @Provides
    @Named(UNREADS_RECOMMENDED_CRITERION)
    @FragmentScope
    boolean isUnreadRecommended(Fragment fragment) {
        return fragment instanceof NewRecommendedFragment;
    }

    @Provides
    @Named(UNREADS_SUBSCRIPTIONS_CRITERION)
    @FragmentScope
    boolean isUnreadSubscriptions(Fragment fragment) {
        return fragment instanceof NewSubscriptionsFragment;
    }

    /**
     * Returns the first layout whose condition holds, so the order of the branches sets priority.
     * Example: a NewSubscriptionsFragment with both the recommended feed and new section names on
     * gets recommended_toolbar_layout, not new_section_names_tab_toolbar_layout. A featured
     * fragment under tabs-in-menu with new section names on gets the section-names layout, because
     * that branch comes first.
     */
    @Provides
    @Named("toolbarLayout")
    @FragmentScope
    @LayoutRes
    int provideToolbarLayout(
            @Named(UNREADS_FEATURED_CRITERION) boolean unreadFeaturedCriterion,
            @Named(UNREADS_SUBSCRIPTIONS_CRITERION) boolean unreadSubscriptionsCriterion,
            @Named(FEATURED_COLLECTIVE_TAB_FRAGMENT_CRITERION) boolean isFeaturedCollectiveTabFeaturedFragmentCriterion,
            @Named(NEW_SECTION_NAMES_CRITERION) boolean newSectionNamesCriterion,
            @Named(NEW_SECTION_NAMES_AUTH_CRITERION) boolean newSectionNamesAuthCriterion,
            Lazy<NewSectionNamesCriterion> newSectionNamesCriterionLazy,
            Lazy<RecommendedFeedCriterion> recommendedFeedCriterionLazy,
            @Named("featuredCollectiveTabOtherMenuFragmentCriterion") boolean isFeaturedCollectiveTabOtherMenuFragmentCriterion,
            @Named(FRAGMENT_SUPPORT_RECOMMENDED_TOOLBAR_CRITERION) boolean fragmentSupportRecommendedTabalCriterion
    ) {
        if (fragmentSupportRecommendedTabalCriterion) {
            return R.layout.recommended_toolbar_layout;
        } else if(newSectionNamesCriterion){
            return R.layout.new_section_names_tab_toolbar_layout;
        } else if (newSectionNamesAuthCriterion) {
            return R.layout.new_section_names_auth_tab_toolbar_layout;
        } else if (isFeaturedCollectiveTabFeaturedFragmentCriterion) {
            return R.layout.featured_collective_tab_toolbar_layout;
        } else if (isFeaturedCollectiveTabOtherMenuFragmentCriterion) {
            return R.layout.featured_collective_tabs_other_menu_toolbar_layout;
        } else if (newSectionNamesCriterionLazy.get().isNewSectionNamesEnabled() || recommendedFeedCriterionLazy.get().isRecommendedFeedEnabled()) {
            return R.layout.new_section_toolbar_layout_without_sections;
        } else if (unreadFeaturedCriterion || unreadSubscriptionsCriterion) {
            return R.layout.menu_toolbar_with_unread_counter_layout;
        } else {
            return R.layout.menu_toolbar_layout;
        }
    }

    @Provides
    @Named(NEW_SECTION_NAMES_AUTH_CRITERION)
    @FragmentScope
    boolean isNewSectionNamesAuth(Fragment fragment, NewSectionNamesCriterion newSectionNamesCriterion) {
        // Matches by fragment tag rather than by class: the tag must equal the SUBSCRIPTIONS
        // constant's name. equals is called on the name string, so a null tag gives false instead
        // of throwing.
        return MainMenuItem.SUBSCRIPTIONS.name().equals(fragment.getTag()) && newSectionNamesCriterion.isNewSectionNamesEnabled();
    }

    @Provides
    @Named(NEW_SECTION_NAMES_CRITERION)
    @FragmentScope
    boolean isNewSectionNames(Fragment fragment, NewSectionNamesCriterion newSectionNamesCriterion) {
        // A NewSubscriptionsFragment tagged SUBSCRIPTIONS makes both this flag and the auth flag
        // true. provideToolbarLayout checks this one first and so picks the non-auth layout.
        return ((fragment instanceof NewFeaturedFragment) || (fragment instanceof NewCollectiveFragment) || (fragment instanceof NewSubscriptionsFragment))
                && newSectionNamesCriterion.isNewSectionNamesEnabled();
    }

    /**
     * Uses the same priority as the first branches of provideToolbarLayout: the recommended
     * toolbar first, then either new-section-names flag, then the featured/collective tab flag.
     * Only the Lazy on the chosen branch is resolved, so the other two controllers are never
     * built. When nothing matches, a new fake controller is returned, so the result is never null.
     */
    @FragmentScope
    @Provides
    public final IFeaturedCollectiveTabsToolbarController provideFeaturedCollectiveTabsToolbarController(
            @Named(FEATURED_COLLECTIVE_TAB_FRAGMENT_CRITERION) boolean isFeaturedCollectiveTabFeaturedFragmentCriterion,
            @Named(NEW_SECTION_NAMES_CRITERION) boolean isNewSectionCriterion,
            @Named(NEW_SECTION_NAMES_AUTH_CRITERION) boolean isNewSectionAuth,
            @Named(FRAGMENT_SUPPORT_RECOMMENDED_TOOLBAR_CRITERION) boolean fragmentSupportRecommendedToolbarCriterion,
            Lazy<RecommendedToolbarController> recommendedToolbarController,
            Lazy<NewSectionNamesController> newSectionNamesController,
            Lazy<FeaturedCollectiveTopMenuToolbarController> featuredCollectiveTopMenuToolbarController
    ) {
        if(fragmentSupportRecommendedToolbarCriterion) {
            return recommendedToolbarController.get();
        } else if (isNewSectionCriterion || isNewSectionAuth) {
            return newSectionNamesController.get();
        } else if (isFeaturedCollectiveTabFeaturedFragmentCriterion) {
            return featuredCollectiveTopMenuToolbarController.get();
        } else {
            return new FakeFeaturedCollectiveTabsToolbarController();
        }
    }

    /**
     * The boolean flag carries no qualifier, so it is whatever plain boolean binding the component
     * supplies. The add-meme experiment is queried only when flag is true, because &&
     * short-circuits.
     */
    @Provides
    @FragmentScope
    public final AddMemeNavBarController provideAddMemeNavBarController(
            boolean flag,
            NavBarAddMemeButtonCriterion navBarCriterion,
            Lazy<ToolbarMenuInteractions> interactionsLazy
    ) {
        if (flag && navBarCriterion.isNavBarAddMemeButtonEnabled()) {
            // ToolbarMenuInteractions is resolved only on this path, so a fake controller never
            // triggers its construction.
            return new RealAddMemeNavBarController(interactionsLazy.get());
        }
        return new FakeAddMemeNavBarController();
    }

    @Provides
    @FragmentScope
    public final IIxroZaCollectiveToolbarController provideIxroZaCollectiveToolbarController(
            @Named("ixroZaCollectiveFragmentCriterion") boolean flag,
            Lazy<ToolbarMenuInteractions> interactionsLazy,
            Lazy<InnerEventsTracker> eventsTracker
    ) {
        // Both Lazy dependencies are resolved only when the IxroZa collective flag is true;
        // otherwise a fake controller with no dependencies is returned.
        if (flag) {
            return new IxroZaCollectiveToolbarController(interactionsLazy.get(), eventsTracker.get());
        }
        return new FakeIxroZaCollectiveToolbarController();
    }

    @Provides
    @FragmentScope
    public final IIxroZaFeaturedToolbarController provideIxroZaFeaturedToolbarController(
            @Named("ixroZaFeaturedFragmentCriterion") boolean flag,
            Lazy<ToolbarMenuInteractions> interactionsLazy,
            Lazy<InnerEventsTracker> eventsTracker
    ) {
        // Same pattern as the collective provider above, driven by the featured flag instead.
        if (flag) {
            return new IxroZaFeaturedToolbarController(interactionsLazy.get(), eventsTracker.get());
        }
        return new FakeIxroZaFeaturedToolbarController();
    }

    @Provides
    @FragmentScope
    public final SingleMyNewsFragmentController provideSingleMyNewsFragmentController(
            boolean enabled,
            NavBarNewsButtonCriterion navBarNewsButtonCriterion,
            Lazy<FragmentManager> fragmentManager,
            Lazy<Fragment> fragment,
            Lazy<NotificationCounterManagerDelegate> notificationCounterManagerDelegate,
            Lazy<AuthSessionManager> authSessionManager,
            Lazy<MenuActionsDirector> menuActionsDirector,
            Lazy<InnerEventsTracker> innerEventsTracker
    ) {
        // Also gated by an unqualified boolean plus the news-button experiment. Note that the
        // constructor takes the events tracker before the menu director, the reverse of the
        // parameter order above.
        if (enabled && navBarNewsButtonCriterion.isNavBarNewsButtonEnabled()) {
            return new RealSingleMyNewsFragmentController(
                    fragmentManager.get(),
                    fragment.get(),
                    notificationCounterManagerDelegate.get(),
                    authSessionManager.get(),
                    innerEventsTracker.get(),
                    menuActionsDirector.get()
            );
        }
        return new FakeSingleMyNewsFragmentController();
    }

    @Provides
    @FragmentScope
    public final ITopMenuToolbarController provideTopMenuToolbarController(
            @Named("topMenuFragmentCriterion") boolean enabled,
            Lazy<Fragment> fragment,
            Lazy<ToolbarMenuInteractions> toolbarMenuInteractions,
            Lazy<AuthSessionManager> authSessionManager,
            Lazy<NotificationCounterManagerDelegate> notificationCounterManagerDelegate
    ) {
        // TopMenuCriterion was already applied inside topMenuFragmentCriterion, so this single
        // flag decides between the real and the fake controller.
        if (enabled) {
            return new TopMenuToolbarController(
                    fragment.get(),
                    toolbarMenuInteractions.get(),
                    authSessionManager.get(),
                    notificationCounterManagerDelegate.get()
            );
        }
        return new FakeTopMenuToolbarController();
    }
}
