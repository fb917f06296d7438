/*
 * Supplies the debug notification handler by giving the module four deferred dependencies and one
 * eager one. get wraps the Context, repository, notification manager and channel creator providers
 * in DoubleCheck.lazy, so none of them is built until the handler asks for it. The debug panel
 * criterion is resolved straight away on every get. The constructor and create only store
 * providers, so no dependency is touched before get runs. Scope is recorded as Singleton in
 * metadata, yet get itself calls the module each time.
 */
package mobi.garlavel.notifications.injection;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler;
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideDebugNotificationHandlerFactory implements Factory<DebugNotificationHandler> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DebugNotificationsRepository> debugNotificationsRepositoryProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  /**
   * The only dependency resolved eagerly, so a failure building the criterion surfaces when the
   * handler is requested rather than later.
   */
  private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

  public NotificationModule_ProvideDebugNotificationHandlerFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<DebugNotificationsRepository> debugNotificationsRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.debugNotificationsRepositoryProvider = debugNotificationsRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.debugPanelCriterionProvider = debugPanelCriterionProvider;
  }

  @Override
  public DebugNotificationHandler get() {
    // Arguments are evaluated left to right, and only debugPanelCriterionProvider.get() actually
    // runs here. Each DoubleCheck.lazy wrapper calls its provider once, on first use, and returns
    // the cached value after that. A new wrapper is made per get call, so that caching belongs to
    // each returned handler and is not shared across calls.
    return provideDebugNotificationHandler(module, DoubleCheck.lazy(contextProvider), DoubleCheck.lazy(debugNotificationsRepositoryProvider), DoubleCheck.lazy(notificationManagerProvider), DoubleCheck.lazy(notificationChannelCreatorProvider), debugPanelCriterionProvider.get());
  }

  public static NotificationModule_ProvideDebugNotificationHandlerFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<DebugNotificationsRepository> debugNotificationsRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    return new NotificationModule_ProvideDebugNotificationHandlerFactory(module, contextProvider, debugNotificationsRepositoryProvider, notificationManagerProvider, notificationChannelCreatorProvider, debugPanelCriterionProvider);
  }

  /**
   * Lets a caller that already holds a resolved criterion and its own Lazy wrappers build the
   * handler without a factory instance; when each Lazy is resolved depends on the module method.
   */
  public static DebugNotificationHandler provideDebugNotificationHandler(NotificationModule instance,
      Lazy<Context> context,
      Lazy<DebugNotificationsRepository> debugNotificationsRepository,
      Lazy<NotificationManagerCompat> notificationManager,
      Lazy<NotificationChannelCreator> notificationChannelCreator,
      DebugPanelCriterion debugPanelCriterion) {
    // A null result from the module raises NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugNotificationHandler(context, debugNotificationsRepository, notificationManager, notificationChannelCreator, debugPanelCriterion));
  }
}
