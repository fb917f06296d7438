/*
 * Supplies FraudSensorCriterion objects built from a GarlaVelAppFeaturesHelper. Unlike the other
 * criterion factories in this package, its metadata records no scope at all, so nothing marks it
 * for reuse. Each get() reads the helper provider and constructs a new criterion through
 * newInstance().
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FraudSensorCriterion_Factory implements Factory<FraudSensorCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  // Only stores the provider, so the helper is first requested on get().
  public FraudSensorCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public FraudSensorCriterion get() {
    return newInstance(featuresHelperProvider.get());
  }

  public static FraudSensorCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new FraudSensorCriterion_Factory(featuresHelperProvider);
  }

  public static FraudSensorCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new FraudSensorCriterion(featuresHelper);
  }
}
