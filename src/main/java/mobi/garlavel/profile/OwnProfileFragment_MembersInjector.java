/*
 * Fills the injectable fields of an OwnProfileFragment from 38 providers handed in through the
 * constructor or create. injectMembers pulls one value from each provider in a fixed order. It
 * first sets the fields handled by the static helpers of ToolbarFragment_MembersInjector,
 * MenuFragment_MembersInjector, ProfileBaseFragment_MembersInjector and
 * UserProfileFragment_MembersInjector, then the fragment's own fields through the static helpers
 * at the bottom of this class. Each helper is a plain field assignment, so the target fields
 * cannot be private. One dependency, the experiments helper, is not resolved here but wrapped in a
 * Lazy so the fragment obtains it on first use.
 */
package mobi.garlavel.profile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.orm.db.DaoProvider;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;

/**
 * Holds one provider per injected field and no other state, so a single injector can serve many
 * fragment instances; nothing here caches the objects the providers return.
 */
@DaggerGenerated
@QualifierMetadata
public final class OwnProfileFragment_MembersInjector implements MembersInjector<OwnProfileFragment> {
  /**
   * Providers are stored rather than values: every get() happens inside injectMembers, so
   * dependencies are resolved once per injected fragment, not once when the injector is built.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * The only provider of a boxed value; its Integer is handed unchanged to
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

  private final Provider<NonContentSharePopupViewController> sharePopupViewController;

  private final Provider<ProfileAppBarController> profileAppBarController;

  private final Provider<ToolbarFlipperManager> toolbarFlipperManager;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<MemeExperienceCriterion> memeExperienceCriterion;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion;

  private final Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory;

  private final Provider<SmsChangeDomainCriterion> smsChangeDomainCriterion;

  /**
   * Has the same AvatarUrlProvider type as avatarUrlProvider, and the two are told apart only by
   * parameter position. avatarUrlProvider feeds the ProfileBaseFragment helper and this one feeds
   * the UserProfileFragment helper. Swapping them in a constructor or create call still compiles
   * but crosses the values.
   */
  private final Provider<AvatarUrlProvider> userAvatarUrlProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelper;

  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;

  private final Provider<ChatDataCleaner> chatDataCleaner;

  private final Provider<GuestsIndicatorChecker> guestsIndicatorChecker;

  private final Provider<AuthController> authController;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<InnerEventsTracker> innerEventsTracker;

  private final Provider<InAppCriterion> inAppCriterion;

  private final Provider<IGeoRequestNotificationHandler> geoRequestNotificationHandler;

  private final Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdater;

  private final Provider<PromoteAccountProfilePresenter> promoteAccountProfilePresenter;

  private final Provider<NotificationDisplayer> notificationDisplayer;

  /**
   * Kept under the field name mRoomExplorer on the fragment even though its type is DaoProvider.
   */
  private final Provider<DaoProvider> roomExplorer;

  private final Provider<OwnProfileActionsPresenter> ownProfileActionsPresenter;

  private final Provider<OwnProfileSupportedTabsProvider> ownProfileSupportedTabsProvider;

  /**
   * Unlike every other provider, this one is not called inside injectMembers; it is only wrapped
   * into a Lazy there.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelper;

  /**
   * Each get() runs once per call, in source order; whether it returns a shared or a fresh object
   * depends on how that provider is bound. If a get() or a helper throws, the fields assigned
   * before it stay set and the rest keep their previous values, leaving the fragment partly
   * injected. Calling this twice on the same fragment overwrites each field with newly fetched
   * values.
   */
  @Override
  public void injectMembers(OwnProfileFragment instance) {
    // The two toolbar-injector fields come first, followed by six through
    // MenuFragment_MembersInjector; the call order matches the order of the constructor
    // parameters.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // Five fields go through ProfileBaseFragment_MembersInjector; the avatarUrlProvider value goes
    // here, while the same-typed userAvatarUrlProvider goes to the UserProfileFragment helper of
    // the same name below.
    ProfileBaseFragment_MembersInjector.injectMProfileViewModel(instance, profileViewModel.get());
    ProfileBaseFragment_MembersInjector.injectMSnackHelper(instance, snackHelper.get());
    ProfileBaseFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    ProfileBaseFragment_MembersInjector.injectMStoreSafeModeCriterion(instance, storeSafeModeCriterion.get());
    ProfileBaseFragment_MembersInjector.injectMAvatarUrlProvider(instance, avatarUrlProvider.get());
    // Nine fields go through UserProfileFragment_MembersInjector.
    UserProfileFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewController.get());
    UserProfileFragment_MembersInjector.injectMProfileAppBarController(instance, profileAppBarController.get());
    UserProfileFragment_MembersInjector.injectMToolbarFlipperManager(instance, toolbarFlipperManager.get());
    UserProfileFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    UserProfileFragment_MembersInjector.injectMMemeExperienceCriterion(instance, memeExperienceCriterion.get());
    UserProfileFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterion.get());
    UserProfileFragment_MembersInjector.injectMUserInfoDefaultViewFactory(instance, userInfoDefaultViewFactory.get());
    UserProfileFragment_MembersInjector.injectSmsChangeDomainCriterion(instance, smsChangeDomainCriterion.get());
    // Uses userAvatarUrlProvider, not avatarUrlProvider; the two injectMAvatarUrlProvider calls
    // belong to different injector classes, so mixing up the providers would not be caught by the
    // compiler.
    UserProfileFragment_MembersInjector.injectMAvatarUrlProvider(instance, userAvatarUrlProvider.get());
    // From here on the unqualified calls are this class's own static helpers, each writing one
    // field declared on OwnProfileFragment.
    injectMProfileUpdateHelper(instance, profileUpdateHelper.get());
    injectMCounterManagerDelegate(instance, counterManagerDelegate.get());
    injectMChatDataCleaner(instance, chatDataCleaner.get());
    injectMGuestsIndicatorChecker(instance, guestsIndicatorChecker.get());
    injectMAuthController(instance, authController.get());
    injectMCommentsEventsManager(instance, commentsEventsManager.get());
    injectMInnerEventsTracker(instance, innerEventsTracker.get());
    injectMInAppCriterion(instance, inAppCriterion.get());
    injectMGeoRequestNotificationHandler(instance, geoRequestNotificationHandler.get());
    injectMUnreadCountMessagesUpdater(instance, unreadCountMessagesUpdater.get());
    injectMPromoteAccountProfilePresenter(instance, promoteAccountProfilePresenter.get());
    injectMNotificationDisplayer(instance, notificationDisplayer.get());
    injectMRoomExplorer(instance, roomExplorer.get());
    injectMOwnProfileActionsPresenter(instance, ownProfileActionsPresenter.get());
    injectMOwnProfileSupportedTabsProvider(instance, ownProfileSupportedTabsProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it, so no GarlaVelAppExperimentsHelper
    // is obtained during injection. The first get() on the Lazy asks the provider, and later calls
    // return that same cached object. A new Lazy is built on each injectMembers call, so two
    // injected fragments do not share that cache.
    injectAppExperimentsHelperLazy(instance, DoubleCheck.lazy(experimentsHelper));
  }

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies. Arguments are matched to fields purely by position.
   */
  public OwnProfileFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<ProfileViewModel> profileViewModel, Provider<SnackHelper> snackHelper,
      Provider<AuthSessionManager> authSessionManager,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterion,
      Provider<AvatarUrlProvider> avatarUrlProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewController,
      Provider<ProfileAppBarController> profileAppBarController,
      Provider<ToolbarFlipperManager> toolbarFlipperManager,
      Provider<RootNavigationController> rootNavigationController,
      Provider<MemeExperienceCriterion> memeExperienceCriterion,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
      Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory,
      Provider<SmsChangeDomainCriterion> smsChangeDomainCriterion,
      Provider<AvatarUrlProvider> userAvatarUrlProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<ChatDataCleaner> chatDataCleaner,
      Provider<GuestsIndicatorChecker> guestsIndicatorChecker,
      Provider<AuthController> authController, Provider<CommentsEventsManager> commentsEventsManager,
      Provider<InnerEventsTracker> innerEventsTracker, Provider<InAppCriterion> inAppCriterion,
      Provider<IGeoRequestNotificationHandler> geoRequestNotificationHandler,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdater,
      Provider<PromoteAccountProfilePresenter> promoteAccountProfilePresenter,
      Provider<NotificationDisplayer> notificationDisplayer, Provider<DaoProvider> roomExplorer,
      Provider<OwnProfileActionsPresenter> ownProfileActionsPresenter,
      Provider<OwnProfileSupportedTabsProvider> ownProfileSupportedTabsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelper) {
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
    this.counterManagerDelegate = counterManagerDelegate;
    this.chatDataCleaner = chatDataCleaner;
    this.guestsIndicatorChecker = guestsIndicatorChecker;
    this.authController = authController;
    this.commentsEventsManager = commentsEventsManager;
    this.innerEventsTracker = innerEventsTracker;
    this.inAppCriterion = inAppCriterion;
    this.geoRequestNotificationHandler = geoRequestNotificationHandler;
    this.unreadCountMessagesUpdater = unreadCountMessagesUpdater;
    this.promoteAccountProfilePresenter = promoteAccountProfilePresenter;
    this.notificationDisplayer = notificationDisplayer;
    this.roomExplorer = roomExplorer;
    this.ownProfileActionsPresenter = ownProfileActionsPresenter;
    this.ownProfileSupportedTabsProvider = ownProfileSupportedTabsProvider;
    this.experimentsHelper = experimentsHelper;
  }

  /**
   * Static entry point equivalent to the constructor. It forwards arguments positionally, so its
   * parameter list must stay in the same order as the constructor's.
   */
  public static MembersInjector<OwnProfileFragment> create(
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
      Provider<AvatarUrlProvider> avatarUrlProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewController,
      Provider<ProfileAppBarController> profileAppBarController,
      Provider<ToolbarFlipperManager> toolbarFlipperManager,
      Provider<RootNavigationController> rootNavigationController,
      Provider<MemeExperienceCriterion> memeExperienceCriterion,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
      Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory,
      Provider<SmsChangeDomainCriterion> smsChangeDomainCriterion,
      Provider<AvatarUrlProvider> userAvatarUrlProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<ChatDataCleaner> chatDataCleaner,
      Provider<GuestsIndicatorChecker> guestsIndicatorChecker,
      Provider<AuthController> authController, Provider<CommentsEventsManager> commentsEventsManager,
      Provider<InnerEventsTracker> innerEventsTracker, Provider<InAppCriterion> inAppCriterion,
      Provider<IGeoRequestNotificationHandler> geoRequestNotificationHandler,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdater,
      Provider<PromoteAccountProfilePresenter> promoteAccountProfilePresenter,
      Provider<NotificationDisplayer> notificationDisplayer, Provider<DaoProvider> roomExplorer,
      Provider<OwnProfileActionsPresenter> ownProfileActionsPresenter,
      Provider<OwnProfileSupportedTabsProvider> ownProfileSupportedTabsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelper) {
    return new OwnProfileFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, profileViewModel, snackHelper, authSessionManager, storeSafeModeCriterion, avatarUrlProvider, sharePopupViewController, profileAppBarController, toolbarFlipperManager, rootNavigationController, memeExperienceCriterion, renameSubscribeToFollowCriterion, userInfoDefaultViewFactory, smsChangeDomainCriterion, userAvatarUrlProvider, profileUpdateHelper, counterManagerDelegate, chatDataCleaner, guestsIndicatorChecker, authController, commentsEventsManager, innerEventsTracker, inAppCriterion, geoRequestNotificationHandler, unreadCountMessagesUpdater, promoteAccountProfilePresenter, notificationDisplayer, roomExplorer, ownProfileActionsPresenter, ownProfileSupportedTabsProvider, experimentsHelper);
  }

  /**
   * Stores the Lazy itself rather than a GarlaVelAppExperimentsHelper, so it accepts any Lazy,
   * including one that already holds a value; the annotation names the target field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.appExperimentsHelperLazy")
  public static void injectAppExperimentsHelperLazy(OwnProfileFragment instance,
      Lazy<GarlaVelAppExperimentsHelper> appExperimentsHelperLazy) {
    instance.appExperimentsHelperLazy = appExperimentsHelperLazy;
  }

  /**
   * Like the helpers below, this is public and static so the field can be set without a full
   * injector. It assigns the argument without any check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mAuthController")
  public static void injectMAuthController(OwnProfileFragment instance,
      AuthController mAuthController) {
    instance.mAuthController = mAuthController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mChatDataCleaner")
  public static void injectMChatDataCleaner(OwnProfileFragment instance,
      ChatDataCleaner mChatDataCleaner) {
    instance.mChatDataCleaner = mChatDataCleaner;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mCommentsEventsManager")
  public static void injectMCommentsEventsManager(OwnProfileFragment instance,
      CommentsEventsManager mCommentsEventsManager) {
    instance.mCommentsEventsManager = mCommentsEventsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mCounterManagerDelegate")
  public static void injectMCounterManagerDelegate(OwnProfileFragment instance,
      NotificationCounterManagerDelegate mCounterManagerDelegate) {
    instance.mCounterManagerDelegate = mCounterManagerDelegate;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mGeoRequestNotificationHandler")
  public static void injectMGeoRequestNotificationHandler(OwnProfileFragment instance,
      IGeoRequestNotificationHandler mGeoRequestNotificationHandler) {
    instance.mGeoRequestNotificationHandler = mGeoRequestNotificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mGuestsIndicatorChecker")
  public static void injectMGuestsIndicatorChecker(OwnProfileFragment instance,
      GuestsIndicatorChecker mGuestsIndicatorChecker) {
    instance.mGuestsIndicatorChecker = mGuestsIndicatorChecker;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mInAppCriterion")
  public static void injectMInAppCriterion(OwnProfileFragment instance,
      InAppCriterion mInAppCriterion) {
    instance.mInAppCriterion = mInAppCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mInnerEventsTracker")
  public static void injectMInnerEventsTracker(OwnProfileFragment instance,
      InnerEventsTracker mInnerEventsTracker) {
    instance.mInnerEventsTracker = mInnerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mNotificationDisplayer")
  public static void injectMNotificationDisplayer(OwnProfileFragment instance,
      NotificationDisplayer mNotificationDisplayer) {
    instance.mNotificationDisplayer = mNotificationDisplayer;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mOwnProfileActionsPresenter")
  public static void injectMOwnProfileActionsPresenter(OwnProfileFragment instance,
      OwnProfileActionsPresenter mOwnProfileActionsPresenter) {
    instance.mOwnProfileActionsPresenter = mOwnProfileActionsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mOwnProfileSupportedTabsProvider")
  public static void injectMOwnProfileSupportedTabsProvider(OwnProfileFragment instance,
      OwnProfileSupportedTabsProvider mOwnProfileSupportedTabsProvider) {
    instance.mOwnProfileSupportedTabsProvider = mOwnProfileSupportedTabsProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(OwnProfileFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mPromoteAccountProfilePresenter")
  public static void injectMPromoteAccountProfilePresenter(OwnProfileFragment instance,
      PromoteAccountProfilePresenter mPromoteAccountProfilePresenter) {
    instance.mPromoteAccountProfilePresenter = mPromoteAccountProfilePresenter;
  }

  /**
   * The target field is mRoomExplorer, as recorded in the annotation, although the value is a
   * DaoProvider.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mRoomExplorer")
  public static void injectMRoomExplorer(OwnProfileFragment instance, DaoProvider mRoomExplorer) {
    instance.mRoomExplorer = mRoomExplorer;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mUnreadCountMessagesUpdater")
  public static void injectMUnreadCountMessagesUpdater(OwnProfileFragment instance,
      UnreadCountMessagesUpdater mUnreadCountMessagesUpdater) {
    instance.mUnreadCountMessagesUpdater = mUnreadCountMessagesUpdater;
  }
}
