/*
 * Fills the injectable fields of a MenuActivity from 37 providers that are passed in once, through
 * create() or the constructor, and kept in final fields. Each injectMembers call first wraps six
 * of these providers in memoizing Lazy objects and hands them to the base activity injector's
 * static setters. It then sets MenuActivity's own 31 fields through the static setters below: it
 * calls get() right away for 30 of them and passes the remaining one as a Lazy. The providers are
 * the only state this object holds, and every injectMembers call on it reuses them. Each static
 * setter can also be called on its own to write a single field.
 */
package mobi.garlavel.main;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.ads.report.AdReportManager;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.ads.report.BannerAdReportWatcher;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.controllers.FeaturedController;
import mobi.garlavel.app.restart.RestartAfterBackgroundCriterion;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsController;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.debugpanel.view.DebugWebViewCrashManager;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController;
import mobi.garlavel.interstitial.onstart.criterions.AdmobAppOpenExperimentCriterion;
import mobi.garlavel.interstitial.onstart.managers.needshow.NeedShowAdOnStartManager;
import mobi.garlavel.interstitial.onstart.mvi.loader.cache.AdOnStartCacheLoader;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.experiments.FeedRetryCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.MenuController;
import menu.badge.MenuBadgeController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.permission.TiramisuPermissionHelper;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
    /**
     * Each field holds a Provider rather than a value, so building this injector requests nothing.
     * Values are requested only inside injectMembers, or later through a Lazy built there. The
     * first six fields, down to keyguardManagerProvider, serve the base class and are never called
     * directly in injectMembers.
     */
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

    private final Provider<CaptchaRequester> captchaRequesterProvider;

    private final Provider<SocialTokenProvider> socialTokenProviderProvider;

    private final Provider<BanPopupController> banPopupControllerProvider;

    /**
     * KeyguardManager is an Android system service type. Like the five base-class providers above
     * it, it reaches the activity only as a Lazy, so the provider is not asked for it until the
     * activity first calls get().
     */
    private final Provider<KeyguardManager> keyguardManagerProvider;

    /**
     * First of MenuActivity's own providers. From here down, the field order matches the order of
     * the setter calls in injectMembers.
     */
    private final Provider<FeaturedController> featuredControllerProvider;

    /**
     * This field, bannerAdControllerProvider and bannerAdReportWatcherProvider have three
     * different types, so the compiler rejects any mix-up among them, unlike the three repository
     * providers further down.
     */
    private final Provider<BannerAdReportController> bannerAdReportControllerProvider;

    private final Provider<BannerAdController> bannerAdControllerProvider;

    private final Provider<MenuController> menuControllerProvider;

    private final Provider<MenuIntentHandler> menuIntentHandlerProvider;

    private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    private final Provider<PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider;

    private final Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider;

    private final Provider<BannerAdReportWatcher> bannerAdReportWatcherProvider;

    private final Provider<AdReportManager> adReportManagerProvider;

    private final Provider<ActivityResultManager> activityResultManagerProvider;

    private final Provider<PrivacyDialogController> privacyDialogControllerProvider;

    private final Provider<MenuBadgeController> menuBadgeControllerProvider;

    private final Provider<AdmobAppOpenExperimentCriterion> admobAppOpenExperimentCriterionProvider;

    /**
     * This is the only one of MenuActivity's own providers that injectMembers wraps in a Lazy
     * instead of calling get() during injection.
     */
    private final Provider<DebugWebViewCrashManager> debugWebViewCrashManagerProvider;

    private final Provider<InterstitialActionLoadingController> interstitialActionLoadingControllerProvider;

    /**
     * These three fields share the type Provider<NativeAdMiteZaRepository>, so the compiler cannot
     * tell them apart. Swapping any two of the matching constructor arguments or assignments still
     * compiles and gives the activity the wrong repository. This first one is the unqualified
     * binding.
     */
    private final Provider<NativeAdMiteZaRepository> mitezaRepositoryProvider;

    private final Provider<NativeAdMiteZaRepository> mitezaCommentsRepositoryProvider;

    private final Provider<NativeAdMiteZaRepository> mitezaRepliesRepositoryProvider;

    private final Provider<AppOpenSourceController> appOpenSourceControllerProvider;

    private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

    private final Provider<FeedRetryCriterion> feedRetryCriterionProvider;

    private final Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider;

    /**
     * Supplies the activity's fragment factory; injectMembers asks it for a value during
     * injection, as it does for its neighbours.
     */
    private final Provider<MenuActivityFragmentFactory> fragmentFactoryProvider;

    private final Provider<RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider;

    private final Provider<AdBlockerAnalyticsController> adBlockerAnalyticsControllerProvider;

    private final Provider<NeedShowAdOnStartManager> needShowAdOnStartManagerProvider;

    private final Provider<FeedTelvoLorController> feedTelvoLorControllerProvider;

    private final Provider<TiramisuPermissionHelper> tiramisuPermissionHelperProvider;

    private final Provider<AdOnStartCacheLoader> adOnStartCacheLoaderProvider;

    /**
     * Parameters are positional and must stay in the same order as in create() and as the fields.
     * Because the three NativeAdMiteZaRepository parameters have the same type, this order is the
     * only thing that keeps each qualified binding tied to its field.
     */
    public MenuActivity_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<CaptchaRequester> captchaRequesterProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<KeyguardManager> keyguardManagerProvider,
            Provider<FeaturedController> featuredControllerProvider,
            Provider<BannerAdReportController> bannerAdReportControllerProvider,
            Provider<BannerAdController> bannerAdControllerProvider,
            Provider<MenuController> menuControllerProvider,
            Provider<MenuIntentHandler> menuIntentHandlerProvider,
            Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider,
            Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider,
            Provider<BannerAdReportWatcher> bannerAdReportWatcherProvider,
            Provider<AdReportManager> adReportManagerProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<PrivacyDialogController> privacyDialogControllerProvider,
            Provider<MenuBadgeController> menuBadgeControllerProvider,
            Provider<AdmobAppOpenExperimentCriterion> admobAppOpenExperimentCriterionProvider,
            Provider<DebugWebViewCrashManager> debugWebViewCrashManagerProvider,
            Provider<InterstitialActionLoadingController> interstitialActionLoadingControllerProvider,
            Provider<NativeAdMiteZaRepository> mitezaRepositoryProvider,
            Provider<NativeAdMiteZaRepository> mitezaCommentsRepositoryProvider,
            Provider<NativeAdMiteZaRepository> mitezaRepliesRepositoryProvider,
            Provider<AppOpenSourceController> appOpenSourceControllerProvider,
            Provider<NotificationCounterManager> notificationCounterManagerProvider,
            Provider<FeedRetryCriterion> feedRetryCriterionProvider,
            Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
            Provider<MenuActivityFragmentFactory> fragmentFactoryProvider,
            Provider<RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider,
            Provider<AdBlockerAnalyticsController> adBlockerAnalyticsControllerProvider,
            Provider<NeedShowAdOnStartManager> needShowAdOnStartManagerProvider,
            Provider<FeedTelvoLorController> feedTelvoLorControllerProvider,
            Provider<TiramisuPermissionHelper> tiramisuPermissionHelperProvider,
            Provider<AdOnStartCacheLoader> adOnStartCacheLoaderProvider) {

        // Plain one-to-one copies with no null checks. A null provider is accepted here and only
        // fails later, when injectMembers or a Lazy built from it uses that provider.
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.captchaRequesterProvider = captchaRequesterProvider;
        this.socialTokenProviderProvider = socialTokenProviderProvider;
        this.banPopupControllerProvider = banPopupControllerProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
        this.featuredControllerProvider = featuredControllerProvider;
        this.bannerAdReportControllerProvider = bannerAdReportControllerProvider;
        this.bannerAdControllerProvider = bannerAdControllerProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.menuIntentHandlerProvider = menuIntentHandlerProvider;
        this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.playServicesAvailabilityControllerProvider = playServicesAvailabilityControllerProvider;
        this.promoteAccountStatusDialogControllerProvider = promoteAccountStatusDialogControllerProvider;
        this.bannerAdReportWatcherProvider = bannerAdReportWatcherProvider;
        this.adReportManagerProvider = adReportManagerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.privacyDialogControllerProvider = privacyDialogControllerProvider;
        this.menuBadgeControllerProvider = menuBadgeControllerProvider;
        this.admobAppOpenExperimentCriterionProvider = admobAppOpenExperimentCriterionProvider;
        this.debugWebViewCrashManagerProvider = debugWebViewCrashManagerProvider;
        this.interstitialActionLoadingControllerProvider = interstitialActionLoadingControllerProvider;
        // These three lines take positions 24, 25 and 26 of the parameter list. For example,
        // whatever is passed 25th always becomes mitezaCommentsRepositoryProvider, whatever
        // binding it actually carries.
        this.mitezaRepositoryProvider = mitezaRepositoryProvider;
        this.mitezaCommentsRepositoryProvider = mitezaCommentsRepositoryProvider;
        this.mitezaRepliesRepositoryProvider = mitezaRepliesRepositoryProvider;
        this.appOpenSourceControllerProvider = appOpenSourceControllerProvider;
        this.notificationCounterManagerProvider = notificationCounterManagerProvider;
        this.feedRetryCriterionProvider = feedRetryCriterionProvider;
        this.interstitialInActionAdControllerProvider = interstitialInActionAdControllerProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.restartAfterBackgroundCriterionProvider = restartAfterBackgroundCriterionProvider;
        this.adBlockerAnalyticsControllerProvider = adBlockerAnalyticsControllerProvider;
        this.needShowAdOnStartManagerProvider = needShowAdOnStartManagerProvider;
        this.feedTelvoLorControllerProvider = feedTelvoLorControllerProvider;
        this.tiramisuPermissionHelperProvider = tiramisuPermissionHelperProvider;
        this.adOnStartCacheLoaderProvider = adOnStartCacheLoaderProvider;
    }

    /**
     * A static factory that only calls the constructor and returns the interface type, so the
     * caller holds just a MembersInjector<MenuActivity>. It takes the same 37 providers in the
     * same positional order as the constructor.
     */
    public static MembersInjector<MenuActivity> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<CaptchaRequester> captchaRequesterProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<KeyguardManager> keyguardManagerProvider,
            Provider<FeaturedController> featuredControllerProvider,
            Provider<BannerAdReportController> bannerAdReportControllerProvider,
            Provider<BannerAdController> bannerAdControllerProvider,
            Provider<MenuController> menuControllerProvider,
            Provider<MenuIntentHandler> menuIntentHandlerProvider,
            Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider,
            Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider,
            Provider<BannerAdReportWatcher> bannerAdReportWatcherProvider,
            Provider<AdReportManager> adReportManagerProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<PrivacyDialogController> privacyDialogControllerProvider,
            Provider<MenuBadgeController> menuBadgeControllerProvider,
            Provider<AdmobAppOpenExperimentCriterion> admobAppOpenExperimentCriterionProvider,
            Provider<DebugWebViewCrashManager> debugWebViewCrashManagerProvider,
            Provider<InterstitialActionLoadingController> interstitialActionLoadingControllerProvider,
            Provider<NativeAdMiteZaRepository> mitezaRepositoryProvider,
            Provider<NativeAdMiteZaRepository> mitezaCommentsRepositoryProvider,
            Provider<NativeAdMiteZaRepository> mitezaRepliesRepositoryProvider,
            Provider<AppOpenSourceController> appOpenSourceControllerProvider,
            Provider<NotificationCounterManager> notificationCounterManagerProvider,
            Provider<FeedRetryCriterion> feedRetryCriterionProvider,
            Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
            Provider<MenuActivityFragmentFactory> fragmentFactoryProvider,
            Provider<RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider,
            Provider<AdBlockerAnalyticsController> adBlockerAnalyticsControllerProvider,
            Provider<NeedShowAdOnStartManager> needShowAdOnStartManagerProvider,
            Provider<FeedTelvoLorController> feedTelvoLorControllerProvider,
            Provider<TiramisuPermissionHelper> tiramisuPermissionHelperProvider,
            Provider<AdOnStartCacheLoader> adOnStartCacheLoaderProvider) {
        // Forwards each argument to the constructor at the same position. Every call builds a new
        // injector, so nothing is shared between separate create() calls except the providers
        // passed in.
        return new MenuActivity_MembersInjector(
                activityViewStatesHolderProvider,
                rxActivityResultManagerProvider,
                captchaRequesterProvider,
                socialTokenProviderProvider,
                banPopupControllerProvider,
                keyguardManagerProvider,
                featuredControllerProvider,
                bannerAdReportControllerProvider,
                bannerAdControllerProvider,
                menuControllerProvider,
                menuIntentHandlerProvider,
                inAppInviteNotificationsControllerProvider,
                rootNavigationControllerProvider,
                playServicesAvailabilityControllerProvider,
                promoteAccountStatusDialogControllerProvider,
                bannerAdReportWatcherProvider,
                adReportManagerProvider,
                activityResultManagerProvider,
                privacyDialogControllerProvider,
                menuBadgeControllerProvider,
                admobAppOpenExperimentCriterionProvider,
                debugWebViewCrashManagerProvider,
                interstitialActionLoadingControllerProvider,
                mitezaRepositoryProvider,
                mitezaCommentsRepositoryProvider,
                mitezaRepliesRepositoryProvider,
                appOpenSourceControllerProvider,
                notificationCounterManagerProvider,
                feedRetryCriterionProvider,
                interstitialInActionAdControllerProvider,
                fragmentFactoryProvider,
                restartAfterBackgroundCriterionProvider,
                adBlockerAnalyticsControllerProvider,
                needShowAdOnStartManagerProvider,
                feedTelvoLorControllerProvider,
                tiramisuPermissionHelperProvider,
                adOnStartCacheLoaderProvider
        );
    }

    /**
     * Assigns every injectable field of the given instance. The fields of the GarlaVelActivity base
     * class are assigned first, then MenuActivity's own fields. The activity must not read any of
     * these fields before this method returns. If a provider throws, the method stops there, and
     * the fields later in the list stay at their previous values, null for a fresh instance.
     */
    @Override
    public void injectMembers(MenuActivity instance) {
        // The base-class setters receive Lazy wrappers made by DoubleCheck.lazy. Each wrapper
        // calls its provider at most once, on its first get(), and returns that same value on
        // every later get(), even across threads.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
        GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
        GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
        // From here on, MenuActivity's own fields are set, and each get() runs immediately, in the
        // order written. Moving a line therefore changes the order in which these objects are
        // requested from their providers.
        injectMFeaturedController(instance, featuredControllerProvider.get());
        injectMBannerAdReportController(instance, bannerAdReportControllerProvider.get());
        injectMBannerAdController(instance, bannerAdControllerProvider.get());
        injectMMenuController(instance, menuControllerProvider.get());
        injectMMenuIntentHandler(instance, menuIntentHandlerProvider.get());
        injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsControllerProvider.get());
        injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
        injectMPlayServicesAvailabilityController(instance, playServicesAvailabilityControllerProvider.get());
        injectMPromoteAccountStatusDialogController(instance, promoteAccountStatusDialogControllerProvider.get());
        // This is the tenth eager get() in the method. If it throws, the nine own fields set above
        // keep their new values, and this field and all those below stay unset.
        injectMBannerAdReportWatcher(instance, bannerAdReportWatcherProvider.get());
        injectMAdReportManager(instance, adReportManagerProvider.get());
        injectMActivityResultManager(instance, activityResultManagerProvider.get());
        injectMPrivacyDialogController(instance, privacyDialogControllerProvider.get());
        injectMMenuBadgeController(instance, menuBadgeControllerProvider.get());
        injectMAdmobAppOpenExperimentCriterion(instance, admobAppOpenExperimentCriterionProvider.get());
        // Unlike its neighbours, this provider is not called during injection. The field receives
        // a Lazy, the provider runs on the field's first get(), and later get() calls return that
        // same instance.
        injectMDebugWebViewCrashManager(instance, DoubleCheck.lazy(debugWebViewCrashManagerProvider));
        // Values are obtained eagerly again from here to the end of the method.
        injectInterstitialActionLoadingController(instance, interstitialActionLoadingControllerProvider.get());
        // Unqualified binding of NativeAdMiteZaRepository; it must stay distinct from the two
        // @Named ones that follow.
        injectMitezaRepository(instance, mitezaRepositoryProvider.get());
        // Uses the provider bound under @Named("NativeComments"). Passing mitezaRepositoryProvider
        // here would compile without complaint.
        injectMitezaCommentsRepository(instance, mitezaCommentsRepositoryProvider.get());
        // The @Named("NativeCommentsReplies") on the setter documents the binding but checks
        // nothing at run time; only the field read here decides which repository the activity
        // gets.
        injectMitezaRepliesRepository(instance, mitezaRepliesRepositoryProvider.get());
        injectMAppOpenSourceController(instance, appOpenSourceControllerProvider.get());
        injectMNotificationCounterManager(instance, notificationCounterManagerProvider.get());
        injectMFeedRetryCriterion(instance, feedRetryCriterionProvider.get());
        injectMInterstitialInActionAdController(instance, interstitialInActionAdControllerProvider.get());
        // Only assigns the factory to its field; this method does not register it with anything
        // else.
        injectFragmentFactory(instance, fragmentFactoryProvider.get());
        injectRestartAfterBackgroundCriterion(instance, restartAfterBackgroundCriterionProvider.get());
        injectAdBlockerAnalyticsController(instance, adBlockerAnalyticsControllerProvider.get());
        injectMNeedShowAdOnStartManager(instance, needShowAdOnStartManagerProvider.get());
        injectFeedTelvoLorController(instance, feedTelvoLorControllerProvider.get());
        injectTiramisuPermissionHelper(instance, tiramisuPermissionHelperProvider.get());
        // Once this line returns, each of the 37 providers has been either called or wrapped in a
        // Lazy, so this is the earliest point at which every injection point of the activity has
        // received its value.
        injectAdOnStartCacheLoader(instance, adOnStartCacheLoaderProvider.get());
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mFeaturedController")
    public static void injectMFeaturedController(MenuActivity instance,
            FeaturedController mFeaturedController) {
        // A plain assignment with no null check: null is stored as is, and calling the setter
        // again overwrites the earlier value.
        instance.mFeaturedController = mFeaturedController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mBannerAdReportController")
    public static void injectMBannerAdReportController(MenuActivity instance,
            BannerAdReportController mBannerAdReportController) {
        // The three banner-related setters write three separate fields of different types, so a
        // wrong argument type here fails to compile.
        instance.mBannerAdReportController = mBannerAdReportController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mBannerAdController")
    public static void injectMBannerAdController(MenuActivity instance,
            BannerAdController mBannerAdController) {
        instance.mBannerAdController = mBannerAdController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mMenuController")
    public static void injectMMenuController(MenuActivity instance,
            MenuController mMenuController) {
        // The value comes from a single get() during injection; the activity keeps that reference
        // for as long as the field is not reassigned.
        instance.mMenuController = mMenuController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mMenuIntentHandler")
    public static void injectMMenuIntentHandler(MenuActivity instance,
            MenuIntentHandler mMenuIntentHandler) {
        // No validation of the handler happens here; the field simply points at whatever the
        // caller passes.
        instance.mMenuIntentHandler = mMenuIntentHandler;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mInAppInviteNotificationsController")
    public static void injectMInAppInviteNotificationsController(MenuActivity instance,
            InAppInviteNotificationsController mInAppInviteNotificationsController) {
        instance.mInAppInviteNotificationsController = mInAppInviteNotificationsController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mRootNavigationController")
    public static void injectMRootNavigationController(MenuActivity instance,
            RootNavigationController mRootNavigationController) {
        // Like every own-field setter, this one takes the value itself, not a provider, so any
        // laziness has to be arranged by the caller.
        instance.mRootNavigationController = mRootNavigationController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mPlayServicesAvailabilityController")
    public static void injectMPlayServicesAvailabilityController(MenuActivity instance,
            PlayServicesAvailabilityController mPlayServicesAvailabilityController) {
        instance.mPlayServicesAvailabilityController = mPlayServicesAvailabilityController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mPromoteAccountStatusDialogController")
    public static void injectMPromoteAccountStatusDialogController(MenuActivity instance,
            PromoteAccountStatusDialogController mPromoteAccountStatusDialogController) {
        instance.mPromoteAccountStatusDialogController = mPromoteAccountStatusDialogController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mBannerAdReportWatcher")
    public static void injectMBannerAdReportWatcher(MenuActivity instance,
            BannerAdReportWatcher mBannerAdReportWatcher) {
        instance.mBannerAdReportWatcher = mBannerAdReportWatcher;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mAdReportManager")
    public static void injectMAdReportManager(MenuActivity instance,
            AdReportManager mAdReportManager) {
        instance.mAdReportManager = mAdReportManager;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mActivityResultManager")
    public static void injectMActivityResultManager(MenuActivity instance,
            ActivityResultManager mActivityResultManager) {
        // The field's type is the gallery ActivityResultManager, which differs from the
        // RxActivityResultManager the base class receives as a Lazy at the top of injectMembers.
        // The activity ends up holding both.
        instance.mActivityResultManager = mActivityResultManager;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mPrivacyDialogController")
    public static void injectMPrivacyDialogController(MenuActivity instance,
            PrivacyDialogController mPrivacyDialogController) {
        instance.mPrivacyDialogController = mPrivacyDialogController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mMenuBadgeController")
    public static void injectMMenuBadgeController(MenuActivity instance,
            MenuBadgeController mMenuBadgeController) {
        instance.mMenuBadgeController = mMenuBadgeController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mAdmobAppOpenExperimentCriterion")
    public static void injectMAdmobAppOpenExperimentCriterion(MenuActivity instance,
            AdmobAppOpenExperimentCriterion mAdmobAppOpenExperimentCriterion) {
        // This is one of several criterion fields, together with mFeedRetryCriterion and
        // restartAfterBackgroundCriterion. All of them are fetched eagerly, so each one is ready
        // as soon as injection returns.
        instance.mAdmobAppOpenExperimentCriterion = mAdmobAppOpenExperimentCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mDebugWebViewCrashManager")
    public static void injectMDebugWebViewCrashManager(MenuActivity instance,
            Lazy<DebugWebViewCrashManager> mDebugWebViewCrashManager) {
        // The parameter is a Lazy, not the manager itself. A caller of this setter must pass a
        // wrapper, for example one built with DoubleCheck.lazy as in injectMembers, and the
        // activity reaches the manager only through get().
        instance.mDebugWebViewCrashManager = mDebugWebViewCrashManager;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.interstitialActionLoadingController")
    public static void injectInterstitialActionLoadingController(MenuActivity instance,
            InterstitialActionLoadingController interstitialActionLoadingController) {
        // This type differs from the InterstitialInActionAdController set further down. Both
        // fields are filled on every injection, each from its own provider.
        instance.interstitialActionLoadingController = interstitialActionLoadingController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mitezaRepository")
    public static void injectMitezaRepository(MenuActivity instance,
            NativeAdMiteZaRepository mitezaRepository) {
        // Unqualified. The method cannot tell the three repository bindings apart, so the caller
        // alone decides which repository this field holds.
        instance.mitezaRepository = mitezaRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mitezaCommentsRepository")
    @Named("NativeComments")
    public static void injectMitezaCommentsRepository(MenuActivity instance,
            NativeAdMiteZaRepository mitezaCommentsRepository) {
        // @Named on this static method records that the field expects the NativeComments binding.
        // At run time, though, the method accepts any NativeAdMiteZaRepository, so a caller
        // outside injectMembers must pass the matching instance itself.
        instance.mitezaCommentsRepository = mitezaCommentsRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mitezaRepliesRepository")
    @Named("NativeCommentsReplies")
    public static void injectMitezaRepliesRepository(MenuActivity instance,
            NativeAdMiteZaRepository mitezaRepliesRepository) {
        // The same rule as the comments setter applies, here for the NativeCommentsReplies
        // binding. If both qualified providers return the same object, the two fields simply hold
        // the same reference.
        instance.mitezaRepliesRepository = mitezaRepliesRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mAppOpenSourceController")
    public static void injectMAppOpenSourceController(MenuActivity instance,
            AppOpenSourceController mAppOpenSourceController) {
        // The field is written once per injection, from a fresh get() on its provider.
        instance.mAppOpenSourceController = mAppOpenSourceController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mNotificationCounterManager")
    public static void injectMNotificationCounterManager(MenuActivity instance,
            NotificationCounterManager mNotificationCounterManager) {
        // No copy or wrapping is made; the activity holds exactly the reference passed in.
        instance.mNotificationCounterManager = mNotificationCounterManager;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mFeedRetryCriterion")
    public static void injectMFeedRetryCriterion(MenuActivity instance,
            FeedRetryCriterion mFeedRetryCriterion) {
        // The criterion is stored as obtained, and nothing here evaluates it.
        instance.mFeedRetryCriterion = mFeedRetryCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mInterstitialInActionAdController")
    public static void injectMInterstitialInActionAdController(MenuActivity instance,
            InterstitialInActionAdController mInterstitialInActionAdController) {
        // This is the second interstitial-related field. It is set well after
        // interstitialActionLoadingController, so its provider is called later in the same
        // injection.
        instance.mInterstitialInActionAdController = mInterstitialInActionAdController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.fragmentFactory")
    public static void injectFragmentFactory(MenuActivity instance,
            MenuActivityFragmentFactory fragmentFactory) {
        // The value comes from fragmentFactoryProvider during injectMembers. Before that call the
        // field keeps its default, which is null for a fresh activity.
        instance.fragmentFactory = fragmentFactory;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.restartAfterBackgroundCriterion")
    public static void injectRestartAfterBackgroundCriterion(MenuActivity instance,
            RestartAfterBackgroundCriterion restartAfterBackgroundCriterion) {
        // This is one of the fields whose name lacks the m prefix. The setter name follows the
        // field name, so renaming the field means renaming this method and its call in
        // injectMembers as well.
        instance.restartAfterBackgroundCriterion = restartAfterBackgroundCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.adBlockerAnalyticsController")
    public static void injectAdBlockerAnalyticsController(MenuActivity instance,
            AdBlockerAnalyticsController adBlockerAnalyticsController) {
        // A plain field write; the controller is stored without being started or configured here.
        instance.adBlockerAnalyticsController = adBlockerAnalyticsController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.mNeedShowAdOnStartManager")
    public static void injectMNeedShowAdOnStartManager(MenuActivity instance,
            NeedShowAdOnStartManager mNeedShowAdOnStartManager) {
        // The field is set near the end of injectMembers, after almost all other own fields, so a
        // failure in an earlier provider leaves it unset.
        instance.mNeedShowAdOnStartManager = mNeedShowAdOnStartManager;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.feedTelvoLorController")
    public static void injectFeedTelvoLorController(MenuActivity instance,
            FeedTelvoLorController feedTelvoLorController) {
        // The value comes from its own provider during injection and is stored without any check.
        instance.feedTelvoLorController = feedTelvoLorController;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.tiramisuPermissionHelper")
    public static void injectTiramisuPermissionHelper(MenuActivity instance,
            TiramisuPermissionHelper tiramisuPermissionHelper) {
        // Like the setters around it, this one has no return value and no side effect beyond the
        // single field write.
        instance.tiramisuPermissionHelper = tiramisuPermissionHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.main.MenuActivity.adOnStartCacheLoader")
    public static void injectAdOnStartCacheLoader(MenuActivity instance,
            AdOnStartCacheLoader adOnStartCacheLoader) {
        // This is the last setter, matching the last constructor parameter and the last call in
        // injectMembers. A new injection point needs a field, a parameter in both the constructor
        // and create(), an assignment, a call and a setter, all kept in matching positions.
        instance.adOnStartCacheLoader = adOnStartCacheLoader;
    }
}
