/*
 * Produces the debug notification handler for Dagger from five providers. get() resolves all five
 * once per call and routes them through newInstance. newInstance builds a
 * RealDebugNotificationHandler and returns it typed as DebugNotificationHandler. Callers of get()
 * therefore always receive that concrete class, although the factory's type parameter names only
 * the declared type.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;

@DaggerGenerated
public final class DebugNotificationHandler_Factory implements Factory<DebugNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<DebugNotificationsRepository> debugNotificationsRepositoryProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

  /**
   * Only stores the providers; no Context, repository or channel creator is touched until get() is
   * called.
   */
  public DebugNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<DebugNotificationsRepository> debugNotificationsRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    this.contextProvider = contextProvider;
    this.debugNotificationsRepositoryProvider = debugNotificationsRepositoryProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.debugPanelCriterionProvider = debugPanelCriterionProvider;
  }

  @Override
  public DebugNotificationHandler get() {
    // Resolution follows the constructor parameters, so the Context is obtained first and
    // DebugPanelCriterion last. A provider that throws prevents the remaining ones from being
    // called, and no handler is built.
    return newInstance(contextProvider.get(), debugNotificationsRepositoryProvider.get(), notificationManagerCompatProvider.get(), notificationChannelCreatorProvider.get(), debugPanelCriterionProvider.get());
  }

  /**
   * Identical in effect to the constructor, with the same parameter order.
   */
  public static DebugNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<DebugNotificationsRepository> debugNotificationsRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    return new DebugNotificationHandler_Factory(contextProvider, debugNotificationsRepositoryProvider, notificationManagerCompatProvider, notificationChannelCreatorProvider, debugPanelCriterionProvider);
  }

  /** Proxies {@link DebugNotificationHandler#DebugNotificationHandler(Context, DebugNotificationsRepository, NotificationManagerCompat, NotificationChannelCreator, DebugPanelCriterion)}. */
  public static DebugNotificationHandler newInstance(Context context,
      DebugNotificationsRepository debugNotificationsRepository,
      NotificationManagerCompat notificationManagerCompat,
      NotificationChannelCreator notificationChannelCreator,
      DebugPanelCriterion debugPanelCriterion) {
    // The implementation class is chosen here. Because the declared return type stays
    // DebugNotificationHandler, get() and its callers keep compiling only while
    // RealDebugNotificationHandler remains assignable to that type and keeps this five-argument
    // constructor.
    return new RealDebugNotificationHandler(context, debugNotificationsRepository, notificationManagerCompat, notificationChannelCreator, debugPanelCriterion);
  }
}
