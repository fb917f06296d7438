/*
 * Creates BrareRoAnalyticsListener instances wired with an InnerAnalytic taken from a single
 * provider. get fetches the analytic again on each call and hands it to newInstance. create wraps
 * the given provider in a new factory each time it is called.
 */
package mobi.garlavel.ads.brarero;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@DaggerGenerated
public final class BrareRoAnalyticsListener_Factory implements Factory<BrareRoAnalyticsListener> {
  private final Provider<InnerAnalytic> analyticProvider;

  public BrareRoAnalyticsListener_Factory(Provider<InnerAnalytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public BrareRoAnalyticsListener get() {
    return newInstance(analyticProvider.get());
  }

  public static BrareRoAnalyticsListener_Factory create(Provider<InnerAnalytic> analyticProvider) {
    return new BrareRoAnalyticsListener_Factory(analyticProvider);
  }

  public static BrareRoAnalyticsListener newInstance(InnerAnalytic analytic) {
    return new BrareRoAnalyticsListener(analytic);
  }
}
