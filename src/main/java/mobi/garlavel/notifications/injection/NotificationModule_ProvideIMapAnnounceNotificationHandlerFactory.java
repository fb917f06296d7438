/*
 * Supplies the map announce notification handler. get resolves the geo criterion immediately and
 * hands the module Lazy wrappers around the displayer proxy and the FCM data parser. Those two are
 * therefore built only on first use and then cached by their wrapper. The constructor and create
 * only store providers and resolve nothing. Scope is recorded as Singleton, while get calls the
 * module afresh each time.
 */
package mobi.garlavel.notifications.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;
import mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideIMapAnnounceNotificationHandlerFactory implements Factory<IMapAnnounceNotificationHandler> {
  private final NotificationModule module;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<NotificationDisplayerProxy> notificationDisplayerProxyProvider;

  private final Provider<FcmDataParser> fcmDataParserProvider;

  public NotificationModule_ProvideIMapAnnounceNotificationHandlerFactory(
      NotificationModule module, Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxyProvider,
      Provider<FcmDataParser> fcmDataParserProvider) {
    this.module = module;
    this.geoCriterionProvider = geoCriterionProvider;
    this.notificationDisplayerProxyProvider = notificationDisplayerProxyProvider;
    this.fcmDataParserProvider = fcmDataParserProvider;
  }

  @Override
  public IMapAnnounceNotificationHandler get() {
    // Left-to-right evaluation means geoCriterionProvider.get() is the only dependency resolved
    // during this call; if it throws, the module is never invoked.
    return provideIMapAnnounceNotificationHandler(module, geoCriterionProvider.get(), DoubleCheck.lazy(notificationDisplayerProxyProvider), DoubleCheck.lazy(fcmDataParserProvider));
  }

  public static NotificationModule_ProvideIMapAnnounceNotificationHandlerFactory create(
      NotificationModule module, Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxyProvider,
      Provider<FcmDataParser> fcmDataParserProvider) {
    return new NotificationModule_ProvideIMapAnnounceNotificationHandlerFactory(module, geoCriterionProvider, notificationDisplayerProxyProvider, fcmDataParserProvider);
  }

  /**
   * Static so the module method can be reached with values already in hand, for example by a
   * caller that keeps its own Lazy instances instead of going through get.
   */
  public static IMapAnnounceNotificationHandler provideIMapAnnounceNotificationHandler(
      NotificationModule instance, GeoCriterion geoCriterion,
      Lazy<NotificationDisplayerProxy> notificationDisplayerProxy,
      Lazy<FcmDataParser> fcmDataParser) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIMapAnnounceNotificationHandler(geoCriterion, notificationDisplayerProxy, fcmDataParser));
  }
}
