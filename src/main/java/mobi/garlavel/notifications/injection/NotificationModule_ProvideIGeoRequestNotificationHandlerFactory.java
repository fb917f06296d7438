/*
 * Supplies the handler for geo request notifications. get resolves the geo criterion at once and
 * wraps the displayer proxy, Gson and FCM data parser providers in DoubleCheck.lazy before calling
 * the module through the static helper. Those three are therefore built only if and when the
 * handler first reads them, and each is then reused by that handler. The Singleton scope is
 * declared as metadata; get itself does not remember earlier results.
 */
package mobi.garlavel.notifications.injection;

import com.google.gson.Gson;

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
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideIGeoRequestNotificationHandlerFactory implements Factory<IGeoRequestNotificationHandler> {
  private final NotificationModule module;

  /**
   * Resolved eagerly on every get, unlike the other three providers, so an error building the
   * criterion appears at injection time.
   */
  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<NotificationDisplayerProxy> notificationDisplayerProxyProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FcmDataParser> fcmDataParserProvider;

  public NotificationModule_ProvideIGeoRequestNotificationHandlerFactory(
      NotificationModule module, Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxyProvider,
      Provider<Gson> gsonProvider, Provider<FcmDataParser> fcmDataParserProvider) {
    this.module = module;
    this.geoCriterionProvider = geoCriterionProvider;
    this.notificationDisplayerProxyProvider = notificationDisplayerProxyProvider;
    this.gsonProvider = gsonProvider;
    this.fcmDataParserProvider = fcmDataParserProvider;
  }

  @Override
  public IGeoRequestNotificationHandler get() {
    // Each get creates fresh Lazy wrappers, so handlers obtained directly from this factory do not
    // share cached values through those wrappers. Whether they end up with the same Gson or parser
    // depends on the bindings behind the providers.
    return provideIGeoRequestNotificationHandler(module, geoCriterionProvider.get(), DoubleCheck.lazy(notificationDisplayerProxyProvider), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(fcmDataParserProvider));
  }

  public static NotificationModule_ProvideIGeoRequestNotificationHandlerFactory create(
      NotificationModule module, Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxyProvider,
      Provider<Gson> gsonProvider, Provider<FcmDataParser> fcmDataParserProvider) {
    return new NotificationModule_ProvideIGeoRequestNotificationHandlerFactory(module, geoCriterionProvider, notificationDisplayerProxyProvider, gsonProvider, fcmDataParserProvider);
  }

  public static IGeoRequestNotificationHandler provideIGeoRequestNotificationHandler(
      NotificationModule instance, GeoCriterion geoCriterion,
      Lazy<NotificationDisplayerProxy> notificationDisplayerProxy, Lazy<Gson> gson,
      Lazy<FcmDataParser> fcmDataParser) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIGeoRequestNotificationHandler(geoCriterion, notificationDisplayerProxy, gson, fcmDataParser));
  }
}
