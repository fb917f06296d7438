/*
 * Builds ExperimentsStartup.Init from an AppSettingsManagerFacade, experiments analytics and an
 * InnerAnalytic. The recorded Experiments qualifier means one of these dependencies is requested
 * under that qualifier, so the component must supply that qualified binding rather than a plain
 * one. get() resolves the three providers in order and passes the results to newInstance. With no
 * scope, each call yields a new Init.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

@DaggerGenerated
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@ScopeMetadata
public final class ExperimentsStartup_Init_Factory implements Factory<ExperimentsStartup.Init> {
  /**
   * Providers are held instead of instances, so the settings facade and both analytics objects are
   * obtained only when get() is called.
   */
  private final Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public ExperimentsStartup_Init_Factory(
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public ExperimentsStartup.Init get() {
    return newInstance(settingsManagerFacadeProvider.get(), experimentsAnalyticsProvider.get(), innerAnalyticProvider.get());
  }

  public static ExperimentsStartup_Init_Factory create(
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new ExperimentsStartup_Init_Factory(settingsManagerFacadeProvider, experimentsAnalyticsProvider, innerAnalyticProvider);
  }

  /**
   * Direct construction path that skips the providers. The argument order matches the Init
   * constructor.
   */
  public static ExperimentsStartup.Init newInstance(
      AppSettingsManagerFacade settingsManagerFacade,
      GarlaVelExperimentsAnalytics experimentsAnalytics, InnerAnalytic innerAnalytic) {
    return new ExperimentsStartup.Init(settingsManagerFacade, experimentsAnalytics, innerAnalytic);
  }
}
