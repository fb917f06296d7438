/*
 * Supplies AppPreferencesOnboardingController instances to the dependency graph: get() pulls one
 * Prefs and one GarlaVelAppExperimentsHelper from the stored providers and passes them to
 * newInstance, which calls the controller's constructor.
 */
package mobi.garlavel.prefer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Builds an AppPreferencesOnboardingController from a Prefs and an GarlaVelAppExperimentsHelper.
 * This factory caches nothing, so each get() constructs a new controller. Any sharing comes from
 * how the component scopes this binding.
 */
@DaggerGenerated
public final class AppPreferencesOnboardingController_Factory
    implements Factory<AppPreferencesOnboardingController> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppPreferencesOnboardingController_Factory(
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AppPreferencesOnboardingController get() {
    // Prefs is requested before the experiments helper because Java evaluates arguments left to
    // right, and each call of get() asks both providers again.
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get());
  }

  public static AppPreferencesOnboardingController_Factory create(
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppPreferencesOnboardingController_Factory(prefsProvider, experimentsHelperProvider);
  }

  /**
   * Static entry point that bypasses the providers, so a caller already holding both dependencies
   * can build a controller directly.
   */
  public static AppPreferencesOnboardingController newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AppPreferencesOnboardingController(prefs, experimentsHelper);
  }
}
