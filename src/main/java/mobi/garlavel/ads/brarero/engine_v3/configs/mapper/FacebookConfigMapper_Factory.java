/*
 * Dagger factory for FacebookConfigMapper, fed by the app features helper and two criteria, one
 * for the horizontal feed and one for in-house native ads. create() keeps the three providers, and
 * get() resolves them left to right and passes the results to newInstance(), which forwards them
 * unchanged to the mapper constructor. The binding is unscoped, so each get() produces a separate
 * mapper.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookConfigMapper_Factory implements Factory<FacebookConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  public FacebookConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
  }

  @Override
  public FacebookConfigMapper get() {
    // All three providers are queried on every call; if any of them throws, no mapper is built and
    // the exception reaches the caller.
    return newInstance(featuresHelperProvider.get(), horizontalFeedCriterionProvider.get(), inHouseNativeCriterionProvider.get());
  }

  public static FacebookConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    return new FacebookConfigMapper_Factory(featuresHelperProvider, horizontalFeedCriterionProvider, inHouseNativeCriterionProvider);
  }

  /**
   * Direct construction path used by get(); the argument order mirrors the mapper constructor.
   */
  public static FacebookConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      HorizontalFeedCriterion horizontalFeedCriterion,
      InHouseNativeCriterion inHouseNativeCriterion) {
    return new FacebookConfigMapper(featuresHelper, horizontalFeedCriterion, inHouseNativeCriterion);
  }
}
