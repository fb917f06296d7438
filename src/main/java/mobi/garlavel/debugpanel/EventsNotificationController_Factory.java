/*
 * Builds an EventsNotificationController from five dependencies: a Context, a Lifecycle, a
 * NotificationChannelCreator, the NotificationManager and the app's Prefs. The constructor only
 * stores the five providers. get() resolves them in that order and passes the values to
 * newInstance(), which calls the controller's constructor with the same order.
 */
package mobi.garlavel.debugpanel;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;

/**
 * The Named qualifier shows that at least one dependency comes from a named binding. The Singleton
 * scope is not applied here, since get() builds a new controller on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsNotificationController_Factory implements Factory<EventsNotificationController> {
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Prefs> prefsProvider;

  // Just assigns the providers; nothing is resolved, so a null provider goes unnoticed until
  // get().
  public EventsNotificationController_Factory(Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventsNotificationController get() {
    // Java evaluates the arguments left to right, so if a provider throws, the ones after it are
    // not asked and no controller is built.
    return newInstance(contextProvider.get(), lifecycleProvider.get(), notificationChannelCreatorProvider.get(), notificationManagerProvider.get(), prefsProvider.get());
  }

  public static EventsNotificationController_Factory create(
      Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider, Provider<Prefs> prefsProvider) {
    return new EventsNotificationController_Factory(contextProvider, lifecycleProvider, notificationChannelCreatorProvider, notificationManagerProvider, prefsProvider);
  }

  // Here NotificationChannelCreator comes before NotificationManager, the opposite of
  // DebugPanelNotificationController_Factory. Code that calls both factories must follow each
  // one's own order.
  public static EventsNotificationController newInstance(Context context, Lifecycle lifecycle,
      NotificationChannelCreator notificationChannelCreator,
      NotificationManager notificationManager, Prefs prefs) {
    return new EventsNotificationController(context, lifecycle, notificationChannelCreator, notificationManager, prefs);
  }
}
