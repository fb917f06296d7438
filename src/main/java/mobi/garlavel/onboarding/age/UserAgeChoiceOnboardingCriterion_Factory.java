/*
 * Builds UserAgeChoiceOnboardingCriterion objects for Dagger from three dependencies: onboarding
 * user storage, Prefs and the experiments helper. The providers are stored once, and each get()
 * call resolves all three and passes them to newInstance, which calls the criterion's constructor.
 */
package mobi.garlavel.onboarding.age;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.user.OnboardingUserDataStorage;

/**
 * The empty ScopeMetadata records no scope, and get() keeps nothing, so each request produces a
 * new criterion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoiceOnboardingCriterion_Factory implements Factory<UserAgeChoiceOnboardingCriterion> {
  private final Provider<OnboardingUserDataStorage> onboardingUserDataStorageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

  @Override
  public UserAgeChoiceOnboardingCriterion get() {
    // Providers are asked in constructor-parameter order: storage, then Prefs, then the
    // experiments helper. A failing provider stops the build before the criterion exists.
    return newInstance(onboardingUserDataStorageProvider.get(), prefsProvider.get(), garlaVelAppExperimentsHelperProvider.get());
  }

  public UserAgeChoiceOnboardingCriterion_Factory(
      Provider<OnboardingUserDataStorage> onboardingUserDataStorageProvider,
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    this.onboardingUserDataStorageProvider = onboardingUserDataStorageProvider;
    this.prefsProvider = prefsProvider;
    this.garlaVelAppExperimentsHelperProvider = garlaVelAppExperimentsHelperProvider;
  }

  public static UserAgeChoiceOnboardingCriterion_Factory create(
      Provider<OnboardingUserDataStorage> onboardingUserDataStorageProvider,
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    return new UserAgeChoiceOnboardingCriterion_Factory(onboardingUserDataStorageProvider, prefsProvider, garlaVelAppExperimentsHelperProvider);
  }

  /**
   * Static entry point for callers that already hold the three values; it skips the providers
   * entirely.
   */
  public static UserAgeChoiceOnboardingCriterion newInstance(
      OnboardingUserDataStorage onboardingUserDataStorage, Prefs prefs,
      GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper) {
    return new UserAgeChoiceOnboardingCriterion(onboardingUserDataStorage, prefs, garlaVelAppExperimentsHelper);
  }
}
