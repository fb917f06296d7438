/*
 * Supplies NotificationTypeCriterion objects whose only dependency is the app features helper,
 * read from its provider on every get() call; the empty scope annotation means each call yields a
 * new criterion.
 */
package mobi.garlavel.notifications.handlers.featured;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypeCriterion_Factory implements Factory<NotificationTypeCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public NotificationTypeCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public NotificationTypeCriterion get() {
    // The helper is fetched at call time, so the new criterion holds whatever instance the
    // provider returns at that moment.
    return newInstance(featuresHelperProvider.get());
  }

  public static NotificationTypeCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new NotificationTypeCriterion_Factory(featuresHelperProvider);
  }

  public static NotificationTypeCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new NotificationTypeCriterion(featuresHelper);
  }
}
