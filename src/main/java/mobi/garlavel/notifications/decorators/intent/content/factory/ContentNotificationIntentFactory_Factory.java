/*
 * Builds ContentNotificationIntentFactory objects for Dagger from twelve providers: a Context,
 * eight content-intent fillers, a PushNotificationsManager and two analytics objects. On each
 * get(), the Context, PushNotificationsManager and InnerAnalytic are resolved immediately. The
 * eight fillers and NotificationActionsAnalytics are wrapped in caching Lazy handles, so each is
 * created only if the built factory reads it. create() packages the providers for a component, and
 * newInstance() accepts prepared values in the target constructor's order.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.notifications.action.NotificationActionsAnalytics;
import mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter;
import mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller;
import mobi.garlavel.notifications.featured.PushNotificationsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentNotificationIntentFactory_Factory implements Factory<ContentNotificationIntentFactory> {
  /**
   * Resolved directly on every get(); the same Context is not kept between calls by this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * This provider and the seven filler providers after it are never called directly here; get()
   * only hands each one to DoubleCheck.lazy.
   */
  private final Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider;

  private final Provider<BoostMemeIntentFiller> boostMemeIntentFillerProvider;

  private final Provider<LocationRequestsIntentFiller> locationRequestsIntentFillerProvider;

  private final Provider<ChatInviteIntentFiller> chatInviteIntentFillerProvider;

  private final Provider<ChatMessageIntentFilter> chatMessageIntentFilterProvider;

  private final Provider<MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider;

  private final Provider<ReportProcessedIntentFiller> reportProcessedIntentFillerProvider;

  private final Provider<SettingsContentIntentFiller> settingsContentIntentFillerProvider;

  /**
   * Resolved eagerly, so obtaining a ContentNotificationIntentFactory always pays for fetching or
   * creating the push manager, even when no filler is used.
   */
  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  /**
   * Deferred through a Lazy, unlike InnerAnalytic below, which is fetched at once on each get().
   */
  private final Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * dependency. The parameter order here must stay in step with create() and the field
   * assignments.
   */
  public ContentNotificationIntentFactory_Factory(Provider<Context> contextProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider,
      Provider<BoostMemeIntentFiller> boostMemeIntentFillerProvider,
      Provider<LocationRequestsIntentFiller> locationRequestsIntentFillerProvider,
      Provider<ChatInviteIntentFiller> chatInviteIntentFillerProvider,
      Provider<ChatMessageIntentFilter> chatMessageIntentFilterProvider,
      Provider<MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider,
      Provider<ReportProcessedIntentFiller> reportProcessedIntentFillerProvider,
      Provider<SettingsContentIntentFiller> settingsContentIntentFillerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.contextProvider = contextProvider;
    this.generalContentIntentFillerProvider = generalContentIntentFillerProvider;
    this.boostMemeIntentFillerProvider = boostMemeIntentFillerProvider;
    this.locationRequestsIntentFillerProvider = locationRequestsIntentFillerProvider;
    this.chatInviteIntentFillerProvider = chatInviteIntentFillerProvider;
    this.chatMessageIntentFilterProvider = chatMessageIntentFilterProvider;
    this.mapAnnounceIntentFillerProvider = mapAnnounceIntentFillerProvider;
    this.reportProcessedIntentFillerProvider = reportProcessedIntentFillerProvider;
    this.settingsContentIntentFillerProvider = settingsContentIntentFillerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.notificationActionsAnalyticsProvider = notificationActionsAnalyticsProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public ContentNotificationIntentFactory get() {
    // Argument order must match newInstance exactly: context, eight Lazy fillers, push manager,
    // Lazy actions analytics, inner analytic. Each DoubleCheck.lazy wrapper is new per get(). Two
    // results of get() therefore cache their fillers separately, unless the underlying provider
    // itself hands back a shared object.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(generalContentIntentFillerProvider), DoubleCheck.lazy(boostMemeIntentFillerProvider), DoubleCheck.lazy(locationRequestsIntentFillerProvider), DoubleCheck.lazy(chatInviteIntentFillerProvider), DoubleCheck.lazy(chatMessageIntentFilterProvider), DoubleCheck.lazy(mapAnnounceIntentFillerProvider), DoubleCheck.lazy(reportProcessedIntentFillerProvider), DoubleCheck.lazy(settingsContentIntentFillerProvider), pushNotificationsManagerProvider.get(), DoubleCheck.lazy(notificationActionsAnalyticsProvider), innerAnalyticProvider.get());
  }

  /**
   * Static entry point for a component; it only wraps the providers and triggers no resolution.
   */
  public static ContentNotificationIntentFactory_Factory create(Provider<Context> contextProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider,
      Provider<BoostMemeIntentFiller> boostMemeIntentFillerProvider,
      Provider<LocationRequestsIntentFiller> locationRequestsIntentFillerProvider,
      Provider<ChatInviteIntentFiller> chatInviteIntentFillerProvider,
      Provider<ChatMessageIntentFilter> chatMessageIntentFilterProvider,
      Provider<MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider,
      Provider<ReportProcessedIntentFiller> reportProcessedIntentFillerProvider,
      Provider<SettingsContentIntentFiller> settingsContentIntentFillerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new ContentNotificationIntentFactory_Factory(contextProvider, generalContentIntentFillerProvider, boostMemeIntentFillerProvider, locationRequestsIntentFillerProvider, chatInviteIntentFillerProvider, chatMessageIntentFilterProvider, mapAnnounceIntentFillerProvider, reportProcessedIntentFillerProvider, settingsContentIntentFillerProvider, pushNotificationsManagerProvider, notificationActionsAnalyticsProvider, innerAnalyticProvider);
  }

  /**
   * Builds the target directly from values rather than providers, so a caller can pass its own
   * Lazy handles and resolved objects. Nothing is wrapped or cached here.
   */
  @SuppressWarnings("unchecked")
  public static ContentNotificationIntentFactory newInstance(Context context,
      Lazy<GeneralContentIntentFiller> generalContentIntentFiller,
      Lazy<BoostMemeIntentFiller> boostMemeIntentFiller,
      Lazy<LocationRequestsIntentFiller> locationRequestsIntentFiller,
      Lazy<ChatInviteIntentFiller> chatInviteIntentFiller,
      Lazy<ChatMessageIntentFilter> chatMessageIntentFilter,
      Lazy<MapAnnounceIntentFiller> mapAnnounceIntentFiller,
      Lazy<ReportProcessedIntentFiller> reportProcessedIntentFiller,
      Lazy<SettingsContentIntentFiller> settingsContentIntentFiller,
      PushNotificationsManager pushNotificationsManager,
      Lazy<NotificationActionsAnalytics> notificationActionsAnalytics,
      InnerAnalytic innerAnalytic) {
    // Forwards all twelve arguments unchanged; any reordering of the target constructor's
    // parameters has to be mirrored here and in get().
    return new ContentNotificationIntentFactory(context, generalContentIntentFiller, boostMemeIntentFiller, locationRequestsIntentFiller, chatInviteIntentFiller, chatMessageIntentFilter, mapAnnounceIntentFiller, reportProcessedIntentFiller, settingsContentIntentFiller, pushNotificationsManager, notificationActionsAnalytics, innerAnalytic);
  }
}
