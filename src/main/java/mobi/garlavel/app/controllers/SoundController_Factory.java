/*
 * Creates SoundController from a GarlaVelAppExperimentsHelper and the Prefs store, both resolved
 * only when get() runs. The Singleton scope is recorded as metadata, but the factory keeps no
 * instance itself.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SoundController_Factory implements Factory<SoundController> {
  /**
   * Held as a provider, so the experiments helper is not created until a controller is.
   */
  private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public SoundController_Factory(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.garlaVelAppExperimentsHelperProvider = garlaVelAppExperimentsHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SoundController get() {
    // Each call resolves the experiments helper before Prefs and returns a new controller.
    return newInstance(garlaVelAppExperimentsHelperProvider.get(), prefsProvider.get());
  }

  public static SoundController_Factory create(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    return new SoundController_Factory(garlaVelAppExperimentsHelperProvider, prefsProvider);
  }

  /**
   * For callers that already hold both instances; the order matches the SoundController
   * constructor.
   */
  public static SoundController newInstance(GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper,
      Prefs prefs) {
    return new SoundController(garlaVelAppExperimentsHelper, prefs);
  }
}
