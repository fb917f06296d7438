/*
 * Builds ExperimentsSwapStartup.Init from an AppSettingsSwapper, an UnknownABExperimentsManager, a
 * SplashTimeoutProvider and the GarlaVel experiments helper. The Experiments qualifier is recorded
 * for one of those dependencies. The constructor and create only keep the four providers, and
 * get() resolves each one once, in field order, then passes the results to newInstance. Nothing is
 * cached here, so each get() produces a new Init.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager;
import mobi.garlavel.app.settings.facade.AppSettingsSwapper;
import mobi.garlavel.splash.SplashTimeoutProvider;

@DaggerGenerated
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@ScopeMetadata
public final class ExperimentsSwapStartup_Init_Factory implements Factory<ExperimentsSwapStartup.Init> {
  private final Provider<AppSettingsSwapper> settingsSwapperProvider;

  private final Provider<UnknownABExperimentsManager> abExperimentsManagerProvider;

  /**
   * This is a Provider of SplashTimeoutProvider, so its get() returns the SplashTimeoutProvider
   * object itself. newInstance receives that object under the same name.
   */
  private final Provider<SplashTimeoutProvider> splashTimeoutProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ExperimentsSwapStartup_Init_Factory(
      Provider<AppSettingsSwapper> settingsSwapperProvider,
      Provider<UnknownABExperimentsManager> abExperimentsManagerProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.settingsSwapperProvider = settingsSwapperProvider;
    this.abExperimentsManagerProvider = abExperimentsManagerProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ExperimentsSwapStartup.Init get() {
    // If any provider throws, the providers after it are not resolved and no Init is returned.
    return newInstance(settingsSwapperProvider.get(), abExperimentsManagerProvider.get(), splashTimeoutProvider.get(), experimentsHelperProvider.get());
  }

  public static ExperimentsSwapStartup_Init_Factory create(
      Provider<AppSettingsSwapper> settingsSwapperProvider,
      Provider<UnknownABExperimentsManager> abExperimentsManagerProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ExperimentsSwapStartup_Init_Factory(settingsSwapperProvider, abExperimentsManagerProvider, splashTimeoutProvider, experimentsHelperProvider);
  }

  /**
   * Accepts resolved instances directly and passes the four arguments to the Init constructor in
   * the order received.
   */
  public static ExperimentsSwapStartup.Init newInstance(AppSettingsSwapper settingsSwapper,
      UnknownABExperimentsManager abExperimentsManager, SplashTimeoutProvider splashTimeoutProvider,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ExperimentsSwapStartup.Init(settingsSwapper, abExperimentsManager, splashTimeoutProvider, experimentsHelper);
  }
}
