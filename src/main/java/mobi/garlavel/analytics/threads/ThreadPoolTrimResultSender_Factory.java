/*
 * Supplies ThreadPoolTrimResultSender instances to Dagger. The factory stores three providers: an
 * events tracker, the app features helper and a coroutine dispatchers provider. Each get resolves
 * all three and forwards them to newInstance, which calls the constructor. No instance is cached
 * at this level, so every get builds a new sender.
 */
package mobi.garlavel.analytics.threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ThreadPoolTrimResultSender_Factory implements Factory<ThreadPoolTrimResultSender> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public ThreadPoolTrimResultSender_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.helperProvider = helperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ThreadPoolTrimResultSender get() {
    // The three providers are read in the order tracker, helper, dispatchers, which is the order
    // newInstance takes them. Each argument has a different type, so swapping two of them fails to
    // compile rather than wiring the wrong dependency.
    return newInstance(trackerProvider.get(), helperProvider.get(), dispatchersProvider.get());
  }

  /**
   * create only wraps the given providers in a new factory. No provider is queried until get is
   * called.
   */
  public static ThreadPoolTrimResultSender_Factory create(Provider<InnerEventsTracker> trackerProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new ThreadPoolTrimResultSender_Factory(trackerProvider, helperProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a sender directly, without wrapping
   * those dependencies in providers.
   */
  public static ThreadPoolTrimResultSender newInstance(InnerEventsTracker tracker,
      GarlaVelAppFeaturesHelper helper, CoroutinesDispatchersProvider dispatchers) {
    return new ThreadPoolTrimResultSender(tracker, helper, dispatchers);
  }
}
