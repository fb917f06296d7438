/*
 * Fills the injected fields of a ChatUserManagementFragment that already exists, such as one
 * created by the platform rather than by ChatUserManagementFragment_Factory. injectMembers() works
 * through the layers in order: first the toolbar fragment fields and then the menu fragment
 * fields, through those injectors' static setters, and finally this fragment's three presenter
 * fields, through the static setters declared here. ChatUserManagementFragment_Factory calls the
 * same static setters, so both paths write the same fields with the same kinds of values. The
 * providers are kept from construction and queried anew on every injectMembers() call.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexManagementPresenter;
import mobi.garlavel.messenger2.ui.createchat.group.InviteNewUsersManagementPresenter;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatUserManagementFragment_MembersInjector implements MembersInjector<ChatUserManagementFragment> {
  // Providers are grouped as in the factory: two for the toolbar fragment setters, five for the
  // menu fragment setters, and three wrapped into Lazy presenter fields.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<InviteNewUsersManagementPresenter> inviteNewUsersManagementPresenterProvider;

  private final Provider<CreateChatUserManagementPresenter> createChatUserManagementPresenterProvider;

  private final Provider<SeltaDexManagementPresenter> seltaDexManagementPresenterProvider;

  // Keeps the providers as given, with no null check. One injector instance may inject any number
  // of fragments.
  public ChatUserManagementFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<InviteNewUsersManagementPresenter> inviteNewUsersManagementPresenterProvider,
      Provider<CreateChatUserManagementPresenter> createChatUserManagementPresenterProvider,
      Provider<SeltaDexManagementPresenter> seltaDexManagementPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.inviteNewUsersManagementPresenterProvider = inviteNewUsersManagementPresenterProvider;
    this.createChatUserManagementPresenterProvider = createChatUserManagementPresenterProvider;
    this.seltaDexManagementPresenterProvider = seltaDexManagementPresenterProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector.
  public static MembersInjector<ChatUserManagementFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<InviteNewUsersManagementPresenter> inviteNewUsersManagementPresenterProvider,
      Provider<CreateChatUserManagementPresenter> createChatUserManagementPresenterProvider,
      Provider<SeltaDexManagementPresenter> seltaDexManagementPresenterProvider) {
    return new ChatUserManagementFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, inviteNewUsersManagementPresenterProvider, createChatUserManagementPresenterProvider, seltaDexManagementPresenterProvider);
  }

  @Override
  public void injectMembers(ChatUserManagementFragment instance) {
    // The toolbar and menu fragment setters accept this fragment, and their fields are written
    // first with values resolved now. If a provider throws partway through, the fields after it
    // keep their earlier values.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // Calling injectMembers() again on the same fragment replaces each Lazy with a new, empty one.
    // A presenter cached by the old wrapper is then no longer reachable through the field, and the
    // next get() builds another.
    injectInviteNewUsersPresenter(instance, DoubleCheck.lazy(inviteNewUsersManagementPresenterProvider));
    injectCreateGroupChatPresenter(instance, DoubleCheck.lazy(createChatUserManagementPresenterProvider));
    injectOperatorsManagementPresenter(instance, DoubleCheck.lazy(seltaDexManagementPresenterProvider));
  }

  // Assigns the fragment field directly, so that field must stay visible to this package and keep
  // this exact name; the annotation string names the same field. The field is called
  // createGroupChatPresenter while its type is CreateChatUserManagementPresenter.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment.createGroupChatPresenter")
  public static void injectCreateGroupChatPresenter(ChatUserManagementFragment instance,
      Lazy<CreateChatUserManagementPresenter> createGroupChatPresenter) {
    instance.createGroupChatPresenter = createGroupChatPresenter;
  }

  // Stores the wrapper only; no presenter is created until the fragment calls get() on it.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment.inviteNewUsersPresenter")
  public static void injectInviteNewUsersPresenter(ChatUserManagementFragment instance,
      Lazy<InviteNewUsersManagementPresenter> inviteNewUsersPresenter) {
    instance.inviteNewUsersPresenter = inviteNewUsersPresenter;
  }

  // The field named operatorsManagementPresenter holds a Lazy of SeltaDexManagementPresenter.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment.operatorsManagementPresenter")
  public static void injectOperatorsManagementPresenter(ChatUserManagementFragment instance,
      Lazy<SeltaDexManagementPresenter> operatorsManagementPresenter) {
    instance.operatorsManagementPresenter = operatorsManagementPresenter;
  }
}
