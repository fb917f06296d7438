/*
 * Builds a DebugPanelNotificationController from four dependencies: the Application, a Lifecycle,
 * the system NotificationManager and a NotificationChannelCreator. The constructor stores the four
 * providers. get() resolves them in that order and passes the values to newInstance(), which calls
 * the controller's constructor.
 */
package mobi.garlavel.debugpanel;

import android.app.Application;
import android.app.NotificationManager;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.channels.NotificationChannelCreator;

/**
 * Named is listed as a qualifier, so at least one of the four dependencies comes from a named
 * binding. The Singleton scope is metadata only: get() itself builds a new controller on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPanelNotificationController_Factory implements Factory<DebugPanelNotificationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  // Only stores the providers, so nothing is resolved until get(). A null provider fails there,
  // not here.
  public DebugPanelNotificationController_Factory(Provider<Application> applicationProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider) {
    this.applicationProvider = applicationProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
  }

  @Override
  public DebugPanelNotificationController get() {
    // Each call asks all four providers again, left to right, and returns a new controller. A
    // provider that throws stops the ones after it.
    return newInstance(applicationProvider.get(), lifecycleProvider.get(), notificationManagerProvider.get(), notificationChannelCreatorProvider.get());
  }

  public static DebugPanelNotificationController_Factory create(
      Provider<Application> applicationProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider) {
    return new DebugPanelNotificationController_Factory(applicationProvider, lifecycleProvider, notificationManagerProvider, notificationChannelCreatorProvider);
  }

  // Public and static, so code holding the four values can build the controller without providers.
  // The argument order must match the constructor's.
  public static DebugPanelNotificationController newInstance(Application application,
      Lifecycle lifecycle, NotificationManager notificationManager,
      NotificationChannelCreator notificationChannelCreator) {
    return new DebugPanelNotificationController(application, lifecycle, notificationManager, notificationChannelCreator);
  }
}
