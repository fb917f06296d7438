/*
 * Builds UserGenderChoiceOnboardingCriterion objects from three dependencies: the onboarding user
 * data storage, Prefs and the app experiments helper. Each get() resolves all three providers, in
 * field order, and passes them to newInstance, which calls the constructor in the same order.
 * create() and the constructor only store providers, so building the factory resolves nothing.
 */
package mobi.garlavel.onboarding.gender.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.user.OnboardingUserDataStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGenderChoiceOnboardingCriterion_Factory implements Factory<UserGenderChoiceOnboardingCriterion> {
  /**
   * Held as a provider and resolved again on each get(), so each criterion receives whatever
   * storage instance the binding yields at that time.
   */
  private final Provider<OnboardingUserDataStorage> onboardingUserDataStorageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  public UserGenderChoiceOnboardingCriterion_Factory(
      Provider<OnboardingUserDataStorage> onboardingUserDataStorageProvider,
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    this.onboardingUserDataStorageProvider = onboardingUserDataStorageProvider;
    this.prefsProvider = prefsProvider;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
  }

  @Override
  public UserGenderChoiceOnboardingCriterion get() {
    return newInstance(onboardingUserDataStorageProvider.get(), prefsProvider.get(), appExperimentsHelperProvider.get());
  }

  public static UserGenderChoiceOnboardingCriterion_Factory create(
      Provider<OnboardingUserDataStorage> onboardingUserDataStorageProvider,
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    return new UserGenderChoiceOnboardingCriterion_Factory(onboardingUserDataStorageProvider, prefsProvider, appExperimentsHelperProvider);
  }

  /**
   * Builds the criterion directly from ready values, bypassing providers; the arguments are passed
   * to the constructor unchecked.
   */
  public static UserGenderChoiceOnboardingCriterion newInstance(
      OnboardingUserDataStorage onboardingUserDataStorage, Prefs prefs,
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    return new UserGenderChoiceOnboardingCriterion(onboardingUserDataStorage, prefs, appExperimentsHelper);
  }
}
