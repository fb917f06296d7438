/*
 * Supplies BannerBrareRoCriterion objects built from a GarlaVelAppFeaturesHelper, unlike the
 * experiment-driven criteria beside it. get() reads the features helper provider once per call and
 * builds a fresh criterion through newInstance(). The Singleton scope is only recorded in the
 * metadata.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerBrareRoCriterion_Factory implements Factory<BannerBrareRoCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public BannerBrareRoCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public BannerBrareRoCriterion get() {
    return newInstance(featuresHelperProvider.get());
  }

  public static BannerBrareRoCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new BannerBrareRoCriterion_Factory(featuresHelperProvider);
  }

  // Passes the helper straight to the constructor with no null check of its own.
  public static BannerBrareRoCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new BannerBrareRoCriterion(featuresHelper);
  }
}
