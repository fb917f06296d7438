package mobi.garlavel.notifications.handlers.featured;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Factory for FeaturedNotificationCriterion with a single dependency. get() pulls
 * GarlaVelAppFeaturesHelper from its provider and always constructs a new criterion, so sharing of
 * the helper depends only on that provider's scope.
 */
@DaggerGenerated
public final class FeaturedNotificationCriterion_Factory implements Factory<FeaturedNotificationCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public FeaturedNotificationCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public FeaturedNotificationCriterion get() {
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static FeaturedNotificationCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new FeaturedNotificationCriterion_Factory(appFeaturesHelperProvider);
  }

  /** Proxies {@link FeaturedNotificationCriterion#FeaturedNotificationCriterion(GarlaVelAppFeaturesHelper)}. */
  public static FeaturedNotificationCriterion newInstance(
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new FeaturedNotificationCriterion(appFeaturesHelper);
  }
}
