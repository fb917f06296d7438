/*
 * Dagger MembersInjector for ProfileBaseFragment. It holds thirteen providers, one for each
 * injected dependency, and writes their values into a fragment instance that already exists.
 * injectMembers queries each provider once and passes the value to a static setter. The first
 * eight values go through ToolbarFragment_MembersInjector and MenuFragment_MembersInjector. The
 * last five go through this class's own setters. Those setters are public and static, so any one
 * field can also be set on its own without building the whole injector.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
@QualifierMetadata
public final class ProfileBaseFragment_MembersInjector implements MembersInjector<ProfileBaseFragment> {
  /**
   * Each provider is kept exactly as passed in and is queried only inside injectMembers, so
   * constructing the injector never creates any dependency.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * Boxed Integer provider for the toolbar layout value. Its get() result is handed unchanged to
   * MenuFragment_MembersInjector.injectMToolbarLayout.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  private final Provider<ProfileViewModel> profileViewModel;

  private final Provider<SnackHelper> snackHelper;

  private final Provider<AuthSessionManager> authSessionManager;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterion;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  /**
   * Stores the thirteen providers without calling them. Nothing is checked here: a null provider
   * is accepted now and only fails with NullPointerException when injectMembers calls get() on it.
   */
  public ProfileBaseFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<ProfileViewModel> profileViewModel, Provider<SnackHelper> snackHelper,
      Provider<AuthSessionManager> authSessionManager,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterion,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.profileViewModel = profileViewModel;
    this.snackHelper = snackHelper;
    this.authSessionManager = authSessionManager;
    this.storeSafeModeCriterion = storeSafeModeCriterion;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  /**
   * Static entry point that returns the injector through the MembersInjector interface. It only
   * forwards the thirteen providers to the constructor, in the same order.
   */
  public static MembersInjector<ProfileBaseFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<ProfileViewModel> profileViewModel, Provider<SnackHelper> snackHelper,
      Provider<AuthSessionManager> authSessionManager,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterion,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new ProfileBaseFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, profileViewModel, snackHelper, authSessionManager, storeSafeModeCriterion, avatarUrlProvider);
  }

  /**
   * Sets the two toolbar-layer fields first, then the six menu-layer fields, then
   * ProfileBaseFragment's own five. Each provider's get() is called exactly once per call. Running
   * this twice on one fragment overwrites every field with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(ProfileBaseFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // The own fields are set last, so they go in only after the toolbar and menu setters have run
    // without throwing. An exception from an earlier get() leaves these five unset.
    injectMProfileViewModel(instance, profileViewModel.get());
    injectMSnackHelper(instance, snackHelper.get());
    injectMAuthSessionManager(instance, authSessionManager.get());
    injectMStoreSafeModeCriterion(instance, storeSafeModeCriterion.get());
    injectMAvatarUrlProvider(instance, avatarUrlProvider.get());
  }

  /**
   * Assigns straight into the field named in InjectedFieldSignature. Because another class writes
   * it directly, mProfileViewModel cannot be private. Renaming it means changing this assignment
   * and the signature string together.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mProfileViewModel")
  public static void injectMProfileViewModel(ProfileBaseFragment instance,
      ProfileViewModel mProfileViewModel) {
    instance.mProfileViewModel = mProfileViewModel;
  }

  /**
   * Same direct write for mSnackHelper. Passing null is allowed and simply leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mSnackHelper")
  public static void injectMSnackHelper(ProfileBaseFragment instance, SnackHelper mSnackHelper) {
    instance.mSnackHelper = mSnackHelper;
  }

  /**
   * Direct write of mAuthSessionManager. The instance stored is whatever the caller passes; no
   * lookup of the current session happens here.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(ProfileBaseFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.mAuthSessionManager = mAuthSessionManager;
  }

  /**
   * Direct write of mStoreSafeModeCriterion, following the same pattern as the other own-field
   * setters.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mStoreSafeModeCriterion")
  public static void injectMStoreSafeModeCriterion(ProfileBaseFragment instance,
      StoreSafeModeCriterion mStoreSafeModeCriterion) {
    instance.mStoreSafeModeCriterion = mStoreSafeModeCriterion;
  }

  /**
   * Direct write of mAvatarUrlProvider. This is the last field injectMembers fills.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileBaseFragment.mAvatarUrlProvider")
  public static void injectMAvatarUrlProvider(ProfileBaseFragment instance,
      AvatarUrlProvider mAvatarUrlProvider) {
    instance.mAvatarUrlProvider = mAvatarUrlProvider;
  }
}
