/*
 * Dagger factory that builds NativeConfigMapper from four inputs: the features helper, the
 * experiments helper, the in-house native comments config and the horizontal feed criterion.
 * create() stores one provider per input, and get() draws a value from each in that order before
 * delegating to newInstance(), which calls the constructor. Nothing is cached here, and the
 * binding carries no scope or qualifier, so every get() yields a new mapper.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeConfigMapper_Factory implements Factory<NativeConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InHouseNativeCommentsConfig> commentsConfigProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  public NativeConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsConfig> commentsConfigProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.commentsConfigProvider = commentsConfigProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
  }

  @Override
  public NativeConfigMapper get() {
    // Example: if the providers behind the helpers are scoped, two get() calls return two distinct
    // mappers that share the same helper objects; if they are unscoped, the helpers differ as
    // well.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get(), commentsConfigProvider.get(), horizontalFeedCriterionProvider.get());
  }

  public static NativeConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsConfig> commentsConfigProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    return new NativeConfigMapper_Factory(featuresHelperProvider, experimentsHelperProvider, commentsConfigProvider, horizontalFeedCriterionProvider);
  }

  /**
   * Usable without providers when all four dependencies are already at hand.
   */
  public static NativeConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper, InHouseNativeCommentsConfig commentsConfig,
      HorizontalFeedCriterion horizontalFeedCriterion) {
    return new NativeConfigMapper(featuresHelper, experimentsHelper, commentsConfig, horizontalFeedCriterion);
  }
}
