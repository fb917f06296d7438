/*
 * Builds ChatUserManagementFragment objects for Dagger and fills their injected fields in one
 * step. The constructor only stores eleven providers, and nothing is resolved until get() runs.
 * get() creates the fragment with its no-argument constructor and sets eight fields through
 * NewToolbarFragment_MembersInjector and NewMenuFragment_MembersInjector from values it fetches at
 * once. It then gives the fragment three Lazy presenter handles through the fragment's own
 * MembersInjector. ChatUserManagementFragment_MembersInjector.injectMembers runs the same
 * sequence, so a dependency added or removed in one place must be matched in the other.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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
public final class ChatUserManagementFragment_Factory implements Factory<ChatUserManagementFragment> {
  /**
   * Each of these first eight providers is asked for a value once per call to get(). Whether that
   * value is new or shared depends on how the provider is bound, not on this class.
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
   * get() never calls the three presenter providers below directly. It wraps them in
   * DoubleCheck.lazy, so a presenter is created only when the fragment first calls get() on its
   * Lazy handle.
   */
  private final Provider<InviteNewUsersManagementPresenter> inviteNewUsersPresenterProvider;

  private final Provider<CreateChatUserManagementPresenter> createGroupChatPresenterProvider;

  private final Provider<SeltaDexManagementPresenter> operatorsManagementPresenterProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider only fails later, when
   * get() reaches it.
   */
  public ChatUserManagementFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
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
   * Returns a new, fully injected fragment on every call. Fields are set in a fixed order:
   * toolbar-level fields, then menu-level fields, then the fragment's own presenters. Each eager
   * provider is called at its step, so an exception from any provider means no fragment is
   * returned.
   */
  @Override
  public ChatUserManagementFragment get() {
    ChatUserManagementFragment instance = newInstance();
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // DoubleCheck.lazy makes a new Lazy on every call, so each fragment caches its own presenter,
    // and any sharing between fragments can only come from how the provider is bound. Within one
    // fragment the provider is called at most once, on the first Lazy.get(), and later calls
    // return that same object.
    ChatUserManagementFragment_MembersInjector.injectInviteNewUsersPresenter(instance, DoubleCheck.lazy(inviteNewUsersPresenterProvider));
    ChatUserManagementFragment_MembersInjector.injectCreateGroupChatPresenter(instance, DoubleCheck.lazy(createGroupChatPresenterProvider));
    ChatUserManagementFragment_MembersInjector.injectOperatorsManagementPresenter(instance, DoubleCheck.lazy(operatorsManagementPresenterProvider));
    return instance;
  }

  /**
   * Static entry point that passes the eleven providers to the constructor in the same order, one
   * parameter for each.
   */
  public static ChatUserManagementFragment_Factory create(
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
    return new ChatUserManagementFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, inviteNewUsersPresenterProvider, createGroupChatPresenterProvider, operatorsManagementPresenterProvider);
  }

  /**
   * Creates a bare fragment with no fields set. Code that calls this directly must inject the
   * members itself, for example through ChatUserManagementFragment_MembersInjector.
   */
  public static ChatUserManagementFragment newInstance() {
    return new ChatUserManagementFragment();
  }
}
