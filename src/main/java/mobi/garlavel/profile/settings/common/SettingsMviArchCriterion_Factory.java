/*
 * Creates SettingsMviArchCriterion objects. get asks the features-helper provider for a value and
 * hands it to newInstance, which passes it straight to the constructor.
 */
package mobi.garlavel.profile.settings.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Unscoped: each get() builds a new SettingsMviArchCriterion from whatever GarlaVelAppFeaturesHelper
 * the provider returns. The criterion is shared only if the component caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsMviArchCriterion_Factory implements Factory<SettingsMviArchCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public SettingsMviArchCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public SettingsMviArchCriterion get() {
    // The provider is called on every get, so a helper swapped in the component between calls is
    // picked up by the next criterion built.
    return newInstance(featuresHelperProvider.get());
  }

  public static SettingsMviArchCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new SettingsMviArchCriterion_Factory(featuresHelperProvider);
  }

  /**
   * Direct construction path with no provider involved; the helper is passed through unchanged,
   * with no null check here.
   */
  public static SettingsMviArchCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new SettingsMviArchCriterion(featuresHelper);
  }
}
