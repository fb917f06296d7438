/*
 * Sets the dependency fields of an already constructed OtherProfileFragment from 37 Providers
 * captured when the injector is built. The constructor and the static create method only store the
 * Providers. injectMembers then pulls one value from each Provider and writes it through a static
 * inject method. Fields handled by the ToolbarFragment, MenuFragment, ProfileBaseFragment and
 * UserProfileFragment injectors are set first, and the fragment's own fields are set last through
 * the inject methods declared here. All values are resolved at injection time except the badge
 * controller, which is handed over as a Lazy and created on first use.
 */
package mobi.garlavel.profile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.model.commons.AppScopedOperationsHolder;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.notifications.NotificationBellViewController;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;

/**
 * Dagger MembersInjector for OtherProfileFragment. It holds no state besides the Providers, so one
 * instance can inject any number of fragments. Each injectMembers call asks every Provider for a
 * value again. Whether that gives a fresh object or a shared one depends on how the component
 * scopes each binding, not on this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class OtherProfileFragment_MembersInjector implements MembersInjector<OtherProfileFragment> {
    /**
     * Each Provider field pairs with exactly one fragment field written in injectMembers. The
     * field order matches the constructor and create parameter order, and that order is how the
     * component wires bindings to fields.
     */
    private final Provider<ToolbarController> toolbarController;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    private final Provider<NavigationControllerProxy> navigationControllerProxy;
    private final Provider<PopupQueuePresenter> popupQueuePresenter;
    /**
     * Boxed layout value that injectMembers unboxes with intValue(). A Provider that returned null
     * here would make injection throw NullPointerException before any later field is set.
     */
    private final Provider<Integer> toolbarLayout;
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    private final Provider<DoubleBackPressedController> doubleBackPressedController;
    private final Provider<ProfileViewModel> profileViewModel;
    private final Provider<SnackHelper> snackHelper;
    private final Provider<AuthSessionManager> authSessionManager;
    private final Provider<StoreSafeModeCriterion> storeSafeModeCriterion;
    /**
     * The first of three Provider<AvatarUrlProvider> fields; the other two are
     * userAvatarUrlProvider and otherAvatarUrlProvider. This one feeds ProfileBaseFragment's
     * mAvatarUrlProvider. The three share a type, so only their position in the constructor tells
     * them apart, and swapping arguments would still compile while wiring the wrong binding.
     */
    private final Provider<AvatarUrlProvider> avatarUrlProvider;
    private final Provider<NonContentSharePopupViewController> sharePopupViewController;
    private final Provider<ProfileAppBarController> profileAppBarController;
    private final Provider<ToolbarFlipperManager> toolbarFlipperManager;
    private final Provider<RootNavigationController> rootNavigationController;
    private final Provider<MemeExperienceCriterion> memeExperienceCriterion;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion;
    private final Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory;
    private final Provider<SmsChangeDomainCriterion> smsChangeDomainCriterion;
    /**
     * The second AvatarUrlProvider source, written into the field that
     * UserProfileFragment_MembersInjector.injectMAvatarUrlProvider sets.
     */
    private final Provider<AvatarUrlProvider> userAvatarUrlProvider;
    private final Provider<ProfileUpdateHelper> profileUpdateHelper;
    private final Provider<NotificationBellViewController> notificationBellViewController;
    private final Provider<BlockedListChangeHelper> blockedListChangeHelper;
    private final Provider<UserSubscribesManager> userSubscribesManager;
    private final Provider<BlockedUsersProvider> blockedUsersProvider;
    private final Provider<ChatEnabledCriterion> chatEnabledCriterion;
    private final Provider<AppScopedOperationsHolder> appScopedOperationsHolder;
    private final Provider<RequestErrorConsumer> requestErrorConsumer;
    private final Provider<NewChatCriterion> newChatCriterion;
    private final Provider<ChatBackendFacade> chatBackendFacade;
    private final Provider<ChatListManager> chatListManager;
    private final Provider<ChatScreenNavigator> chatScreenNavigator;
    private final Provider<ChatAnalyticsManager> chatAnalyticsManager;
    private final Provider<BadgeViewController> badgeViewController;
    /**
     * The third AvatarUrlProvider source, written last through this class's own
     * injectMAvatarUrlProvider into OtherProfileFragment.mAvatarUrlProvider.
     */
    private final Provider<AvatarUrlProvider> otherAvatarUrlProvider;

    /**
     * Stores the Providers without calling get() on any of them, so building the injector creates
     * no dependencies. Parameters are positional and must keep the same order as create and the
     * field list.
     */
    public OtherProfileFragment_MembersInjector(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout, Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<DoubleBackPressedController> doubleBackPressedController, Provider<ProfileViewModel> profileViewModel, Provider<SnackHelper> snackHelper, Provider<AuthSessionManager> authSessionManager, Provider<StoreSafeModeCriterion> storeSafeModeCriterion, Provider<AvatarUrlProvider> avatarUrlProvider, Provider<NonContentSharePopupViewController> sharePopupViewController, Provider<ProfileAppBarController> profileAppBarController, Provider<ToolbarFlipperManager> toolbarFlipperManager, Provider<RootNavigationController> rootNavigationController, Provider<MemeExperienceCriterion> memeExperienceCriterion, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion, Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory, Provider<SmsChangeDomainCriterion> smsChangeDomainCriterion, Provider<AvatarUrlProvider> userAvatarUrlProvider, Provider<ProfileUpdateHelper> profileUpdateHelper, Provider<NotificationBellViewController> notificationBellViewController, Provider<BlockedListChangeHelper> blockedListChangeHelper, Provider<UserSubscribesManager> userSubscribesManager, Provider<BlockedUsersProvider> blockedUsersProvider, Provider<ChatEnabledCriterion> chatEnabledCriterion, Provider<AppScopedOperationsHolder> appScopedOperationsHolder, Provider<RequestErrorConsumer> requestErrorConsumer, Provider<NewChatCriterion> newChatCriterion, Provider<ChatBackendFacade> chatBackendFacade, Provider<ChatListManager> chatListManager, Provider<ChatScreenNavigator> chatScreenNavigator, Provider<ChatAnalyticsManager> chatAnalyticsManager, Provider<BadgeViewController> badgeViewController, Provider<AvatarUrlProvider> otherAvatarUrlProvider) {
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
        this.sharePopupViewController = sharePopupViewController;
        this.profileAppBarController = profileAppBarController;
        this.toolbarFlipperManager = toolbarFlipperManager;
        this.rootNavigationController = rootNavigationController;
        this.memeExperienceCriterion = memeExperienceCriterion;
        this.renameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion;
        this.userInfoDefaultViewFactory = userInfoDefaultViewFactory;
        this.smsChangeDomainCriterion = smsChangeDomainCriterion;
        this.userAvatarUrlProvider = userAvatarUrlProvider;
        this.profileUpdateHelper = profileUpdateHelper;
        this.notificationBellViewController = notificationBellViewController;
        this.blockedListChangeHelper = blockedListChangeHelper;
        this.userSubscribesManager = userSubscribesManager;
        this.blockedUsersProvider = blockedUsersProvider;
        this.chatEnabledCriterion = chatEnabledCriterion;
        this.appScopedOperationsHolder = appScopedOperationsHolder;
        this.requestErrorConsumer = requestErrorConsumer;
        this.newChatCriterion = newChatCriterion;
        this.chatBackendFacade = chatBackendFacade;
        this.chatListManager = chatListManager;
        this.chatScreenNavigator = chatScreenNavigator;
        this.chatAnalyticsManager = chatAnalyticsManager;
        this.badgeViewController = badgeViewController;
        this.otherAvatarUrlProvider = otherAvatarUrlProvider;
    }

    /**
     * Static factory that the generated component calls. It forwards every argument unchanged and
     * in the same order to the constructor and returns the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<OtherProfileFragment> create(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout, Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<DoubleBackPressedController> doubleBackPressedController, Provider<ProfileViewModel> profileViewModel, Provider<SnackHelper> snackHelper, Provider<AuthSessionManager> authSessionManager, Provider<StoreSafeModeCriterion> storeSafeModeCriterion, Provider<AvatarUrlProvider> avatarUrlProvider, Provider<NonContentSharePopupViewController> sharePopupViewController, Provider<ProfileAppBarController> profileAppBarController, Provider<ToolbarFlipperManager> toolbarFlipperManager, Provider<RootNavigationController> rootNavigationController, Provider<MemeExperienceCriterion> memeExperienceCriterion, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion, Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory, Provider<SmsChangeDomainCriterion> smsChangeDomainCriterion, Provider<AvatarUrlProvider> userAvatarUrlProvider, Provider<ProfileUpdateHelper> profileUpdateHelper, Provider<NotificationBellViewController> notificationBellViewController, Provider<BlockedListChangeHelper> blockedListChangeHelper, Provider<UserSubscribesManager> userSubscribesManager, Provider<BlockedUsersProvider> blockedUsersProvider, Provider<ChatEnabledCriterion> chatEnabledCriterion, Provider<AppScopedOperationsHolder> appScopedOperationsHolder, Provider<RequestErrorConsumer> requestErrorConsumer, Provider<NewChatCriterion> newChatCriterion, Provider<ChatBackendFacade> chatBackendFacade, Provider<ChatListManager> chatListManager, Provider<ChatScreenNavigator> chatScreenNavigator, Provider<ChatAnalyticsManager> chatAnalyticsManager, Provider<BadgeViewController> badgeViewController, Provider<AvatarUrlProvider> otherAvatarUrlProvider) {
        return new OtherProfileFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, profileViewModel, snackHelper, authSessionManager, storeSafeModeCriterion, avatarUrlProvider, sharePopupViewController, profileAppBarController, toolbarFlipperManager, rootNavigationController, memeExperienceCriterion, renameSubscribeToFollowCriterion, userInfoDefaultViewFactory, smsChangeDomainCriterion, userAvatarUrlProvider, profileUpdateHelper, notificationBellViewController, blockedListChangeHelper, userSubscribesManager, blockedUsersProvider, chatEnabledCriterion, appScopedOperationsHolder, requestErrorConsumer, newChatCriterion, chatBackendFacade, chatListManager, chatScreenNavigator, chatAnalyticsManager, badgeViewController, otherAvatarUrlProvider);
    }

    /**
     * Writes every dependency into the given fragment in a fixed order, with supertype fields
     * before the fragment's own, as Dagger does. Each line calls get() on one Provider and passes
     * the value to a static inject method. If a Provider throws, the fields after it stay unset.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(OtherProfileFragment otherProfileFragment) {
        // The first two values go through ToolbarFragment_MembersInjector's static methods, which
        // this class reuses instead of writing those fields itself.
        ToolbarFragment_MembersInjector.injectToolbarController(otherProfileFragment, this.toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(otherProfileFragment, this.fragmentViewStatesHolder.get());
        // The next six calls go through MenuFragment_MembersInjector. They cover the navigation
        // proxy, popup queue, toolbar layout id, appearance provider, menu badge controller and
        // double-back controller.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(otherProfileFragment, this.navigationControllerProxy.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(otherProfileFragment, this.popupQueuePresenter.get());
        // Unboxing happens here, so the MenuFragment injector receives a primitive int rather than
        // the Provider's Integer.
        MenuFragment_MembersInjector.injectMToolbarLayout(otherProfileFragment, this.toolbarLayout.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(otherProfileFragment, this.fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(otherProfileFragment, this.menuBadgeToolbarController.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(otherProfileFragment, this.doubleBackPressedController.get());
        // The next five calls go through ProfileBaseFragment_MembersInjector. The last of them
        // uses the first AvatarUrlProvider source.
        ProfileBaseFragment_MembersInjector.injectMProfileViewModel(otherProfileFragment, this.profileViewModel.get());
        ProfileBaseFragment_MembersInjector.injectMSnackHelper(otherProfileFragment, this.snackHelper.get());
        ProfileBaseFragment_MembersInjector.injectMAuthSessionManager(otherProfileFragment, this.authSessionManager.get());
        ProfileBaseFragment_MembersInjector.injectMStoreSafeModeCriterion(otherProfileFragment, this.storeSafeModeCriterion.get());
        ProfileBaseFragment_MembersInjector.injectMAvatarUrlProvider(otherProfileFragment, this.avatarUrlProvider.get());
        // The next nine calls go through UserProfileFragment_MembersInjector. They end with the
        // second AvatarUrlProvider source.
        UserProfileFragment_MembersInjector.injectMSharePopupViewController(otherProfileFragment, this.sharePopupViewController.get());
        UserProfileFragment_MembersInjector.injectMProfileAppBarController(otherProfileFragment, this.profileAppBarController.get());
        UserProfileFragment_MembersInjector.injectMToolbarFlipperManager(otherProfileFragment, this.toolbarFlipperManager.get());
        UserProfileFragment_MembersInjector.injectMRootNavigationController(otherProfileFragment, this.rootNavigationController.get());
        UserProfileFragment_MembersInjector.injectMMemeExperienceCriterion(otherProfileFragment, this.memeExperienceCriterion.get());
        UserProfileFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(otherProfileFragment, this.renameSubscribeToFollowCriterion.get());
        UserProfileFragment_MembersInjector.injectMUserInfoDefaultViewFactory(otherProfileFragment, this.userInfoDefaultViewFactory.get());
        UserProfileFragment_MembersInjector.injectSmsChangeDomainCriterion(otherProfileFragment, this.smsChangeDomainCriterion.get());
        UserProfileFragment_MembersInjector.injectMAvatarUrlProvider(otherProfileFragment, this.userAvatarUrlProvider.get());
        // From here on, the calls use this class's own static methods, which write fields declared
        // on OtherProfileFragment.
        injectMProfileUpdateHelper(otherProfileFragment, this.profileUpdateHelper.get());
        // The field is named mNotificationViewController while its source Provider is
        // notificationBellViewController; the annotation on the called method gives the exact
        // field name.
        injectMNotificationViewController(otherProfileFragment, this.notificationBellViewController.get());
        injectMBlockedListChangeHelper(otherProfileFragment, this.blockedListChangeHelper.get());
        injectMUserSubscribesManager(otherProfileFragment, this.userSubscribesManager.get());
        injectMBlockedUsersProvider(otherProfileFragment, this.blockedUsersProvider.get());
        injectMChatEnabledCriterion(otherProfileFragment, this.chatEnabledCriterion.get());
        injectMAppScopedOperationsHolder(otherProfileFragment, this.appScopedOperationsHolder.get());
        injectMRequestErrorConsumer(otherProfileFragment, this.requestErrorConsumer.get());
        injectMNewChatCriterion(otherProfileFragment, this.newChatCriterion.get());
        injectMChatBackendFacade(otherProfileFragment, this.chatBackendFacade.get());
        injectMChatListManager(otherProfileFragment, this.chatListManager.get());
        injectMChatScreenNavigator(otherProfileFragment, this.chatScreenNavigator.get());
        injectMChatAnalyticsManager(otherProfileFragment, this.chatAnalyticsManager.get());
        // The only dependency not resolved now. DoubleCheck.lazy wraps the Provider in a Lazy that
        // calls get() on the first Lazy.get() and then returns that same object on every later
        // call. BadgeViewController is therefore not built until the fragment first asks for it.
        injectBadgeViewController(otherProfileFragment, DoubleCheck.lazy(this.badgeViewController));
        // Written last. It uses the third AvatarUrlProvider source and targets
        // OtherProfileFragment's own mAvatarUrlProvider, separate from the two earlier avatar
        // writes.
        injectMAvatarUrlProvider(otherProfileFragment, this.otherAvatarUrlProvider.get());
    }

    /**
     * Stores the Lazy as it is, without calling get(). The field must hold a
     * Lazy<BadgeViewController>. The direct assignment from this class means the field cannot be
     * private. The annotation names the exact field written, for Dagger's tooling.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.badgeViewController")
    public static void injectBadgeViewController(OtherProfileFragment otherProfileFragment, Lazy<BadgeViewController> lazy) {
        otherProfileFragment.badgeViewController = lazy;
    }

    /**
     * Plain field setter. Each static inject method below follows the same shape: one direct
     * assignment, no null check, and an annotation recording the target field. Being public and
     * static, these methods can be reused by injectors of any subclasses of the fragment.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mAppScopedOperationsHolder")
    public static void injectMAppScopedOperationsHolder(OtherProfileFragment otherProfileFragment, AppScopedOperationsHolder appScopedOperationsHolder) {
        otherProfileFragment.mAppScopedOperationsHolder = appScopedOperationsHolder;
    }

    /**
     * Targets OtherProfileFragment.mAvatarUrlProvider, as the annotation states. The
     * UserProfileFragment injector has a method with the same name for its own field, so calls to
     * it need the class prefix.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mAvatarUrlProvider")
    public static void injectMAvatarUrlProvider(OtherProfileFragment otherProfileFragment, AvatarUrlProvider avatarUrlProvider) {
        otherProfileFragment.mAvatarUrlProvider = avatarUrlProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mBlockedListChangeHelper")
    public static void injectMBlockedListChangeHelper(OtherProfileFragment otherProfileFragment, BlockedListChangeHelper blockedListChangeHelper) {
        otherProfileFragment.mBlockedListChangeHelper = blockedListChangeHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mBlockedUsersProvider")
    public static void injectMBlockedUsersProvider(OtherProfileFragment otherProfileFragment, BlockedUsersProvider blockedUsersProvider) {
        otherProfileFragment.mBlockedUsersProvider = blockedUsersProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatAnalyticsManager")
    public static void injectMChatAnalyticsManager(OtherProfileFragment otherProfileFragment, ChatAnalyticsManager chatAnalyticsManager) {
        otherProfileFragment.mChatAnalyticsManager = chatAnalyticsManager;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatBackendFacade")
    public static void injectMChatBackendFacade(OtherProfileFragment otherProfileFragment, ChatBackendFacade chatBackendFacade) {
        otherProfileFragment.mChatBackendFacade = chatBackendFacade;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatEnabledCriterion")
    public static void injectMChatEnabledCriterion(OtherProfileFragment otherProfileFragment, ChatEnabledCriterion chatEnabledCriterion) {
        otherProfileFragment.mChatEnabledCriterion = chatEnabledCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatListManager")
    public static void injectMChatListManager(OtherProfileFragment otherProfileFragment, ChatListManager chatListManager) {
        otherProfileFragment.mChatListManager = chatListManager;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatScreenNavigator")
    public static void injectMChatScreenNavigator(OtherProfileFragment otherProfileFragment, ChatScreenNavigator chatScreenNavigator) {
        otherProfileFragment.mChatScreenNavigator = chatScreenNavigator;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mNewChatCriterion")
    public static void injectMNewChatCriterion(OtherProfileFragment otherProfileFragment, NewChatCriterion newChatCriterion) {
        otherProfileFragment.mNewChatCriterion = newChatCriterion;
    }

    /**
     * The parameter type is NotificationBellViewController even though the field name drops
     * "Bell". Renaming either side changes the signature recorded in the annotation.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mNotificationViewController")
    public static void injectMNotificationViewController(OtherProfileFragment otherProfileFragment, NotificationBellViewController notificationBellViewController) {
        otherProfileFragment.mNotificationViewController = notificationBellViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mProfileUpdateHelper")
    public static void injectMProfileUpdateHelper(OtherProfileFragment otherProfileFragment, ProfileUpdateHelper profileUpdateHelper) {
        otherProfileFragment.mProfileUpdateHelper = profileUpdateHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mRequestErrorConsumer")
    public static void injectMRequestErrorConsumer(OtherProfileFragment otherProfileFragment, RequestErrorConsumer requestErrorConsumer) {
        otherProfileFragment.mRequestErrorConsumer = requestErrorConsumer;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mUserSubscribesManager")
    public static void injectMUserSubscribesManager(OtherProfileFragment otherProfileFragment, UserSubscribesManager userSubscribesManager) {
        otherProfileFragment.mUserSubscribesManager = userSubscribesManager;
    }
}
