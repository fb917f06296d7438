/*
 * Builds a GenderFullscreenV2Criterion from three collaborators: onboarding user data storage,
 * Prefs and the experiments helper. Each has its own provider, and get() resolves all three on
 * every call before calling newInstance. newInstance invokes the constructor, so a new criterion
 * results each time. The same criterion type is also used by the controller factory and the
 * skippable-flag factory in the gender packages.
 */
package mobi.garlavel.onboarding.gender.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.user.OnboardingUserDataStorage;

@DaggerGenerated
public final class GenderFullscreenV2Criterion_Factory implements Factory<GenderFullscreenV2Criterion> {
  private final Provider<OnboardingUserDataStorage> storageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public GenderFullscreenV2Criterion_Factory(
      Provider<OnboardingUserDataStorage> storageProvider, Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.storageProvider = storageProvider;
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GenderFullscreenV2Criterion get() {
    // Providers are resolved in the constructor's parameter order: storage, then prefs, then
    // helper.
    return newInstance(storageProvider.get(), prefsProvider.get(), helperProvider.get());
  }

  public static GenderFullscreenV2Criterion_Factory create(
      Provider<OnboardingUserDataStorage> storageProvider, Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new GenderFullscreenV2Criterion_Factory(storageProvider, prefsProvider, helperProvider);
  }

  public static GenderFullscreenV2Criterion newInstance(OnboardingUserDataStorage storage,
      Prefs prefs, GarlaVelAppExperimentsHelper helper) {
    return new GenderFullscreenV2Criterion(storage, prefs, helper);
  }
}
