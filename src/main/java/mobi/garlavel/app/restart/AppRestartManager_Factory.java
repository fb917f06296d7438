/*
 * Builds AppRestartManager instances from five dependencies: a restart-after-background criterion,
 * experiments analytics, inner analytics, the ad-on-start cooldown manager and the app settings
 * facade. The factory holds one Provider per dependency. get() pulls a value from each provider
 * and hands them to newInstance, which calls the constructor with the arguments in the same fixed
 * order. The Singleton scope recorded in the metadata is not applied here: every get() builds a
 * new manager, so any caching must come from whatever wraps this factory.
 */
package mobi.garlavel.app.restart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class AppRestartManager_Factory implements Factory<AppRestartManager> {
  /**
   * Providers are stored unresolved, so dependencies are looked up only when get() runs, not when
   * the factory is built.
   */
  private final Provider<RestartAfterBackgroundCriterion> criterionProvider;

  private final Provider<GarlaVelExperimentsAnalytics> analyticsProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<AdOnStartCooldownManager> cooldownManagerProvider;

  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  public AppRestartManager_Factory(Provider<RestartAfterBackgroundCriterion> criterionProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider) {
    this.criterionProvider = criterionProvider;
    this.analyticsProvider = analyticsProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.cooldownManagerProvider = cooldownManagerProvider;
    this.settingsFacadeProvider = settingsFacadeProvider;
  }

  @Override
  public AppRestartManager get() {
    // Each provider is asked in argument order on every call, and a provider that throws stops the
    // build before the constructor runs.
    return newInstance(criterionProvider.get(), analyticsProvider.get(), innerAnalyticProvider.get(), cooldownManagerProvider.get(), settingsFacadeProvider.get());
  }

  public static AppRestartManager_Factory create(
      Provider<RestartAfterBackgroundCriterion> criterionProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider) {
    return new AppRestartManager_Factory(criterionProvider, analyticsProvider, innerAnalyticProvider, cooldownManagerProvider, settingsFacadeProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the providers, so a caller can build
   * the manager from objects it already holds.
   */
  public static AppRestartManager newInstance(RestartAfterBackgroundCriterion criterion,
      GarlaVelExperimentsAnalytics analytics, InnerAnalytic innerAnalytic,
      AdOnStartCooldownManager cooldownManager, AppSettingsManagerFacade settingsFacade) {
    return new AppRestartManager(criterion, analytics, innerAnalytic, cooldownManager, settingsFacade);
  }
}
