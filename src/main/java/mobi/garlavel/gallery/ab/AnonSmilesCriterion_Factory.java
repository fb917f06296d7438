/*
 * Dagger factory for AnonSmilesCriterion, which depends on both a features helper and an
 * experiments helper. get() resolves both providers on every call and passes them to
 * newInstance(), producing a new criterion each time. The Singleton scope listed in the metadata
 * is not enforced by this class, so reuse depends on the surrounding component.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnonSmilesCriterion_Factory implements Factory<AnonSmilesCriterion> {
  /**
   * Held as a Provider and read only in get(), so the features helper is obtained lazily.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AnonSmilesCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AnonSmilesCriterion get() {
    // Features helper comes first, experiments helper second, matching the constructor's parameter
    // order.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static AnonSmilesCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AnonSmilesCriterion_Factory(featuresHelperProvider, experimentsHelperProvider);
  }

  /**
   * Static path that constructs the criterion directly from helpers the caller already holds.
   */
  public static AnonSmilesCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AnonSmilesCriterion(featuresHelper, experimentsHelper);
  }
}
