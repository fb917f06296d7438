/*
 * Supplies an IMapAnnounceNotificationHandler from the held AppModule, passing an eagerly resolved
 * GeoCriterion and a Lazy NotificationDisplayer. The displayer provider is not called during get.
 * It runs the first time the Lazy is read, and its result is reused on later reads of that same
 * Lazy.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIMapAnnounceNotificationHandlerFactory implements Factory<IMapAnnounceNotificationHandler> {
  private final AppModule module;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  public AppModule_ProvideIMapAnnounceNotificationHandlerFactory(AppModule module,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider) {
    this.module = module;
    this.geoCriterionProvider = geoCriterionProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
  }

  // Each call resolves the criterion anew and creates a new Lazy, so two get calls never share a
  // displayer through this class.
  @Override
  public IMapAnnounceNotificationHandler get() {
    return provideIMapAnnounceNotificationHandler(module, geoCriterionProvider.get(), DoubleCheck.lazy(notificationDisplayerProvider));
  }

  public static AppModule_ProvideIMapAnnounceNotificationHandlerFactory create(AppModule module,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider) {
    return new AppModule_ProvideIMapAnnounceNotificationHandlerFactory(module, geoCriterionProvider, notificationDisplayerProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static IMapAnnounceNotificationHandler provideIMapAnnounceNotificationHandler(
      AppModule instance, GeoCriterion geoCriterion,
      Lazy<NotificationDisplayer> notificationDisplayer) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMapAnnounceNotificationHandler(geoCriterion, notificationDisplayer));
  }
}
