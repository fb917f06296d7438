/*
 * Dagger factory that constructs NotificationsFrequencyAnalyticsImpl from a single InnerAnalytic
 * provider; create stores the provider, and each get builds a new instance through newInstance.
 */
package mobi.garlavel.onboarding.notifications.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

/**
 * The empty scope metadata marks the binding as unscoped, so each request through this factory
 * yields a separate analytics object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class NotificationsFrequencyAnalyticsImpl_Factory implements Factory<NotificationsFrequencyAnalyticsImpl> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public NotificationsFrequencyAnalyticsImpl_Factory(Provider<InnerAnalytic> innerAnalyticProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  // Fetches the InnerAnalytic again on each call and passes it straight to the constructor.
  @Override
  public NotificationsFrequencyAnalyticsImpl get() {
    return newInstance(innerAnalyticProvider.get());
  }

  public static NotificationsFrequencyAnalyticsImpl_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new NotificationsFrequencyAnalyticsImpl_Factory(innerAnalyticProvider);
  }

  public static NotificationsFrequencyAnalyticsImpl newInstance(InnerAnalytic innerAnalytic) {
    return new NotificationsFrequencyAnalyticsImpl(innerAnalytic);
  }
}
