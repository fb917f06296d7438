/*
 * Fills the dependency fields of a MenuActivity through static setters. Each setter takes the
 * activity and one object and assigns that object, unchanged, to a single field. Nothing here
 * builds the objects or decides when the setters run; a caller constructs each dependency and
 * passes it in. Every setter writes a different field, so they may run in any order, but a field
 * stays unset until its setter has run. The method names do not describe the field written; the
 * assignment in each body decides it, and the parameter name matches the field in all setters but
 * one.
 */
package app.main.navigation;

import app.analytics.AnalyticsEventSender;

import app.startup2.DeepLinkSessionTracker;

import com.miteza.native_ad.NativeAdMiteZaRepository;

import app.elnobex.DebugAdListener;

import ads.banner.report.AdReportOverlay;
import ads.banner.report.AdReportSender;
import ads.banner.report.BannerInfoTracker;

import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

import mobi.garlavel.privacy.common.PrivacyDialogController;

import app.launch.LaunchTracker;

import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;

import mobi.garlavel.gallery.items.ActivityResultManager;

import app.adblock.AdBlockerAnalyticsController;

import app.ads2.AdStateListener;
import app.ads2.AdsLoader;

import ad.container.AdDisplayController;

import app.telvolor.GalleryViewEvents;

import interstitial.onstart.cache.AdOnStartCacheLoader;

import menu.badge.MenuBadgeController;

import mainmenu.MainMenuPresenter2;

import push.config.ExperimentsPushConfig;

import selverel.BannerAdDisplay;

import notification.screen.NotificationPermissionRequester;

import navigation.commands.MainCoordinator;

import mobi.garlavel.main.menu.NotificationCounterManager;

import experiment.AdCooldownConfig;

/**
 * Carries no state and only groups the setters. They assign the activity's fields directly from
 * another package, so those fields have to be public.
 */
public final class MenuActivityInjector {
    public static void injectGoogleHelper(MenuActivity instance,
            PlayServicesAvailabilityController playServicesAvailabilityController) {
        // No null check or copy is made: passing null leaves the field null, and calling a setter
        // again replaces the earlier value.
        instance.playServicesAvailabilityController = playServicesAvailabilityController;
    }

    public static void injectStateHolder(MenuActivity instance,
            PrivacyDialogController privacyDialogController) {
        // PrivacyDialogController lands in privacyDialogController; the body alone decides the
        // target, not the method name.
        instance.privacyDialogController = privacyDialogController;
    }

    public static void injectSessionStore(MenuActivity instance,
            AdCooldownConfig restartAfterBackgroundCriterion) {
        // The AdCooldownConfig ends up in restartAfterBackgroundCriterion; the parameter name, not
        // the method name, points to the field.
        instance.restartAfterBackgroundCriterion = restartAfterBackgroundCriterion;
    }

    public static void injectRouter(MenuActivity instance,
            MainCoordinator rootNavigationController) {
        instance.rootNavigationController = rootNavigationController;
    }

    public static void injectBadgeCounter(MenuActivity instance,
            ActivityResultManager activityResultManager) {
        instance.activityResultManager = activityResultManager;
    }

    public static void injectFeedConfig(MenuActivity instance,
            AdBlockerAnalyticsController adBlockerAnalyticsController) {
        instance.adBlockerAnalyticsController = adBlockerAnalyticsController;
    }

    public static void injectPromoController(MenuActivity instance,
            AdOnStartCacheLoader adOnStartCacheLoader) {
        instance.adOnStartCacheLoader = adOnStartCacheLoader;
    }

    public static void injectNotifications(MenuActivity instance, AdReportSender adReportManager) {
        instance.adReportManager = adReportManager;
    }

    public static void injectPaymentFlow(MenuActivity instance, LaunchTracker launchTracker) {
        // This is the one setter whose parameter name differs from the field it writes: the
        // LaunchTracker is stored as appOpenSourceController.
        instance.appOpenSourceController = launchTracker;
    }

    public static void injectProfileLoader(MenuActivity instance,
            AdDisplayController bannerAdController) {
        // AdDisplayController, AdReportOverlay and BannerInfoTracker fill bannerAdController,
        // bannerAdReportController and bannerAdReportWatcher, in the order these three setters
        // appear.
        instance.bannerAdController = bannerAdController;
    }

    public static void injectTabController(MenuActivity instance,
            AdReportOverlay bannerAdReportController) {
        instance.bannerAdReportController = bannerAdReportController;
    }

    public static void injectTutorialController(MenuActivity instance,
            BannerInfoTracker bannerAdReportWatcher) {
        instance.bannerAdReportWatcher = bannerAdReportWatcher;
    }

    /**
     * Stores the javax.inject.Provider wrapper as given, not a DebugAdListener itself.
     */
    public static void injectLazyReceiver(MenuActivity instance,
            javax.inject.Provider<DebugAdListener> adHolder) {
        // A DebugAdListener is obtained only when the activity calls get() on this provider, so
        // when that happens is up to the activity.
        instance.adHolder = adHolder;
    }

    public static void injectSearchRouter(MenuActivity instance,
            DeepLinkSessionTracker featuredController) {
        instance.featuredController = featuredController;
    }

    public static void injectAnalytics(MenuActivity instance,
            GalleryViewEvents feedTelvoLorController) {
        instance.feedTelvoLorController = feedTelvoLorController;
    }

    public static void injectRemoteConfig(MenuActivity instance,
            ContainerFragmentFactory fragmentFactory) {
        // ContainerFragmentFactory and, further down, RootDeepLinkRouter carry no import, so both
        // are types of this same package.
        instance.fragmentFactory = fragmentFactory;
    }

    /**
     * The three NativeAdMiteZaRepository setters share one parameter type, so the type cannot tell
     * them apart. This one writes mitezaCommentsRepository. The next two write
     * mitezaRepliesRepository and mitezaRepository.
     */
    public static void injectPrimaryAdRepository(MenuActivity instance,
            NativeAdMiteZaRepository mitezaCommentsRepository) {
        instance.mitezaCommentsRepository = mitezaCommentsRepository;
    }

    public static void injectSecondaryAdRepository(MenuActivity instance,
            NativeAdMiteZaRepository mitezaRepliesRepository) {
        instance.mitezaRepliesRepository = mitezaRepliesRepository;
    }

    public static void injectTertiaryAdRepository(MenuActivity instance,
            NativeAdMiteZaRepository mitezaRepository) {
        instance.mitezaRepository = mitezaRepository;
    }

    public static void injectDeepLinkHandler(MenuActivity instance,
            InAppInviteNotificationsController inAppInviteNotificationsController) {
        instance.inAppInviteNotificationsController = inAppInviteNotificationsController;
    }

    public static void injectWalletController(MenuActivity instance,
            AnalyticsEventSender innerEventsTracker) {
        instance.innerEventsTracker = innerEventsTracker;
    }

    public static void injectFeatureFlags(MenuActivity instance,
            AdStateListener interstitialActionLoadingController) {
        // AdStateListener and AdsLoader fill two neighbouring interstitial fields; because their
        // types differ, passing one to the other's setter fails to compile.
        instance.interstitialActionLoadingController = interstitialActionLoadingController;
    }

    public static void injectSettingsStore(MenuActivity instance,
            AdsLoader interstitialInActionAdController) {
        instance.interstitialInActionAdController = interstitialInActionAdController;
    }

    public static void injectReferralController(MenuActivity instance,
            MenuBadgeController menuBadgeController) {
        instance.menuBadgeController = menuBadgeController;
    }

    public static void injectShareController(MenuActivity instance,
            MainMenuPresenter2 menuController) {
        // MainMenuPresenter2 is stored as menuController, separate from the menuBadgeController
        // set just above, so setting one leaves the other untouched.
        instance.menuController = menuController;
    }

    public static void injectUpdateChecker(MenuActivity instance,
            RootDeepLinkRouter menuIntentHandler) {
        instance.menuIntentHandler = menuIntentHandler;
    }

    public static void injectBannerController(MenuActivity instance,
            BannerAdDisplay needShowAdOnStartManager) {
        instance.needShowAdOnStartManager = needShowAdOnStartManager;
    }

    public static void injectLocaleHelper(MenuActivity instance,
            NotificationCounterManager notificationCounterManager) {
        instance.notificationCounterManager = notificationCounterManager;
    }

    public static void injectSocialController(MenuActivity instance,
            ExperimentsPushConfig notificationsScreenCriterion) {
        // The last two setters fill the two notificationsScreen fields with different types: a
        // push config here and a permission requester next.
        instance.notificationsScreenCriterion = notificationsScreenCriterion;
    }

    public static void injectCameraController(MenuActivity instance,
            NotificationPermissionRequester notificationsScreenPermissionHelper) {
        instance.notificationsScreenPermissionHelper = notificationsScreenPermissionHelper;
    }
}
