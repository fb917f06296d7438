/*
 * Builds DebugNotificationsPresenter objects by reading an Activity, a push notification handler
 * and a debug repository from their providers and passing them to the presenter constructor. The
 * empty scope annotation marks the binding as unscoped, and get() creates a new presenter each
 * time it is called.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugNotificationsPresenter_Factory implements Factory<DebugNotificationsPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<PushNotificationHandler> pushHandlerProvider;

  private final Provider<DebugNotificationsRepository> repositoryProvider;

  public DebugNotificationsPresenter_Factory(Provider<Activity> activityProvider,
      Provider<PushNotificationHandler> pushHandlerProvider,
      Provider<DebugNotificationsRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DebugNotificationsPresenter get() {
    // All three providers are read on every call, in argument order, so whether two presenters
    // share a dependency depends only on how those providers are scoped.
    return newInstance(activityProvider.get(), pushHandlerProvider.get(), repositoryProvider.get());
  }

  public static DebugNotificationsPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<PushNotificationHandler> pushHandlerProvider,
      Provider<DebugNotificationsRepository> repositoryProvider) {
    return new DebugNotificationsPresenter_Factory(activityProvider, pushHandlerProvider, repositoryProvider);
  }

  // Static construction path for callers that already hold the three instances.
  public static DebugNotificationsPresenter newInstance(Activity activity,
      PushNotificationHandler pushHandler, DebugNotificationsRepository repository) {
    return new DebugNotificationsPresenter(activity, pushHandler, repository);
  }
}
