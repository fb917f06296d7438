/*
 * Fills the injected fields of a ChatUserManagementFragment that already exists, so it is used
 * when the fragment object is created before injection. injectMembers sets eight values fetched at
 * once from providers through the toolbar and menu injectors. It then assigns three Lazy presenter
 * handles through the static inject methods declared here. ChatUserManagementFragment_Factory also
 * calls those static methods, so both paths write the same three fields the same way. The class
 * holds no state beyond its eleven providers, so one injector can serve any number of fragments.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexManagementPresenter;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
public final class ChatUserManagementFragment_MembersInjector implements MembersInjector<ChatUserManagementFragment> {
  /**
   * injectMembers uses these providers on every call and requests one value from each for every
   * fragment it injects.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * These three presenter providers are only passed to DoubleCheck.lazy and are never called
   * directly here.
   */
  private final Provider<InviteNewUsersManagementPresenter> inviteNewUsersPresenterProvider;

  private final Provider<CreateChatUserManagementPresenter> createGroupChatPresenterProvider;

  private final Provider<SeltaDexManagementPresenter> operatorsManagementPresenterProvider;

  /**
   * Keeps the providers as passed without any check, so a null provider shows up only when
   * injectMembers reaches it.
   */
  public ChatUserManagementFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<InviteNewUsersManagementPresenter> inviteNewUsersPresenterProvider,
      Provider<CreateChatUserManagementPresenter> createGroupChatPresenterProvider,
      Provider<SeltaDexManagementPresenter> operatorsManagementPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.inviteNewUsersPresenterProvider = inviteNewUsersPresenterProvider;
    this.createGroupChatPresenterProvider = createGroupChatPresenterProvider;
    this.operatorsManagementPresenterProvider = operatorsManagementPresenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface. The
   * arguments map one to one onto the constructor parameters.
   */
  public static MembersInjector<ChatUserManagementFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<InviteNewUsersManagementPresenter> inviteNewUsersPresenterProvider,
      Provider<CreateChatUserManagementPresenter> createGroupChatPresenterProvider,
      Provider<SeltaDexManagementPresenter> operatorsManagementPresenterProvider) {
    return new ChatUserManagementFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, inviteNewUsersPresenterProvider, createGroupChatPresenterProvider, operatorsManagementPresenterProvider);
  }

  /**
   * Overwrites every listed field each time it runs, so injecting the same fragment twice replaces
   * all eleven values, including the Lazy handles, even if their presenters were never created.
   * Fields are set in order: toolbar fields, then menu fields, then this fragment's own. An
   * exception from any provider stops the remaining assignments and leaves the fragment partly
   * injected.
   */
  @Override
  public void injectMembers(ChatUserManagementFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    // The five menu-level fields come next, set through NewMenuFragment_MembersInjector.
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // Each call wraps the provider in a new Lazy. The presenter is built on the first Lazy.get()
    // and cached, and later calls on that handle return it. A fragment that never calls get() on a
    // handle never creates that presenter. For example, injecting two fragments creates six Lazy
    // objects and at most six presenters, unless the provider itself returns shared objects.
    injectInviteNewUsersPresenter(instance, DoubleCheck.lazy(inviteNewUsersPresenterProvider));
    injectCreateGroupChatPresenter(instance, DoubleCheck.lazy(createGroupChatPresenterProvider));
    injectOperatorsManagementPresenter(instance, DoubleCheck.lazy(operatorsManagementPresenterProvider));
  }

  /**
   * Writes the Lazy straight into the fragment's inviteNewUsersPresenter field, which must be
   * visible from this package. The annotation records that field's full name. No null check is
   * made.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.ChatUserManagementFragment.inviteNewUsersPresenter")
  public static void injectInviteNewUsersPresenter(ChatUserManagementFragment instance,
      Lazy<InviteNewUsersManagementPresenter> inviteNewUsersPresenter) {
    instance.inviteNewUsersPresenter = inviteNewUsersPresenter;
  }

  /**
   * Same direct assignment for createGroupChatPresenter. Passing one Lazy to several fragments
   * would make them share a single cached presenter.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.ChatUserManagementFragment.createGroupChatPresenter")
  public static void injectCreateGroupChatPresenter(ChatUserManagementFragment instance,
      Lazy<CreateChatUserManagementPresenter> createGroupChatPresenter) {
    instance.createGroupChatPresenter = createGroupChatPresenter;
  }

  /**
   * The field operatorsManagementPresenter receives a Lazy of SeltaDexManagementPresenter. Like
   * the two methods above, this overwrites any earlier value.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.ChatUserManagementFragment.operatorsManagementPresenter")
  public static void injectOperatorsManagementPresenter(ChatUserManagementFragment instance,
      Lazy<SeltaDexManagementPresenter> operatorsManagementPresenter) {
    instance.operatorsManagementPresenter = operatorsManagementPresenter;
  }
}
