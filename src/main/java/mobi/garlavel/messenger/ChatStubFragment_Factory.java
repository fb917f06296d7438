/*
 * Creates ChatStubFragment objects through its no-argument constructor, then fills nine fields
 * through static injector methods, since the fragment takes no dependencies in its constructor.
 * The fields fall into three groups: three set through NewToolbarFragment_MembersInjector, five
 * through NewMenuFragment_MembersInjector, and the InnerAnalytic through
 * ChatStubFragment_MembersInjector. The nine providers are wired once through create, and each is
 * read once per get() call. ChatStubFragment_MembersInjector runs the same nine steps in the same
 * order on a fragment it did not create.
 */
package mobi.garlavel.messenger;

import dagger.internal.Factory;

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

public final class ChatStubFragment_Factory implements Factory<ChatStubFragment> {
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
     * Stores the nine providers without checking them, so a null provider only fails with
     * NullPointerException on the first get().
     */
    public ChatStubFragment_Factory(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<WindowInsetsManager> provider3, Provider<NavigationControllerProxy> provider4, Provider<PopupQueuePresenter> provider5, Provider<FeaturedCollectiveTabsInMenuCriterion> provider6, Provider<NewSectionNamesCriterion> provider7, Provider<MenuBadgeToolbarController> provider8, Provider<InnerAnalytic> provider9) {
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

    @Override
    public ChatStubFragment get() {
        // Until the steps below finish, the fragment's injected fields are unset; get() returns it
        // only after all nine have been written.
        ChatStubFragment newInstance = newInstance();
        // Injection starts with the toolbar-level fields, passing the fragment to
        // NewToolbarFragment_MembersInjector's static methods; this compiles only because
        // ChatStubFragment is assignable to the type those methods accept.
        NewToolbarFragment_MembersInjector.injectToolbarController(newInstance, this.toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(newInstance, this.fragmentViewStatesHolderProvider.get());
        NewToolbarFragment_MembersInjector.injectWindowInsetsManager(newInstance, this.windowInsetsManagerProvider.get());
        // The five NewMenuFragment_MembersInjector steps follow. Each provider is read once here,
        // so a provider that returns new objects gives this fragment its own copies.
        NewMenuFragment_MembersInjector.injectNavigationControllerProxy(newInstance, this.navigationControllerProxyProvider.get());
        NewMenuFragment_MembersInjector.injectPopupQueuePresenter(newInstance, this.popupQueuePresenterProvider.get());
        NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(newInstance, this.featuredCollectiveTabsInMenuCriterionProvider.get());
        NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(newInstance, this.newSectionNamesCriterionProvider.get());
        NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(newInstance, this.menuBadgeToolbarControllerProvider.get());
        // The fragment's own InnerAnalytic is written last, through the same static helper that
        // ChatStubFragment_MembersInjector.injectMembers uses, so both paths set the field
        // identically.
        ChatStubFragment_MembersInjector.injectInnerAnalytic(newInstance, this.innerAnalyticProvider.get());
        return newInstance;
    }

    public static ChatStubFragment_Factory create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<WindowInsetsManager> provider3, Provider<NavigationControllerProxy> provider4, Provider<PopupQueuePresenter> provider5, Provider<FeaturedCollectiveTabsInMenuCriterion> provider6, Provider<NewSectionNamesCriterion> provider7, Provider<MenuBadgeToolbarController> provider8, Provider<InnerAnalytic> provider9) {
        return new ChatStubFragment_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Only constructs the fragment; an instance made this way has no fields injected until get()
     * or ChatStubFragment_MembersInjector.injectMembers runs over it.
     */
    public static ChatStubFragment newInstance() {
        return new ChatStubFragment();
    }
}
