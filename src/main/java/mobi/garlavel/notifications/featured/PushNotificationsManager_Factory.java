/*
 * Builds PushNotificationsManager objects. get() asks the stored provider for a
 * NotificationManager and hands it to newInstance, which calls the constructor. Nothing here
 * caches the result, so the Singleton scope marker takes effect only through whatever wraps this
 * factory.
 */
package mobi.garlavel.notifications.featured;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsManager_Factory implements Factory<PushNotificationsManager> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public PushNotificationsManager_Factory(Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PushNotificationsManager get() {
    // The provider is called on every get(), so a new manager is made each time this factory is
    // asked directly.
    return newInstance(notificationManagerProvider.get());
  }

  public static PushNotificationsManager_Factory create(Provider<NotificationManager> notificationManagerProvider) {
    return new PushNotificationsManager_Factory(notificationManagerProvider);
  }

  public static PushNotificationsManager newInstance(NotificationManager notificationManager) {
    return new PushNotificationsManager(notificationManager);
  }
}
