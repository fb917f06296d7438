/*
 * Supplies TimeToStartLogger instances to Dagger. The factory holds four providers: an inner
 * analytic, common analytics, a connectivity monitor and a splash initializing barrier. Each get
 * resolves all four and passes them through newInstance to the constructor. Unlike the other
 * factories in this package group, its ScopeMetadata names no scope, and get returns a new logger
 * on every call.
 */
package mobi.garlavel.analytics.time;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CommonAnalytics;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import app.splash.SplashInitializingBarrier;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeToStartLogger_Factory implements Factory<TimeToStartLogger> {
  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<CommonAnalytics> analyticsProvider;

  private final Provider<ConnectivityMonitor> monitorProvider;

  private final Provider<SplashInitializingBarrier> barrierProvider;

  public TimeToStartLogger_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<CommonAnalytics> analyticsProvider,
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<SplashInitializingBarrier> barrierProvider) {
    this.analyticProvider = analyticProvider;
    this.analyticsProvider = analyticsProvider;
    this.monitorProvider = monitorProvider;
    this.barrierProvider = barrierProvider;
  }

  @Override
  public TimeToStartLogger get() {
    // The arguments are resolved left to right in the constructor's parameter order: analytic,
    // analytics, monitor, barrier. Each get call queries all four providers again.
    return newInstance(analyticProvider.get(), analyticsProvider.get(), monitorProvider.get(), barrierProvider.get());
  }

  public static TimeToStartLogger_Factory create(Provider<InnerAnalytic> analyticProvider,
      Provider<CommonAnalytics> analyticsProvider,
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<SplashInitializingBarrier> barrierProvider) {
    // Building the factory does not touch any provider. Dependencies are resolved only inside get.
    return new TimeToStartLogger_Factory(analyticProvider, analyticsProvider, monitorProvider, barrierProvider);
  }

  public static TimeToStartLogger newInstance(InnerAnalytic analytic, CommonAnalytics analytics,
      ConnectivityMonitor monitor, SplashInitializingBarrier barrier) {
    return new TimeToStartLogger(analytic, analytics, monitor, barrier);
  }
}
