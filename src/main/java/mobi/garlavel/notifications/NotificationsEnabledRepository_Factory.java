/*
 * Builds NotificationsEnabledRepository for Dagger from a NotificationManagerCompat provider. Each
 * get asks the provider for a manager and passes it to the constructor. The Reusable scope
 * metadata lets Dagger cache and reuse instances, but without a strict single-instance guarantee.
 */
package mobi.garlavel.notifications;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class NotificationsEnabledRepository_Factory implements Factory<NotificationsEnabledRepository> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public NotificationsEnabledRepository_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationsEnabledRepository get() {
    // The provider is queried inside get, not when the factory is built, so the manager is
    // resolved only when a repository is actually requested.
    return newInstance(notificationManagerProvider.get());
  }

  // create only wraps the provider. No manager is fetched until get runs.
  public static NotificationsEnabledRepository_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new NotificationsEnabledRepository_Factory(notificationManagerProvider);
  }

  public static NotificationsEnabledRepository newInstance(
      NotificationManagerCompat notificationManager) {
    return new NotificationsEnabledRepository(notificationManager);
  }
}
