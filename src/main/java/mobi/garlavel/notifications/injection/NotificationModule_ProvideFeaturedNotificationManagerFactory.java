/*
 * Supplies an IFeaturedNotificationManager to Dagger by passing a NotificationManager from the
 * injected provider to the module's provideFeaturedNotificationManager method. The instance get()
 * resolves the provider on each call and delegates to the static helper. Callers can also use that
 * helper directly with an explicit module and manager, skipping the factory.
 */
package mobi.garlavel.notifications.injection;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.notifications.featured.IFeaturedNotificationManager;

@DaggerGenerated
public final class NotificationModule_ProvideFeaturedNotificationManagerFactory implements Factory<IFeaturedNotificationManager> {
  private final NotificationModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvideFeaturedNotificationManagerFactory(NotificationModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public IFeaturedNotificationManager get() {
    return provideFeaturedNotificationManager(module, notificationManagerProvider.get());
  }

  public static NotificationModule_ProvideFeaturedNotificationManagerFactory create(
      NotificationModule module, Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvideFeaturedNotificationManagerFactory(module, notificationManagerProvider);
  }

  public static IFeaturedNotificationManager provideFeaturedNotificationManager(
      NotificationModule instance, NotificationManager notificationManager) {
    // The module's result is checked here, so a null return fails at once with Dagger's
    // NullPointerException instead of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedNotificationManager(notificationManager));
  }
}
