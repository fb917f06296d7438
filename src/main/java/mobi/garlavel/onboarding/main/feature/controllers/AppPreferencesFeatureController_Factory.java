/*
 * Keeps two providers and resolves both only when get() runs, then hands the results, in the
 * constructor's order, to newInstance, which can also be called directly with already-resolved
 * Prefs and GarlaVelAppExperimentsHelper values.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Supplies AppPreferencesFeatureController with Prefs and GarlaVelAppExperimentsHelper. Each get()
 * yields a fresh controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesFeatureController_Factory implements Factory<AppPreferencesFeatureController> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppPreferencesFeatureController_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AppPreferencesFeatureController get() {
    // Java evaluates arguments left to right, so prefsProvider is always queried before
    // experimentsHelperProvider; if the first call throws, the second is never reached and no
    // controller is built.
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get() is
   * called.
   */
  public static AppPreferencesFeatureController_Factory create(
      Provider<Prefs> prefsProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppPreferencesFeatureController_Factory(prefsProvider, experimentsHelperProvider);
  }

  public static AppPreferencesFeatureController newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AppPreferencesFeatureController(prefs, experimentsHelper);
  }
}
