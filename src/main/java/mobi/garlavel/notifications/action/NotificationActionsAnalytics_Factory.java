/*
 * Creates NotificationActionsAnalytics from one InnerAnalytic dependency, which is fetched from
 * its provider at get() time and passed to the constructor through newInstance.
 */
package mobi.garlavel.notifications.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

/**
 * The Singleton marker is metadata only; this class returns a new NotificationActionsAnalytics on
 * every get(), so sharing one instance relies on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationActionsAnalytics_Factory implements Factory<NotificationActionsAnalytics> {
  private final Provider<InnerAnalytic> analyticProvider;

  public NotificationActionsAnalytics_Factory(Provider<InnerAnalytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public NotificationActionsAnalytics get() {
    return newInstance(analyticProvider.get());
  }

  public static NotificationActionsAnalytics_Factory create(
      Provider<InnerAnalytic> analyticProvider) {
    return new NotificationActionsAnalytics_Factory(analyticProvider);
  }

  /**
   * Usable without providers, to pass an InnerAnalytic that is already prepared.
   */
  public static NotificationActionsAnalytics newInstance(InnerAnalytic analytic) {
    return new NotificationActionsAnalytics(analytic);
  }
}
