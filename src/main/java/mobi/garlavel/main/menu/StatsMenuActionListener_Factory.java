/*
 * Supplies StatsMenuActionListener objects to Dagger. get() resolves an InnerAnalytic and a
 * StudioAnalyticsManager from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.studio.StudioAnalyticsManager;

/**
 * The empty scope metadata marks the binding as unscoped, so each injection site receives its own
 * new listener.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatsMenuActionListener_Factory implements Factory<StatsMenuActionListener> {
  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<StudioAnalyticsManager> managerProvider;

  public StatsMenuActionListener_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<StudioAnalyticsManager> managerProvider) {
    this.analyticProvider = analyticProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public StatsMenuActionListener get() {
    // Analytic is resolved before manager, matching the constructor's parameter order.
    return newInstance(analyticProvider.get(), managerProvider.get());
  }

  public static StatsMenuActionListener_Factory create(Provider<InnerAnalytic> analyticProvider,
      Provider<StudioAnalyticsManager> managerProvider) {
    return new StatsMenuActionListener_Factory(analyticProvider, managerProvider);
  }

  public static StatsMenuActionListener newInstance(InnerAnalytic analytic,
      StudioAnalyticsManager manager) {
    return new StatsMenuActionListener(analytic, manager);
  }
}
