/*
 * Supplies an IGeoRequestNotificationHandler from the held AppModule, with the geo criterion
 * resolved eagerly and the notification displayer and Gson instance passed as Lazy wrappers. The
 * two lazy providers are only called when the module code or the returned handler reads them, and
 * then at most once each per Lazy. Every get call builds fresh Lazy wrappers and calls the module
 * method again.
 */
package mobi.garlavel.di.module;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIGeoRequestNotificationHandlerFactory implements Factory<IGeoRequestNotificationHandler> {
  private final AppModule module;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideIGeoRequestNotificationHandlerFactory(AppModule module,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.geoCriterionProvider = geoCriterionProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.gsonProvider = gsonProvider;
  }

  // Only the eager argument is resolved here: the geo criterion provider runs now, while the
  // DoubleCheck.lazy wrappers defer their providers.
  @Override
  public IGeoRequestNotificationHandler get() {
    return provideIGeoRequestNotificationHandler(module, geoCriterionProvider.get(), DoubleCheck.lazy(notificationDisplayerProvider), DoubleCheck.lazy(gsonProvider));
  }

  public static AppModule_ProvideIGeoRequestNotificationHandlerFactory create(AppModule module,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideIGeoRequestNotificationHandlerFactory(module, geoCriterionProvider, notificationDisplayerProvider, gsonProvider);
  }

  // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
  public static IGeoRequestNotificationHandler provideIGeoRequestNotificationHandler(
      AppModule instance, GeoCriterion geoCriterion,
      Lazy<NotificationDisplayer> notificationDisplayer, Lazy<Gson> gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideIGeoRequestNotificationHandler(geoCriterion, notificationDisplayer, gson));
  }
}
