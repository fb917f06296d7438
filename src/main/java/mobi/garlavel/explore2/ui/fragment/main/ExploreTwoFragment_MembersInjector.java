/*
 * Fills the injectable fields of an ExploreTwoFragment from nine Providers that it stores when
 * constructed. Each injectMembers call takes one value from every provider and passes it to a
 * static setter. Seven go through the NewToolbarFragment_MembersInjector and
 * NewMenuFragment_MembersInjector setters for the toolbar and menu fields. The last two go through
 * this class's own setters for presenter and innerEventsTracker. The static setters are public, so
 * a field can also be set directly without building an injector or any providers.
 */
package mobi.garlavel.explore2.ui.fragment.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoFragment_MembersInjector implements MembersInjector<ExploreTwoFragment> {

    /**
     * Calls get() on each provider exactly once per call, in a fixed order: toolbar fields first,
     * then menu fields, then this fragment's own presenter and tracker. Whether a value is new or
     * shared depends on how each provider is bound. The fragment argument is not checked here, and
     * calling this again on the same fragment overwrites every field with fresh provider results.
     */
    @Override
    public void injectMembers(ExploreTwoFragment exploreTwoFragment) {
        NewToolbarFragment_MembersInjector.injectToolbarController(exploreTwoFragment, this.toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(exploreTwoFragment, this.fragmentViewStatesHolderProvider.get());
        NewMenuFragment_MembersInjector.injectNavigationControllerProxy(exploreTwoFragment, this.navigationControllerProxyProvider.get());
        NewMenuFragment_MembersInjector.injectPopupQueuePresenter(exploreTwoFragment, this.popupQueuePresenterProvider.get());
        NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(exploreTwoFragment, this.featuredCollectiveTabsInMenuCriterionProvider.get());
        NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(exploreTwoFragment, this.newSectionNamesCriterionProvider.get());
        NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(exploreTwoFragment, this.menuBadgeToolbarControllerProvider.get());
        injectPresenter(exploreTwoFragment, this.presenterProvider.get());
        injectInnerEventsTracker(exploreTwoFragment, this.innerEventsTrackerProvider.get());
    }

    /**
     * Writes the field directly, so innerEventsTracker must not be private, and ExploreTwoFragment
     * must stay in this package unless the field is made public. The annotation records the full
     * field name that this setter targets.
     */
    @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment.innerEventsTracker")
    public static void injectInnerEventsTracker(ExploreTwoFragment exploreTwoFragment, InnerEventsTracker innerEventsTracker) {
        exploreTwoFragment.innerEventsTracker = innerEventsTracker;
    }

    /**
     * Same direct write as the tracker setter, so presenter needs at least package access. This is
     * the only place here where an ExploreTwoPresenter reaches the fragment.
     */
    @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment.presenter")
    public static void injectPresenter(ExploreTwoFragment exploreTwoFragment, ExploreTwoPresenter exploreTwoPresenter) {
        exploreTwoFragment.presenter = exploreTwoPresenter;
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is built until
     * injectMembers runs. The parameter order must match create(), which passes its arguments
     * straight through.
     */
    public ExploreTwoFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider, Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<ExploreTwoPresenter> presenterProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.popupQueuePresenterProvider = popupQueuePresenterProvider;
        this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
        this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
        this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
        this.presenterProvider = presenterProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    }

    /**
     * Static entry point that returns the injector as the MembersInjector interface. Callers must
     * supply the providers in this exact order, because several share shapes a reader could mix
     * up, such as the two criterion providers.
     */
    public static MembersInjector<ExploreTwoFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider, Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<ExploreTwoPresenter> presenterProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        return new ExploreTwoFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, presenterProvider, innerEventsTrackerProvider);
    }

    /**
     * Each provider field is final and set once in the constructor, and they are read only inside
     * injectMembers.
     */
    private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

    private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

    private final Provider<ExploreTwoPresenter> presenterProvider;

    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final Provider<ToolbarController> toolbarControllerProvider;
}
