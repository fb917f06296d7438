/*
 * Assigns providers, rather than ready instances, into fields of a fullscreen notification
 * activity, with one static setter per field. Each setter writes only its own field and overwrites
 * any earlier value, so the setters can run in any order, and a null provider is stored as is.
 * Because the fields hold javax.inject Providers, the activity gets an actual dependency only when
 * it calls get() on the stored provider. Field names differ from the provided types, so match each
 * field to its type through its setter, not through the type name.
 */
package app.ui.fullscreen;

import app.analytics.AnalyticsEventSender;
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper;
import app.experiments3.FeatureConfig;
import app.launch.LaunchTracker;
import app.notifications.dispatch.PushNotificationHandler;
import app.pushnotifications.PushNotificationsManager;
import app.volume.VolumeKeyController;
import numeric.NonNegativeChecker;
import push.token.PushTokenRegistrar;

import mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity;

import javax.inject.Provider;

public final class BaseFullscreenNotificationActivityInjector {
    public static void injectAppFeaturesHelper(final BaseFullscreenNotificationActivity activity, final Provider<FeatureConfig> provider) {
        activity.appFeaturesHelper = provider;
    }

    public static void injectAppOpenSourceController(final BaseFullscreenNotificationActivity activity, final Provider<LaunchTracker> provider) {
        activity.appOpenSourceController = provider;
    }

    public static void injectAudioController(final BaseFullscreenNotificationActivity activity, final Provider<VolumeKeyController> provider) {
        activity.audioController = provider;
    }

    public static void injectInnerAnalyticsHelper(final BaseFullscreenNotificationActivity activity, final Provider<InnerAnalyticsHelper> provider) {
        activity.innerAnalyticsHelper = provider;
    }

    public static void injectInnerEventsTracker(final BaseFullscreenNotificationActivity activity, final Provider<AnalyticsEventSender> provider) {
        activity.innerEventsTracker = provider;
    }

    /**
     * The notificationBadgeCriterion field receives a NonNegativeChecker provider. Nothing here
     * validates the provider or its values.
     */
    public static void injectNotificationBadgeCriterion(final BaseFullscreenNotificationActivity activity, final Provider<NonNegativeChecker> provider) {
        activity.notificationBadgeCriterion = provider;
    }

    public static void injectNotificationDisplayer(final BaseFullscreenNotificationActivity activity, final Provider<PushNotificationHandler> provider) {
        activity.notificationDisplayer = provider;
    }

    public static void injectPushNotificationsManager(final BaseFullscreenNotificationActivity activity, final Provider<PushNotificationsManager> provider) {
        activity.pushNotificationsManager = provider;
    }

    /**
     * The pushRegisterManager field is separate from pushNotificationsManager, and each has its
     * own setter and provider type.
     */
    public static void injectPushRegisterManager(final BaseFullscreenNotificationActivity activity, final Provider<PushTokenRegistrar> provider) {
        activity.pushRegisterManager = provider;
    }
}
