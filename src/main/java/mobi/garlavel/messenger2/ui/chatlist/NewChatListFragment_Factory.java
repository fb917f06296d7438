/*
 * Creates NewChatListFragment objects and fills their injected fields before returning them.
 * newInstance calls the no-argument constructor. get() then sets seven fields through
 * NewToolbarFragment_MembersInjector and NewMenuFragment_MembersInjector, and two more through
 * NewChatListFragment_MembersInjector, each from its own provider. These steps repeat
 * NewChatListFragment_MembersInjector.injectMembers in the same order, so a change to one list
 * needs the same change in the other.
 */
package mobi.garlavel.messenger2.ui.chatlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewChatListFragment_Factory implements Factory<NewChatListFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  // Two providers share the NewSectionNamesCriterion type. This one feeds the value set by
  // injectMNewSectionNamesCriterion, and newSectionNamesCriterionProvider feeds
  // NewChatListFragment.newSectionNamesCriterion. Because the types match, swapping them in the
  // constructor or in create compiles silently and routes each value to the other field.
  private final Provider<NewSectionNamesCriterion> menuNewSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<ChatListPresenter> chatListPresenterProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  // The constructor only stores the providers; nothing is resolved until get() runs.
  public NewChatListFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> menuNewSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ChatListPresenter> chatListPresenterProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.menuNewSectionNamesCriterionProvider = menuNewSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.chatListPresenterProvider = chatListPresenterProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public NewChatListFragment get() {
    // The fragment is fully constructed before any value is injected, so code in its constructor
    // runs before these fields receive anything.
    NewChatListFragment instance = newInstance();
    // Fields are set in a fixed order: the toolbar injector's fields first, then the menu
    // injector's, then the fragment's own. If a provider throws partway through, the half-filled
    // instance is never returned.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, menuNewSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // These two calls reuse the static setters of NewChatListFragment_MembersInjector. Those
    // setters write straight into the fragment's presenter and newSectionNamesCriterion fields.
    NewChatListFragment_MembersInjector.injectPresenter(instance, chatListPresenterProvider.get());
    NewChatListFragment_MembersInjector.injectNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    return instance;
  }

  public static NewChatListFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> menuNewSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ChatListPresenter> chatListPresenterProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    // This only forwards to the constructor, so the argument order must match it exactly. That
    // matters most for the two NewSectionNamesCriterion providers.
    return new NewChatListFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, menuNewSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, chatListPresenterProvider, newSectionNamesCriterionProvider);
  }

  // This is a plain constructor call with no injection. A caller using it alone gets a fragment
  // whose injected fields have not been assigned.
  public static NewChatListFragment newInstance() {
    return new NewChatListFragment();
  }
}
