/*
 * Fills the dependency fields of a UserProfileFragment from 22 providers held by one injector
 * instance. The constructor or create stores the providers once, and each later call to
 * injectMembers pulls one value from every provider with get() and hands it to a setter. The first
 * thirteen values go through static setters of ToolbarFragment_MembersInjector,
 * MenuFragment_MembersInjector and ProfileBaseFragment_MembersInjector. The last nine go through
 * this class's own static setters, which assign the fragment's fields directly. The setters are
 * public and static, so other code can set a single field without building the whole injector.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;

/**
 * The only state is the final provider references and nothing is cached between calls, so one
 * instance can inject any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;
    /**
     * Supplies a boxed Integer rather than an object dependency; injectMembers unboxes it to a
     * primitive int before passing it on.
     */
    private final Provider<Integer> toolbarLayoutProvider;
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;
    private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;
    private final Provider<ProfileViewModel> profileViewModelProvider;
    private final Provider<SnackHelper> snackHelperProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;
    /**
     * Shares its type with avatarUrlProviderProvider2. This one feeds the ProfileBaseFragment
     * setter, while the other feeds this class's own mAvatarUrlProvider setter.
     */
    private final Provider<AvatarUrlProvider> avatarUrlProviderProvider;
    private final Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider;
    private final Provider<ProfileAppBarController> profileAppBarControllerProvider;
    private final Provider<ToolbarFlipperManager> toolbarFlipperManagerProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<MemeExperienceCriterion> memeExperienceCriterionProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;
    private final Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactoryProvider;
    private final Provider<SmsChangeDomainCriterion> smsChangeDomainCriterionProvider;
    /**
     * Its value is assigned last in injectMembers, after avatarUrlProviderProvider's value. If
     * both setters write the same field, this value is the one that remains.
     */
    private final Provider<AvatarUrlProvider> avatarUrlProviderProvider2;

    /**
     * Parameters are positional and map one-to-one onto the fields in declaration order.
     * provider13 and provider22 both have type Provider<AvatarUrlProvider>, so swapping them still
     * compiles but routes each value to the other setter.
     */
    public UserProfileFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<NavigationControllerProxy> provider3, Provider<PopupQueuePresenter> provider4, Provider<Integer> provider5, Provider<FragmentAppearedProvider> provider6, Provider<MenuBadgeToolbarController> provider7, Provider<DoubleBackPressedController> provider8, Provider<ProfileViewModel> provider9, Provider<SnackHelper> provider10, Provider<AuthSessionManager> provider11, Provider<StoreSafeModeCriterion> provider12, Provider<AvatarUrlProvider> provider13, Provider<NonContentSharePopupViewController> provider14, Provider<ProfileAppBarController> provider15, Provider<ToolbarFlipperManager> provider16, Provider<RootNavigationController> provider17, Provider<MemeExperienceCriterion> provider18, Provider<RenameSubscribeToFollowCriterion> provider19, Provider<UserInfoDefaultViewFactory> provider20, Provider<SmsChangeDomainCriterion> provider21, Provider<AvatarUrlProvider> provider22) {
        this.toolbarControllerProvider = provider;
        this.fragmentViewStatesHolderProvider = provider2;
        this.navigationControllerProxyProvider = provider3;
        this.popupQueuePresenterProvider = provider4;
        this.toolbarLayoutProvider = provider5;
        this.fragmentAppearedProvider = provider6;
        this.menuBadgeToolbarControllerProvider = provider7;
        this.doubleBackPressedControllerProvider = provider8;
        this.profileViewModelProvider = provider9;
        this.snackHelperProvider = provider10;
        this.authSessionManagerProvider = provider11;
        this.storeSafeModeCriterionProvider = provider12;
        this.avatarUrlProviderProvider = provider13;
        this.sharePopupViewControllerProvider = provider14;
        this.profileAppBarControllerProvider = provider15;
        this.toolbarFlipperManagerProvider = provider16;
        this.rootNavigationControllerProvider = provider17;
        this.memeExperienceCriterionProvider = provider18;
        this.renameSubscribeToFollowCriterionProvider = provider19;
        this.userInfoDefaultViewFactoryProvider = provider20;
        this.smsChangeDomainCriterionProvider = provider21;
        this.avatarUrlProviderProvider2 = provider22;
    }

    /**
     * Only forwards to the constructor with the same argument order and adds no checks. A null
     * provider therefore goes unnoticed until injectMembers calls get() on it and throws
     * NullPointerException.
     */
    public static MembersInjector<UserProfileFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<NavigationControllerProxy> provider3, Provider<PopupQueuePresenter> provider4, Provider<Integer> provider5, Provider<FragmentAppearedProvider> provider6, Provider<MenuBadgeToolbarController> provider7, Provider<DoubleBackPressedController> provider8, Provider<ProfileViewModel> provider9, Provider<SnackHelper> provider10, Provider<AuthSessionManager> provider11, Provider<StoreSafeModeCriterion> provider12, Provider<AvatarUrlProvider> provider13, Provider<NonContentSharePopupViewController> provider14, Provider<ProfileAppBarController> provider15, Provider<ToolbarFlipperManager> provider16, Provider<RootNavigationController> provider17, Provider<MemeExperienceCriterion> provider18, Provider<RenameSubscribeToFollowCriterion> provider19, Provider<UserInfoDefaultViewFactory> provider20, Provider<SmsChangeDomainCriterion> provider21, Provider<AvatarUrlProvider> provider22) {
        return new UserProfileFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22);
    }

    /**
     * Writes the value straight into the fragment's mAvatarUrlProvider field, so that field must
     * be reachable from this package. The annotation string names the field and must be changed if
     * the field is renamed.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mAvatarUrlProvider")
    public static void injectMAvatarUrlProvider(UserProfileFragment userProfileFragment, AvatarUrlProvider avatarUrlProvider) {
        userProfileFragment.mAvatarUrlProvider = avatarUrlProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mMemeExperienceCriterion")
    public static void injectMMemeExperienceCriterion(UserProfileFragment userProfileFragment, MemeExperienceCriterion memeExperienceCriterion) {
        userProfileFragment.mMemeExperienceCriterion = memeExperienceCriterion;
    }

    /**
     * Like every setter of this class, it assigns without a null check, so passing null leaves the
     * field null rather than failing.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mProfileAppBarController")
    public static void injectMProfileAppBarController(UserProfileFragment userProfileFragment, ProfileAppBarController profileAppBarController) {
        userProfileFragment.mProfileAppBarController = profileAppBarController;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(UserProfileFragment userProfileFragment, RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
        userProfileFragment.mRenameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mRootNavigationController")
    public static void injectMRootNavigationController(UserProfileFragment userProfileFragment, RootNavigationController rootNavigationController) {
        userProfileFragment.mRootNavigationController = rootNavigationController;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mSharePopupViewController")
    public static void injectMSharePopupViewController(UserProfileFragment userProfileFragment, NonContentSharePopupViewController nonContentSharePopupViewController) {
        userProfileFragment.mSharePopupViewController = nonContentSharePopupViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mToolbarFlipperManager")
    public static void injectMToolbarFlipperManager(UserProfileFragment userProfileFragment, ToolbarFlipperManager toolbarFlipperManager) {
        userProfileFragment.mToolbarFlipperManager = toolbarFlipperManager;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.mUserInfoDefaultViewFactory")
    public static void injectMUserInfoDefaultViewFactory(UserProfileFragment userProfileFragment, UserInfoDefaultViewFactory userInfoDefaultViewFactory) {
        userProfileFragment.mUserInfoDefaultViewFactory = userInfoDefaultViewFactory;
    }

    /**
     * This target field has no m prefix, unlike the others; the annotation string must match its
     * exact name.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.UserProfileFragment.smsChangeDomainCriterion")
    public static void injectSmsChangeDomainCriterion(UserProfileFragment userProfileFragment, SmsChangeDomainCriterion smsChangeDomainCriterion) {
        userProfileFragment.smsChangeDomainCriterion = smsChangeDomainCriterion;
    }

    /**
     * Calls get() on each provider once per fragment, in field order. Whether a fragment receives
     * fresh or shared instances depends on how each binding is scoped where the providers are
     * built. Injecting the same fragment twice overwrites every field.
     */
    @Override
    public void injectMembers(UserProfileFragment userProfileFragment) {
        // The setters of the three other injectors run first, then this class's own. If any of the
        // 22 get() calls throws, injection stops midway: earlier fields stay set and later ones
        // stay untouched.
        ToolbarFragment_MembersInjector.injectToolbarController(userProfileFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(userProfileFragment, this.fragmentViewStatesHolderProvider.get());
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(userProfileFragment, this.navigationControllerProxyProvider.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(userProfileFragment, this.popupQueuePresenterProvider.get());
        // intValue() unboxes the Integer here, so a null from toolbarLayoutProvider throws
        // NullPointerException before the setter runs.
        MenuFragment_MembersInjector.injectMToolbarLayout(userProfileFragment, this.toolbarLayoutProvider.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(userProfileFragment, this.fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(userProfileFragment, this.menuBadgeToolbarControllerProvider.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(userProfileFragment, this.doubleBackPressedControllerProvider.get());
        ProfileBaseFragment_MembersInjector.injectMProfileViewModel(userProfileFragment, this.profileViewModelProvider.get());
        ProfileBaseFragment_MembersInjector.injectMSnackHelper(userProfileFragment, this.snackHelperProvider.get());
        ProfileBaseFragment_MembersInjector.injectMAuthSessionManager(userProfileFragment, this.authSessionManagerProvider.get());
        ProfileBaseFragment_MembersInjector.injectMStoreSafeModeCriterion(userProfileFragment, this.storeSafeModeCriterionProvider.get());
        // First of the two AvatarUrlProvider values: it comes from provider13 and goes through the
        // ProfileBaseFragment setter.
        ProfileBaseFragment_MembersInjector.injectMAvatarUrlProvider(userProfileFragment, this.avatarUrlProviderProvider.get());
        injectMSharePopupViewController(userProfileFragment, this.sharePopupViewControllerProvider.get());
        injectMProfileAppBarController(userProfileFragment, this.profileAppBarControllerProvider.get());
        injectMToolbarFlipperManager(userProfileFragment, this.toolbarFlipperManagerProvider.get());
        injectMRootNavigationController(userProfileFragment, this.rootNavigationControllerProvider.get());
        injectMMemeExperienceCriterion(userProfileFragment, this.memeExperienceCriterionProvider.get());
        injectMRenameSubscribeToFollowCriterion(userProfileFragment, this.renameSubscribeToFollowCriterionProvider.get());
        injectMUserInfoDefaultViewFactory(userProfileFragment, this.userInfoDefaultViewFactoryProvider.get());
        injectSmsChangeDomainCriterion(userProfileFragment, this.smsChangeDomainCriterionProvider.get());
        // Second AvatarUrlProvider value, from provider22, set after all other fields. Moving this
        // line earlier changes which value wins only if both setters target the same field.
        injectMAvatarUrlProvider(userProfileFragment, this.avatarUrlProviderProvider2.get());
    }
}
