/*
 * Fills the nine injected fields of a ChatStubFragment that something else has already
 * constructed. create stores one provider per field. injectMembers then reads each provider once
 * and writes the value through the static helpers of NewToolbarFragment_MembersInjector,
 * NewMenuFragment_MembersInjector and this class, in the same order that
 * ChatStubFragment_Factory.get uses. ChatStubFragment_Factory also calls the static
 * injectInnerAnalytic directly, which makes it the single place in this document that writes the
 * fragment's innerAnalytic field.
 */
package mobi.garlavel.messenger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

public final class ChatStubFragment_MembersInjector implements MembersInjector<ChatStubFragment> {
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    public final Provider<PopupQueuePresenter> popupQueuePresenterProvider;
    public final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;
    public final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;
    public final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;
    public final Provider<InnerAnalytic> innerAnalyticProvider;

    /**
     * Holds the providers as given; nothing is resolved until injectMembers runs, so building the
     * injector creates none of the dependencies.
     */
    public ChatStubFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<WindowInsetsManager> provider3, Provider<NavigationControllerProxy> provider4, Provider<PopupQueuePresenter> provider5, Provider<FeaturedCollectiveTabsInMenuCriterion> provider6, Provider<NewSectionNamesCriterion> provider7, Provider<MenuBadgeToolbarController> provider8, Provider<InnerAnalytic> provider9) {
        this.toolbarControllerProvider = provider;
        this.fragmentViewStatesHolderProvider = provider2;
        this.windowInsetsManagerProvider = provider3;
        this.navigationControllerProxyProvider = provider4;
        this.popupQueuePresenterProvider = provider5;
        this.featuredCollectiveTabsInMenuCriterionProvider = provider6;
        this.newSectionNamesCriterionProvider = provider7;
        this.menuBadgeToolbarControllerProvider = provider8;
        this.innerAnalyticProvider = provider9;
    }

    /**
     * Returns the injector typed as MembersInjector<ChatStubFragment>, so callers see only
     * injectMembers and not the concrete class or its provider fields.
     */
    public static MembersInjector<ChatStubFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<WindowInsetsManager> provider3, Provider<NavigationControllerProxy> provider4, Provider<PopupQueuePresenter> provider5, Provider<FeaturedCollectiveTabsInMenuCriterion> provider6, Provider<NewSectionNamesCriterion> provider7, Provider<MenuBadgeToolbarController> provider8, Provider<InnerAnalytic> provider9) {
        return new ChatStubFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public void injectMembers(ChatStubFragment chatStubFragment) {
        // Toolbar-level fields are written first, then the five menu-level ones, and the
        // fragment's own field comes last.
        NewToolbarFragment_MembersInjector.injectToolbarController(chatStubFragment, this.toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(chatStubFragment, this.fragmentViewStatesHolderProvider.get());
        NewToolbarFragment_MembersInjector.injectWindowInsetsManager(chatStubFragment, this.windowInsetsManagerProvider.get());
        NewMenuFragment_MembersInjector.injectNavigationControllerProxy(chatStubFragment, this.navigationControllerProxyProvider.get());
        NewMenuFragment_MembersInjector.injectPopupQueuePresenter(chatStubFragment, this.popupQueuePresenterProvider.get());
        NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(chatStubFragment, this.featuredCollectiveTabsInMenuCriterionProvider.get());
        NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(chatStubFragment, this.newSectionNamesCriterionProvider.get());
        NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(chatStubFragment, this.menuBadgeToolbarControllerProvider.get());
        // Goes through this class's static helper, the same call ChatStubFragment_Factory makes,
        // rather than assigning the field inline.
        injectInnerAnalytic(chatStubFragment, this.innerAnalyticProvider.get());
    }

    /**
     * The method is static so the factory can reuse it without an injector instance; the
     * annotation names the exact field it writes.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ChatStubFragment.innerAnalytic")
    public static void injectInnerAnalytic(ChatStubFragment chatStubFragment, InnerAnalytic innerAnalytic) {
        // A direct assignment works because this class shares the fragment's package, so the field
        // must be at least package-visible; the value is stored unchecked, including null.
        chatStubFragment.innerAnalytic = innerAnalytic;
    }
}
