/*
 * Builds InHouseNativeCriterion for Dagger from four dependencies: the experiments helper, the
 * vertical and horizontal feed criteria and the full-screen native config. The constructor stores
 * one provider per dependency. get resolves all four and passes them to newInstance, which calls
 * the criterion's constructor. create is the static way to build this factory from the same four
 * providers.
 */
package mobi.garlavel.app.inHouseNative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Singleton is recorded as metadata only; get in this class creates a new criterion on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InHouseNativeCriterion_Factory implements Factory<InHouseNativeCriterion> {
  // The four provider fields are read only in get, and nothing is resolved when the factory is
  // built, so a failing provider shows its error at get time, not at construction.
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

  public InHouseNativeCriterion_Factory(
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
  public InHouseNativeCriterion get() {
    // Resolution order is experiments helper, vertical criterion, horizontal criterion,
    // full-screen config; if one provider throws, the later ones are not queried and no criterion
    // is built.
    return newInstance(experimentsHelperProvider.get(), verticalFeedCriterionProvider.get(), horizontalFeedCriterionProvider.get(), fullScreenNativeConfigProvider.get());
  }

  public static InHouseNativeCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    return new InHouseNativeCriterion_Factory(experimentsHelperProvider, verticalFeedCriterionProvider, horizontalFeedCriterionProvider, fullScreenNativeConfigProvider);
  }

  // Parameter order mirrors the constructor; the two feed criteria have different types, so
  // passing them in swapped order would not compile.
  public static InHouseNativeCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion,
      HorizontalFeedCriterion horizontalFeedCriterion,
      FullScreenNativeConfig fullScreenNativeConfig) {
    return new InHouseNativeCriterion(experimentsHelper, verticalFeedCriterion, horizontalFeedCriterion, fullScreenNativeConfig);
  }
}
