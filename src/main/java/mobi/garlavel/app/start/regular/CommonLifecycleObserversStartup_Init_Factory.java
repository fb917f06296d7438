/*
 * Creates CommonLifecycleObserversStartup.Init objects from nine dependencies: an app open state
 * controller, a Lifecycle, storage information and storage event objects, an intent interceptors
 * observer, a logs lifecycle observer, a background app timer, a debug panel initializer and a
 * badges manager. create stores the nine providers. Each get resolves all of them in that order
 * and passes the values through newInstance to the Init constructor. The factory caches nothing,
 * so every get produces a new Init, and whether the observers inside are shared between Init
 * objects depends on their own bindings.
 */
package mobi.garlavel.app.start.regular;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.logs.LogsLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.IntentInterceptorsObserver;
import mobi.garlavel.analytics.logs.storage.StorageEventTracker;
import mobi.garlavel.analytics.logs.storage.StorageInformationController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.controllers.BackgroundAppTimer;
import mobi.garlavel.app.start.DebugPanelInitializer;
import mobi.garlavel.notifications.badge.BadgesManager;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonLifecycleObserversStartup_Init_Factory implements Factory<CommonLifecycleObserversStartup.Init> {
  // Like every field here, set once in the constructor and read by each get; the provider itself
  // is never replaced.
  private final Provider<AppOpenStateController> appOpenStateControllerProvider;

  // Resolved at get time into a single Lifecycle object, and Init receives that object, not this
  // provider.
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<StorageInformationController> storageInformationControllerProvider;

  private final Provider<StorageEventTracker> storageEventTrackerProvider;

  private final Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider;

  private final Provider<LogsLifecycleObserver> logsLifecycleObserverProvider;

  private final Provider<BackgroundAppTimer> backgroundAppTimerProvider;

  private final Provider<DebugPanelInitializer> debugPanelInitializerProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  public CommonLifecycleObserversStartup_Init_Factory(
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<StorageInformationController> storageInformationControllerProvider,
      Provider<StorageEventTracker> storageEventTrackerProvider,
      Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider,
      Provider<LogsLifecycleObserver> logsLifecycleObserverProvider,
      Provider<BackgroundAppTimer> backgroundAppTimerProvider,
      Provider<DebugPanelInitializer> debugPanelInitializerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    this.appOpenStateControllerProvider = appOpenStateControllerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.storageInformationControllerProvider = storageInformationControllerProvider;
    this.storageEventTrackerProvider = storageEventTrackerProvider;
    this.intentInterceptorsObserverProvider = intentInterceptorsObserverProvider;
    this.logsLifecycleObserverProvider = logsLifecycleObserverProvider;
    this.backgroundAppTimerProvider = backgroundAppTimerProvider;
    this.debugPanelInitializerProvider = debugPanelInitializerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public CommonLifecycleObserversStartup.Init get() {
    // The nine provider calls run left to right on each get. If the fourth,
    // storageEventTrackerProvider, throws, for example, the first three have already been
    // resolved, the last five are never called and no Init is returned.
    return newInstance(appOpenStateControllerProvider.get(), lifecycleProvider.get(), storageInformationControllerProvider.get(), storageEventTrackerProvider.get(), intentInterceptorsObserverProvider.get(), logsLifecycleObserverProvider.get(), backgroundAppTimerProvider.get(), debugPanelInitializerProvider.get(), badgesManagerProvider.get());
  }

  // Returns a new factory on every call; the providers passed in are stored as they are and are
  // not wrapped.
  public static CommonLifecycleObserversStartup_Init_Factory create(
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<StorageInformationController> storageInformationControllerProvider,
      Provider<StorageEventTracker> storageEventTrackerProvider,
      Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider,
      Provider<LogsLifecycleObserver> logsLifecycleObserverProvider,
      Provider<BackgroundAppTimer> backgroundAppTimerProvider,
      Provider<DebugPanelInitializer> debugPanelInitializerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    return new CommonLifecycleObserversStartup_Init_Factory(appOpenStateControllerProvider, lifecycleProvider, storageInformationControllerProvider, storageEventTrackerProvider, intentInterceptorsObserverProvider, logsLifecycleObserverProvider, backgroundAppTimerProvider, debugPanelInitializerProvider, badgesManagerProvider);
  }

  // The nine parameters all have different types, so an argument put in the wrong position fails
  // to compile rather than being silently swapped.
  public static CommonLifecycleObserversStartup.Init newInstance(
      AppOpenStateController appOpenStateController, Lifecycle lifecycle,
      StorageInformationController storageInformationController,
      StorageEventTracker storageEventTracker,
      IntentInterceptorsObserver intentInterceptorsObserver,
      LogsLifecycleObserver logsLifecycleObserver, BackgroundAppTimer backgroundAppTimer,
      DebugPanelInitializer debugPanelInitializer, BadgesManager badgesManager) {
    return new CommonLifecycleObserversStartup.Init(appOpenStateController, lifecycle, storageInformationController, storageEventTracker, intentInterceptorsObserver, logsLifecycleObserver, backgroundAppTimer, debugPanelInitializer, badgesManager);
  }
}
