/*
 * Fills the injected fields of an already constructed NewChatListFragment. The constructor, or
 * create, which forwards to it, stores nine providers. injectMembers pulls one value from each and
 * assigns it: first through the toolbar and menu injectors for the fields they handle, then
 * through this class's two static setters for presenter and newSectionNamesCriterion.
 * NewChatListFragment_Factory calls those same static setters and repeats this sequence after
 * building the fragment itself.
 */
package mobi.garlavel.messenger2.ui.chatlist;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewChatListFragment_MembersInjector implements MembersInjector<NewChatListFragment> {
  // These nine fields mirror NewChatListFragment_Factory's fields one for one. Both classes must
  // receive the same providers, or fragments built by the factory and fragments injected here end
  // up configured differently.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  // This provider has the same type as newSectionNamesCriterionProvider. Only its position in the
  // constructor decides which field it fills, so the two can be confused without any compile
  // error.
  private final Provider<NewSectionNamesCriterion> menuNewSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<ChatListPresenter> chatListPresenterProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  // The constructor only stores the providers; nothing is resolved until injectMembers runs.
  public NewChatListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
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

  // Returns the MembersInjector interface type, so callers depend only on injectMembers. The
  // arguments must follow the constructor's order, because the compiler cannot tell the two
  // NewSectionNamesCriterion providers apart.
  public static MembersInjector<NewChatListFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> menuNewSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ChatListPresenter> chatListPresenterProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    return new NewChatListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, menuNewSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, chatListPresenterProvider, newSectionNamesCriterionProvider);
  }

  // Every provider is resolved on each call. Injecting the same fragment twice therefore
  // overwrites all nine fields with whatever the providers return the second time. If a provider
  // throws, the fields assigned before it keep their new values.
  @Override
  public void injectMembers(NewChatListFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, menuNewSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // The fragment's own two fields are filled last, after the toolbar and menu fields, in the
    // same order NewChatListFragment_Factory.get() uses.
    injectPresenter(instance, chatListPresenterProvider.get());
    injectNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
  }

  // Writes the field directly, so NewChatListFragment.newSectionNamesCriterion must stay visible
  // from this package. The annotation records the fully qualified name of the target field, and
  // the value is stored as given, null included.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment.newSectionNamesCriterion")
  public static void injectNewSectionNamesCriterion(NewChatListFragment instance,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    instance.newSectionNamesCriterion = newSectionNamesCriterion;
  }

  // Like the setter above, this assigns the field with no checks. The fragment keeps whichever
  // presenter was passed last, and any earlier one is simply replaced.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment.presenter")
  public static void injectPresenter(NewChatListFragment instance, ChatListPresenter presenter) {
    instance.presenter = presenter;
  }
}
