/*
 * Creates a ChatUserManagementFragment and fills its injected fields in one step. The constructor
 * or create() stores ten providers, and each get() builds a new fragment with the no-argument
 * constructor and then writes into it. Injection runs in three layers that reuse the static
 * setters of the toolbar-fragment, menu-fragment and fragment-specific injectors, in the same
 * order as ChatUserManagementFragment_MembersInjector.injectMembers. The seven layer fields
 * receive resolved objects right away. The three presenters are handed over as Lazy wrappers, so
 * none of them is constructed until the fragment first asks for it.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexManagementPresenter;
import mobi.garlavel.messenger2.ui.createchat.group.InviteNewUsersManagementPresenter;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatUserManagementFragment_Factory implements Factory<ChatUserManagementFragment> {
  // The first two providers feed the toolbar fragment setters, the next five the menu fragment
  // setters, and the last three the fragment's own Lazy presenter fields.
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

  // Stores the providers without checking them, so a null provider fails only when get() reaches
  // it.
  public ChatUserManagementFragment_Factory(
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

  @Override
  public ChatUserManagementFragment get() {
    // The instance comes from newInstance(), so its injected fields are unset until the calls
    // below run.
    ChatUserManagementFragment instance = newInstance();
    // Each of these seven get() calls resolves immediately. If a provider throws, construction
    // stops, the later fields stay unset and no fragment is returned.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // DoubleCheck.lazy creates a new Lazy for every fragment. The first get() on it asks the
    // provider, and later calls return that cached presenter. A presenter is therefore built at
    // most once per fragment, but two fragments from this factory each build their own unless the
    // provider itself caches.
    ChatUserManagementFragment_MembersInjector.injectInviteNewUsersPresenter(instance, DoubleCheck.lazy(inviteNewUsersManagementPresenterProvider));
    // The fragment's field set here is named createGroupChatPresenter but holds a
    // CreateChatUserManagementPresenter.
    ChatUserManagementFragment_MembersInjector.injectCreateGroupChatPresenter(instance, DoubleCheck.lazy(createChatUserManagementPresenterProvider));
    // The operatorsManagementPresenter field receives a SeltaDexManagementPresenter.
    ChatUserManagementFragment_MembersInjector.injectOperatorsManagementPresenter(instance, DoubleCheck.lazy(seltaDexManagementPresenterProvider));
    return instance;
  }

  // Static equivalent of the constructor for code that wires factories together.
  public static ChatUserManagementFragment_Factory create(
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
    return new ChatUserManagementFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, inviteNewUsersManagementPresenterProvider, createChatUserManagementPresenterProvider, seltaDexManagementPresenterProvider);
  }

  // Returns a bare fragment with none of the ten fields set. A caller using it directly must
  // inject the fragment itself, for example through ChatUserManagementFragment_MembersInjector.
  public static ChatUserManagementFragment newInstance() {
    return new ChatUserManagementFragment();
  }
}
