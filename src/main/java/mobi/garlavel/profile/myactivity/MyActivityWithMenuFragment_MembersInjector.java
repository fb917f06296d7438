/*
 * Fills every injectable field of a MyActivityWithMenuFragment from eleven Dagger providers. The
 * constructor, or the static create method, stores one provider per dependency without resolving
 * any of them. injectMembers then calls get() on each provider in turn and passes the result to a
 * static setter: the first three go through NewToolbarFragment_MembersInjector, the next five
 * through NewMenuFragment_MembersInjector, and the last three through setters in this class. The
 * static setters can also be called on their own to assign a single field.
 */
package mobi.garlavel.profile.myactivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.main.menu.regular.botomnavigation.fragmentController.BottomNavigationViewPaddingController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

public final class MyActivityWithMenuFragment_MembersInjector implements MembersInjector<MyActivityWithMenuFragment> {
    /**
     * Each provider is read again on every injectMembers call, so whether two injected fragments
     * share an instance depends on how that provider is scoped, not on this class.
     */
    public final Provider<ToolbarController> toolbarController;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    public final Provider<WindowInsetsManager> windowInsetsManager;
    public final Provider<NavigationControllerProxy> navigationControllerProxy;
    public final Provider<PopupQueuePresenter> popupQueuePresenter;
    public final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion;
    public final Provider<NewSectionNamesCriterion> newSectionNamesCriterion;
    public final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    public final Provider<MyActivityWithMenuPresenter> myActivityWithMenuPresenter;
    public final Provider<BottomNavigationCriterion> bottomNavigationCriterion;
    public final Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingController;

    /**
     * Only keeps references to the providers, so building the injector does no dependency work
     * until a fragment is injected.
     */
    public MyActivityWithMenuFragment_MembersInjector(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<WindowInsetsManager> windowInsetsManager, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion, Provider<NewSectionNamesCriterion> newSectionNamesCriterion, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<MyActivityWithMenuPresenter> myActivityWithMenuPresenter, Provider<BottomNavigationCriterion> bottomNavigationCriterion, Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingController) {
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.windowInsetsManager = windowInsetsManager;
        this.navigationControllerProxy = navigationControllerProxy;
        this.popupQueuePresenter = popupQueuePresenter;
        this.featuredCollectiveTabsInMenuCriterion = featuredCollectiveTabsInMenuCriterion;
        this.newSectionNamesCriterion = newSectionNamesCriterion;
        this.menuBadgeToolbarController = menuBadgeToolbarController;
        this.myActivityWithMenuPresenter = myActivityWithMenuPresenter;
        this.bottomNavigationCriterion = bottomNavigationCriterion;
        this.bottomNavigationViewPaddingController = bottomNavigationViewPaddingController;
    }

    /**
     * Same as calling the constructor; the parameter order is what binds each provider to its
     * field, and every type argument differs, so a misordered call fails to compile.
     */
    public static MembersInjector<MyActivityWithMenuFragment> create(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<WindowInsetsManager> windowInsetsManager, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion, Provider<NewSectionNamesCriterion> newSectionNamesCriterion, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<MyActivityWithMenuPresenter> myActivityWithMenuPresenter, Provider<BottomNavigationCriterion> bottomNavigationCriterion, Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingController) {
        return new MyActivityWithMenuFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, windowInsetsManager, navigationControllerProxy, popupQueuePresenter, featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion, menuBadgeToolbarController, myActivityWithMenuPresenter, bottomNavigationCriterion, bottomNavigationViewPaddingController);
    }

    /**
     * Resolves and assigns all eleven fields in a fixed order: toolbar setters, then menu setters,
     * then this fragment's own. Resolution is eager and sequential, so if a provider's get()
     * throws, the fields set before it stay assigned and the rest keep their previous values.
     */
    @Override
    public void injectMembers(MyActivityWithMenuFragment myActivityWithMenuFragment) {
        // Toolbar-level fields are delegated to the toolbar fragment injector's setters rather
        // than assigned here.
        NewToolbarFragment_MembersInjector.injectToolbarController(myActivityWithMenuFragment, this.toolbarController.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(myActivityWithMenuFragment, this.fragmentViewStatesHolder.get());
        NewToolbarFragment_MembersInjector.injectWindowInsetsManager(myActivityWithMenuFragment, this.windowInsetsManager.get());
        // Menu-level fields go through the menu fragment injector; its setter for the
        // section-names criterion is named injectMNewSectionNamesCriterion, unlike this class's
        // provider field.
        NewMenuFragment_MembersInjector.injectNavigationControllerProxy(myActivityWithMenuFragment, this.navigationControllerProxy.get());
        NewMenuFragment_MembersInjector.injectPopupQueuePresenter(myActivityWithMenuFragment, this.popupQueuePresenter.get());
        NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(myActivityWithMenuFragment, this.featuredCollectiveTabsInMenuCriterion.get());
        NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(myActivityWithMenuFragment, this.newSectionNamesCriterion.get());
        NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(myActivityWithMenuFragment, this.menuBadgeToolbarController.get());
        // The remaining three fields belong to MyActivityWithMenuFragment itself and use the
        // setters defined below.
        injectMyActivityWithMenuPresenter(myActivityWithMenuFragment, this.myActivityWithMenuPresenter.get());
        injectBottomNavigationCriterion(myActivityWithMenuFragment, this.bottomNavigationCriterion.get());
        injectBottomNavigationViewPaddingController(myActivityWithMenuFragment, this.bottomNavigationViewPaddingController.get());
    }

    /**
     * Assigns the field directly with no null check, so a null presenter is stored as given; the
     * annotation names the exact field this setter writes.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityWithMenuFragment.myActivityWithMenuPresenter")
    public static void injectMyActivityWithMenuPresenter(MyActivityWithMenuFragment myActivityWithMenuFragment, MyActivityWithMenuPresenter myActivityWithMenuPresenter) {
        myActivityWithMenuFragment.myActivityWithMenuPresenter = myActivityWithMenuPresenter;
    }

    /**
     * Same direct assignment, here for the bottom-navigation criterion field.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityWithMenuFragment.bottomNavigationCriterion")
    public static void injectBottomNavigationCriterion(MyActivityWithMenuFragment myActivityWithMenuFragment, BottomNavigationCriterion bottomNavigationCriterion) {
        myActivityWithMenuFragment.bottomNavigationCriterion = bottomNavigationCriterion;
    }

    /**
     * Same direct assignment for the padding controller field; like the other setters it can be
     * called outside injectMembers to replace just this field.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityWithMenuFragment.bottomNavigationViewPaddingController")
    public static void injectBottomNavigationViewPaddingController(MyActivityWithMenuFragment myActivityWithMenuFragment, BottomNavigationViewPaddingController bottomNavigationViewPaddingController) {
        myActivityWithMenuFragment.bottomNavigationViewPaddingController = bottomNavigationViewPaddingController;
    }
}
