/*
 * Fills the injectable fields of a ChatBlockedFragment from eight Dagger providers. A component
 * builds one injector through create or the constructor, which only stores the providers, and
 * later calls injectMembers on each fragment instance. That call asks every provider for a value
 * and passes the first seven to static helpers of NewToolbarFragment_MembersInjector and
 * NewMenuFragment_MembersInjector. The presenter goes last, through this class's own
 * injectPresenter.
 */
package mobi.garlavel.messenger2.ui.ban;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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
public final class ChatBlockedFragment_MembersInjector implements MembersInjector<ChatBlockedFragment> {
    /**
     * Providers are kept instead of values, so each injected fragment gets whatever its provider
     * returns when injectMembers runs, not when this injector was built.
     */
    private final Provider<ToolbarController> toolbarController;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    private final Provider<NavigationControllerProxy> navigationControllerProxy;
    private final Provider<PopupQueuePresenter> popupQueuePresenter;
    private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion;
    private final Provider<NewSectionNamesCriterion> newSectionNamesCriterion;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    private final Provider<ChatBlockedPresenter> presenter;

    /**
     * Only stores the providers and calls get on none of them, so building the injector resolves
     * no dependency.
     */
    public ChatBlockedFragment_MembersInjector(
        Provider<ToolbarController> toolbarController,
        Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
        Provider<NavigationControllerProxy> navigationControllerProxy,
        Provider<PopupQueuePresenter> popupQueuePresenter,
        Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion,
        Provider<NewSectionNamesCriterion> newSectionNamesCriterion,
        Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
        Provider<ChatBlockedPresenter> presenter
    ) {
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.navigationControllerProxy = navigationControllerProxy;
        this.popupQueuePresenter = popupQueuePresenter;
        this.featuredCollectiveTabsInMenuCriterion = featuredCollectiveTabsInMenuCriterion;
        this.newSectionNamesCriterion = newSectionNamesCriterion;
        this.menuBadgeToolbarController = menuBadgeToolbarController;
        this.presenter = presenter;
    }

    /**
     * Static entry point matching the constructor; both take the providers in the same order,
     * which must match the order of the fields they fill.
     */
    public static MembersInjector<ChatBlockedFragment> create(
        Provider<ToolbarController> toolbarControllerProvider,
        Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
        Provider<NavigationControllerProxy> navigationControllerProxyProvider,
        Provider<PopupQueuePresenter> popupQueuePresenterProvider,
        Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
        Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
        Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
        Provider<ChatBlockedPresenter> presenterProvider) {
        return new ChatBlockedFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, presenterProvider);
    }

    /**
     * Every provider's get runs once per call, in the order written; if one throws, the fields set
     * before it stay set and the later ones are left untouched.
     */
    @Override
    public void injectMembers(ChatBlockedFragment instance) {
        // The toolbar controller and view-state holder go through the NewToolbarFragment helpers,
        // and the next five through the NewMenuFragment helpers, which write those fields on the
        // instance.
        NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
        NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxy.get());
        NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenter.get());
        NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterion.get());
        NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterion.get());
        NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
        // The presenter is the only field set through this class's own helper, since its target is
        // ChatBlockedFragment.presenter as named in the annotation below.
        injectPresenter(instance, presenter.get());
    }

    /**
     * Static, so a caller that already has a presenter can set the field without building any
     * providers; the direct assignment needs the field to be visible from this package.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment.presenter")
    public static void injectPresenter(ChatBlockedFragment instance, ChatBlockedPresenter presenter) {
        instance.presenter = presenter;
    }
}
