/*
 * Produces ForceUpdateCriterion instances from a GarlaVelAppFeaturesHelper provider. get()
 * resolves the helper and passes it through newInstance to the constructor.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Unscoped, so each get() returns a new criterion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateCriterion_Factory implements Factory<ForceUpdateCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ForceUpdateCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ForceUpdateCriterion get() {
    // The features helper is looked up on every call instead of once at factory construction.
    return newInstance(featuresHelperProvider.get());
  }

  public static ForceUpdateCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ForceUpdateCriterion_Factory(featuresHelperProvider);
  }

  public static ForceUpdateCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new ForceUpdateCriterion(featuresHelper);
  }
}
