/*
 * Dagger factory for AchievementsSystemCriterion, whose only dependency is the app experiments
 * helper. get() resolves the helper and passes it to newInstance, which calls the criterion
 * constructor. No criterion is stored, so each get() yields a new one.
 */
package mobi.garlavel.achievements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class AchievementsSystemCriterion_Factory implements Factory<AchievementsSystemCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AchievementsSystemCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AchievementsSystemCriterion get() {
    // The helper is fetched when the criterion is built rather than kept as a provider, so the
    // criterion holds whichever helper the provider returned at that moment.
    return newInstance(experimentsHelperProvider.get());
  }

  public static AchievementsSystemCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AchievementsSystemCriterion_Factory(experimentsHelperProvider);
  }

  public static AchievementsSystemCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AchievementsSystemCriterion(experimentsHelper);
  }
}
