/*
 * Produces UserAgeChoice2Criterion objects for Dagger from Prefs and the experiments helper. It
 * holds their providers and resolves both on each get() before calling the criterion constructor
 * through newInstance.
 */
package mobi.garlavel.onboarding.ageV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * No scope is recorded and get() does no caching, so every request builds a separate criterion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoice2Criterion_Factory implements Factory<UserAgeChoice2Criterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

  @Override
  public UserAgeChoice2Criterion get() {
    // Prefs is resolved before the experiments helper, and an exception from either provider means
    // no criterion is returned.
    return newInstance(prefsProvider.get(), garlaVelAppExperimentsHelperProvider.get());
  }

  public UserAgeChoice2Criterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.garlaVelAppExperimentsHelperProvider = garlaVelAppExperimentsHelperProvider;
  }

  public static UserAgeChoice2Criterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    return new UserAgeChoice2Criterion_Factory(prefsProvider, garlaVelAppExperimentsHelperProvider);
  }

  /**
   * Callers holding both values can build the criterion here directly. Prefs comes first, matching
   * the constructor.
   */
  public static UserAgeChoice2Criterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper) {
    return new UserAgeChoice2Criterion(prefs, garlaVelAppExperimentsHelper);
  }
}
