/*
 * Dagger factory for WatchdogBannerAdManager. It reads the events tracker, a Context and the
 * app-left state machine from their providers and passes them to the constructor.
 */
package mobi.garlavel.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.AppLeftStateMachine;
import mobi.garlavel.analytics.inner.InnerEventsTracker;

/**
 * No scope is recorded, so the component does not cache the result. Each injection gets its own
 * manager, with its own open data and click state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchdogBannerAdManager_Factory implements Factory<WatchdogBannerAdManager> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppLeftStateMachine> appLeftStateMachineProvider;

  public WatchdogBannerAdManager_Factory(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.contextProvider = contextProvider;
    this.appLeftStateMachineProvider = appLeftStateMachineProvider;
  }

  @Override
  public WatchdogBannerAdManager get() {
    // The order is tracker, context, then state machine, matching the constructor. The manager
    // uses the Context only to build its gesture detector.
    return newInstance(innerEventsTrackerProvider.get(), contextProvider.get(), appLeftStateMachineProvider.get());
  }

  public static WatchdogBannerAdManager_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    // This stores the three providers without calling any of them, so no manager exists until
    // get() runs.
    return new WatchdogBannerAdManager_Factory(innerEventsTrackerProvider, contextProvider, appLeftStateMachineProvider);
  }

  public static WatchdogBannerAdManager newInstance(InnerEventsTracker tracker, Context context,
      AppLeftStateMachine appLeftStateMachine) {
    return new WatchdogBannerAdManager(tracker, context, appLeftStateMachine);
  }
}
