/*
 * Supplies StoreSafeModeCriterion instances that wrap a GarlaVelAppFeaturesHelper. create() stores
 * the helper provider, and each get() resolves the helper and passes it to newInstance, which
 * invokes the constructor.
 */
package mobi.garlavel.onboarding.gender.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreSafeModeCriterion_Factory implements Factory<StoreSafeModeCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public StoreSafeModeCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public StoreSafeModeCriterion get() {
    // Every call constructs a new criterion; only the helper may be shared, depending on how its
    // own binding is provided.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static StoreSafeModeCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new StoreSafeModeCriterion_Factory(appFeaturesHelperProvider);
  }

  public static StoreSafeModeCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new StoreSafeModeCriterion(appFeaturesHelper);
  }
}
