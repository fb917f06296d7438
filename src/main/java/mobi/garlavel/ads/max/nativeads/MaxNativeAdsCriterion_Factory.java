package mobi.garlavel.ads.max.nativeads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaxNativeAdsCriterion_Factory implements Factory<MaxNativeAdsCriterion> {
  /**
   * The four provider fields are set once in the constructor and read only in get(). Their order
   * matches the constructor parameters of MaxNativeAdsCriterion.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

  public MaxNativeAdsCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.fullScreenNativeConfigProvider = fullScreenNativeConfigProvider;
  }

  @Override
  public MaxNativeAdsCriterion get() {
    // Evaluates the providers left to right, in constructor-parameter order, with one get() on
    // each per call. Any work those providers do therefore runs again, in that order, on every
    // request.
    return newInstance(experimentsHelperProvider.get(), verticalFeedCriterionProvider.get(), horizontalFeedCriterionProvider.get(), fullScreenNativeConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor that does the same assignment and adds no checks or
   * caching.
   */
  public static MaxNativeAdsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    return new MaxNativeAdsCriterion_Factory(experimentsHelperProvider, verticalFeedCriterionProvider, horizontalFeedCriterionProvider, fullScreenNativeConfigProvider);
  }

  /**
   * Accepts ready-made values instead of providers, so a caller can build the criterion directly
   * without any injection wiring.
   */
  public static MaxNativeAdsCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion,
      HorizontalFeedCriterion horizontalFeedCriterion,
      FullScreenNativeConfig fullScreenNativeConfig) {
    return new MaxNativeAdsCriterion(experimentsHelper, verticalFeedCriterion, horizontalFeedCriterion, fullScreenNativeConfig);
  }
}
