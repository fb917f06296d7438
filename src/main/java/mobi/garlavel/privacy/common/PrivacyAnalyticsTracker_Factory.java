/*
 * Builds PrivacyAnalyticsTracker from an InnerEventsTracker and a PrivacyScreenCriterion. get()
 * resolves the tracker first, then the criterion, and passes both to newInstance, the only
 * constructor call.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyAnalyticsTracker_Factory implements Factory<PrivacyAnalyticsTracker> {
  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * PrivacyDialogController and PrivacyDialogFragment also take the PrivacyScreenCriterion type,
   * so whether they share one instance depends on the provider passed in.
   */
  private final Provider<PrivacyScreenCriterion> criterionProvider;

  public PrivacyAnalyticsTracker_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<PrivacyScreenCriterion> criterionProvider) {
    this.trackerProvider = trackerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public PrivacyAnalyticsTracker get() {
    // There is no caching here, and each get() builds a new tracker despite the ActivityScope
    // metadata.
    return newInstance(trackerProvider.get(), criterionProvider.get());
  }

  public static PrivacyAnalyticsTracker_Factory create(
      Provider<InnerEventsTracker> trackerProvider,
      Provider<PrivacyScreenCriterion> criterionProvider) {
    return new PrivacyAnalyticsTracker_Factory(trackerProvider, criterionProvider);
  }

  public static PrivacyAnalyticsTracker newInstance(InnerEventsTracker tracker,
      PrivacyScreenCriterion criterion) {
    return new PrivacyAnalyticsTracker(tracker, criterion);
  }
}
