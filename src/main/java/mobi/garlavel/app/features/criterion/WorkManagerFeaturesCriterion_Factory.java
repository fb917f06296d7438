/*
 * Builds WorkManagerFeaturesCriterion objects from a features helper; get() reads the helper from
 * the provider at call time and hands it to the constructor through newInstance.
 */
package mobi.garlavel.app.features.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WorkManagerFeaturesCriterion_Factory implements Factory<WorkManagerFeaturesCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public WorkManagerFeaturesCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public WorkManagerFeaturesCriterion get() {
    // A new criterion is built on every call; this factory keeps no result.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static WorkManagerFeaturesCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    // Each call returns a separate factory wrapping the given provider.
    return new WorkManagerFeaturesCriterion_Factory(appFeaturesHelperProvider);
  }

  public static WorkManagerFeaturesCriterion newInstance(
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new WorkManagerFeaturesCriterion(appFeaturesHelper);
  }
}
