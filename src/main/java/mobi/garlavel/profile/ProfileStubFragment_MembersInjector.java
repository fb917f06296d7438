/*
 * Dagger MembersInjector for ProfileStubFragment that fills fourteen fields from fourteen
 * providers. injectMembers first sends seven values to NewToolbarFragment_MembersInjector and
 * NewMenuFragment_MembersInjector. It then sets seven fields declared on ProfileStubFragment
 * through the static setters below. One of those values is a plain int picked out by the
 * javax.inject Named qualifier, which is why the class carries Named in its qualifier metadata.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.stub.ProfileStubAuthResultController;
import mobi.garlavel.profile.stub.ProfileStubMenuController;
import mobi.garlavel.profile.stub.SocialAuthProfileStubViewController;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ProfileStubFragment_MembersInjector implements MembersInjector<ProfileStubFragment> {
  /**
   * Each field holds its provider exactly as passed in and is resolved only inside injectMembers.
   * The field order matches the parameter order of the constructor and of create.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterion;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<ProfileStubMenuController> profileStubMenuController;

  /**
   * The provider's type is the concrete SocialAuthProfileStubViewController, while the target
   * field is called profileStubViewController. The setter's parameter type decides which binding
   * has to supply it.
   */
  private final Provider<SocialAuthProfileStubViewController> profileStubViewController;

  private final Provider<KeyboardController> keyboardController;

  /**
   * Typed by the IFeaturedCollectiveTabsToolbarController interface, so any binding for that
   * interface satisfies it.
   */
  private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController;

  private final Provider<ProfileStubAuthResultController> profileStubAuthResultController;

  private final Provider<InnerAnalytic> innerAnalytic;

  /**
   * Boxed provider for the toolbar layout resource selected by Named("toolbarLayout"). The value
   * is unboxed when it is handed to injectToolbarLayoutRes.
   */
  private final Provider<Integer> toolbarLayoutRes;

  /**
   * Keeps all fourteen providers without resolving them. A null provider is not rejected here; it
   * only fails with NullPointerException when injectMembers calls get() on it.
   */
  public ProfileStubFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterion,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<ProfileStubMenuController> profileStubMenuController,
      Provider<SocialAuthProfileStubViewController> profileStubViewController,
      Provider<KeyboardController> keyboardController,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController,
      Provider<ProfileStubAuthResultController> profileStubAuthResultController,
      Provider<InnerAnalytic> innerAnalytic, Provider<Integer> toolbarLayoutRes) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.featuredCollectiveTabsInMenuCriterion = featuredCollectiveTabsInMenuCriterion;
    this.newSectionNamesCriterion = newSectionNamesCriterion;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.profileStubMenuController = profileStubMenuController;
    this.profileStubViewController = profileStubViewController;
    this.keyboardController = keyboardController;
    this.featuredCollectiveTabsToolbarController = featuredCollectiveTabsToolbarController;
    this.profileStubAuthResultController = profileStubAuthResultController;
    this.innerAnalytic = innerAnalytic;
    this.toolbarLayoutRes = toolbarLayoutRes;
  }

  /**
   * Returns the injector through the MembersInjector interface, forwarding the fourteen providers
   * in the same order the constructor takes them.
   */
  public static MembersInjector<ProfileStubFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterion,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterion,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<ProfileStubMenuController> profileStubMenuController,
      Provider<SocialAuthProfileStubViewController> profileStubViewController,
      Provider<KeyboardController> keyboardController,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController,
      Provider<ProfileStubAuthResultController> profileStubAuthResultController,
      Provider<InnerAnalytic> innerAnalytic, Provider<Integer> toolbarLayoutRes) {
    return new ProfileStubFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion, menuBadgeToolbarController, profileStubMenuController, profileStubViewController, keyboardController, featuredCollectiveTabsToolbarController, profileStubAuthResultController, innerAnalytic, toolbarLayoutRes);
  }

  /**
   * Sets the toolbar layer's two fields, then the menu layer's five, then this fragment's seven,
   * calling each provider's get() once. A second call on the same fragment overwrites every field
   * with what the providers return at that point.
   */
  @Override
  public void injectMembers(ProfileStubFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxy.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenter.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterion.get());
    // Unlike its neighbours, this menu-layer setter keeps an M-prefixed name. The call has to use
    // exactly the name NewMenuFragment_MembersInjector declares.
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterion.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    // The own-field setters run only after all seven inherited-layer values are in place. An
    // exception in an earlier get() leaves every one of these fields unset.
    injectProfileStubMenuController(instance, profileStubMenuController.get());
    injectProfileStubViewController(instance, profileStubViewController.get());
    injectKeyboardController(instance, keyboardController.get());
    injectFeaturedCollectiveTabsToolbarController(instance, featuredCollectiveTabsToolbarController.get());
    injectProfileStubAuthResultController(instance, profileStubAuthResultController.get());
    injectInnerAnalytic(instance, innerAnalytic.get());
    // toolbarLayoutRes.get() returns an Integer that is unboxed to int for the setter. A provider
    // returning null would throw NullPointerException here instead of leaving the field at 0.
    injectToolbarLayoutRes(instance, toolbarLayoutRes.get());
  }

  /**
   * Assigns directly, so profileStubMenuController must be visible to this class. The
   * InjectedFieldSignature string records which field gets written.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.profileStubMenuController")
  public static void injectProfileStubMenuController(ProfileStubFragment instance,
      ProfileStubMenuController profileStubMenuController) {
    instance.profileStubMenuController = profileStubMenuController;
  }

  /**
   * Direct write of the stub view controller field. The value must be a
   * SocialAuthProfileStubViewController, even if the field is declared more broadly.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.profileStubViewController")
  public static void injectProfileStubViewController(ProfileStubFragment instance,
      SocialAuthProfileStubViewController profileStubViewController) {
    instance.profileStubViewController = profileStubViewController;
  }

  /**
   * Direct write of keyboardController. A null argument is accepted and leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.keyboardController")
  public static void injectKeyboardController(ProfileStubFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Direct write of the tabs toolbar controller through its interface type.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.featuredCollectiveTabsToolbarController")
  public static void injectFeaturedCollectiveTabsToolbarController(ProfileStubFragment instance,
      IFeaturedCollectiveTabsToolbarController featuredCollectiveTabsToolbarController) {
    instance.featuredCollectiveTabsToolbarController = featuredCollectiveTabsToolbarController;
  }

  /**
   * Direct write of profileStubAuthResultController, using the same pattern as the other own-field
   * setters.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.profileStubAuthResultController")
  public static void injectProfileStubAuthResultController(ProfileStubFragment instance,
      ProfileStubAuthResultController profileStubAuthResultController) {
    instance.profileStubAuthResultController = profileStubAuthResultController;
  }

  /**
   * Direct write of innerAnalytic. The object stored is exactly the one passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.innerAnalytic")
  public static void injectInnerAnalytic(ProfileStubFragment instance,
      InnerAnalytic innerAnalytic) {
    instance.innerAnalytic = innerAnalytic;
  }

  /**
   * Named("toolbarLayout") marks which Integer binding feeds this int. Being a primitive,
   * toolbarLayoutRes stays at its default of 0 until this setter runs.
   */
  @Named("toolbarLayout")
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.toolbarLayoutRes")
  public static void injectToolbarLayoutRes(ProfileStubFragment instance, int toolbarLayoutRes) {
    instance.toolbarLayoutRes = toolbarLayoutRes;
  }
}
