/*
 * Supplies SdkInitializationTimeTrackerImpl to the Dagger graph, fed by a single ad inner-events
 * tracker provider; get resolves that provider and passes the value to newInstance, which calls
 * the constructor.
 */
package mobi.garlavel.analytics.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkInitializationTimeTrackerImpl_Factory implements Factory<SdkInitializationTimeTrackerImpl> {
  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  public SdkInitializationTimeTrackerImpl_Factory(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider) {
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
  }

  @Override
  public SdkInitializationTimeTrackerImpl get() {
    // Builds a new tracker on each call, given whatever ad events tracker the provider returns at
    // that moment.
    return newInstance(adInnerEventsTrackerProvider.get());
  }

  public static SdkInitializationTimeTrackerImpl_Factory create(
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider) {
    return new SdkInitializationTimeTrackerImpl_Factory(adInnerEventsTrackerProvider);
  }

  public static SdkInitializationTimeTrackerImpl newInstance(
      AdInnerEventsTracker adInnerEventsTracker) {
    return new SdkInitializationTimeTrackerImpl(adInnerEventsTracker);
  }
}
