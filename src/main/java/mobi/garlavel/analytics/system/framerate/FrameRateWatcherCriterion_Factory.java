/*
 * Supplies FrameRateWatcherCriterion objects to Dagger by resolving a GarlaVelAppFeaturesHelper
 * from the held provider and passing it to the criterion's constructor. create offers the route
 * through a provider, and newInstance offers the direct route from a resolved helper.
 */
package mobi.garlavel.analytics.system.framerate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * The scope metadata is empty, unlike the Singleton factories around it. This type is therefore
 * unscoped, and a new criterion is expected on every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrameRateWatcherCriterion_Factory implements Factory<FrameRateWatcherCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public FrameRateWatcherCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public FrameRateWatcherCriterion get() {
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static FrameRateWatcherCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new FrameRateWatcherCriterion_Factory(appFeaturesHelperProvider);
  }

  public static FrameRateWatcherCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new FrameRateWatcherCriterion(appFeaturesHelper);
  }
}
