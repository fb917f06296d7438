/*
 * Fills the injectable fields of a FeaturedNotificationService instance that was created outside
 * Dagger. injectMembers resolves five providers in a fixed order and assigns each value through a
 * static inject method that writes one field directly. The displayer, Gson and the features helper
 * are resolved at injection time. The analytics and events-tracker fields instead receive Lazy
 * wrappers that defer resolution until first use. Injection must run before the service reads any
 * of these fields, since until then they hold only the service's own initial values.
 */
package mobi.garlavel.notifications.handlers.featured;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CommonAnalytics;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;

@DaggerGenerated
public final class FeaturedNotificationService_MembersInjector implements MembersInjector<FeaturedNotificationService> {
  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<CommonAnalytics> commonAnalyticsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public FeaturedNotificationService_MembersInjector(
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Gson> gsonProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.gsonProvider = gsonProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  /**
   * Returns the interface type rather than the concrete injector, so callers depend only on
   * MembersInjector; otherwise it is the same as calling the constructor.
   */
  public static MembersInjector<FeaturedNotificationService> create(
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Gson> gsonProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new FeaturedNotificationService_MembersInjector(notificationDisplayerProvider, commonAnalyticsProvider, innerEventsTrackerProvider, gsonProvider, appFeaturesHelperProvider);
  }

  @Override
  public void injectMembers(FeaturedNotificationService instance) {
    // Resolved immediately, so the displayer and anything it needs are created, or fetched from
    // their scope, during injection rather than on first use.
    injectNotificationDisplayer(instance, notificationDisplayerProvider.get());
    // DoubleCheck.lazy wraps the provider so CommonAnalytics is requested only on the first
    // Lazy.get(), and that same value is returned on later calls. Its locking keeps concurrent
    // first calls from resolving it twice. As a result, injecting the service never builds
    // analytics by itself.
    injectCommonAnalytics(instance, DoubleCheck.lazy(commonAnalyticsProvider));
    // The events tracker gets the same lazy handling. Each injectMembers call builds its own Lazy,
    // so two separately injected services cache separately unless the provider itself is scoped.
    injectInnerEventsTracker(instance, DoubleCheck.lazy(innerEventsTrackerProvider));
    // Gson and the features helper, like the displayer, are resolved eagerly. The order of the
    // five assignments only matters if a provider has side effects.
    injectGson(instance, gsonProvider.get());
    injectAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.notificationDisplayer")
  public static void injectNotificationDisplayer(FeaturedNotificationService instance,
      NotificationDisplayer notificationDisplayer) {
    // Direct field assignment requires the field to be at least package-visible in
    // FeaturedNotificationService; making it private would stop this injector from compiling.
    instance.notificationDisplayer = notificationDisplayer;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.commonAnalytics")
  public static void injectCommonAnalytics(FeaturedNotificationService instance,
      Lazy<CommonAnalytics> commonAnalytics) {
    // Stores the Lazy itself, not its value, so the service must call get() on this field to reach
    // CommonAnalytics.
    instance.commonAnalytics = commonAnalytics;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.innerEventsTracker")
  public static void injectInnerEventsTracker(FeaturedNotificationService instance,
      Lazy<InnerEventsTracker> innerEventsTracker) {
    // As with analytics, the service holds a wrapper; the tracker is resolved the first time the
    // service calls get() on it, not here.
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.gson")
  public static void injectGson(FeaturedNotificationService instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.appFeaturesHelper")
  public static void injectAppFeaturesHelper(FeaturedNotificationService instance,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    instance.appFeaturesHelper = appFeaturesHelper;
  }
}
