/*
 * Wraps GdprContainerModule.Companion.provideGdprAnalytics as a factory that turns an
 * AnalyticsTracker into GdprAnalytics. The binding is marked per-screen, and the container
 * component keeps it behind DoubleCheck. The tracker is therefore requested, and the analytics
 * object built, only on the first get for that component.
 */
package mobi.garlavel.gdpr.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.gdpr.analytics.GdprAnalytics;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class GdprContainerModule_Companion_ProvideGdprAnalyticsFactory implements Factory<GdprAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GdprContainerModule_Companion_ProvideGdprAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GdprAnalytics get() {
    return provideGdprAnalytics(analyticsTrackerProvider.get());
  }

  public static GdprContainerModule_Companion_ProvideGdprAnalyticsFactory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GdprContainerModule_Companion_ProvideGdprAnalyticsFactory(analyticsTrackerProvider);
  }

  public static GdprAnalytics provideGdprAnalytics(AnalyticsTracker analyticsTracker) {
    // A null from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(GdprContainerModule.Companion.provideGdprAnalytics(analyticsTracker));
  }
}
