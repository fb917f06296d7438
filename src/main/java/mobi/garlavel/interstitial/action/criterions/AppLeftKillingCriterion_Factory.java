/*
 * Creates AppLeftKillingCriterion instances for Dagger from a single features-helper provider;
 * get() resolves the helper and passes it to newInstance, which calls the constructor, giving a
 * new criterion on each call.
 */
package mobi.garlavel.interstitial.action.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLeftKillingCriterion_Factory implements Factory<AppLeftKillingCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public AppLeftKillingCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public AppLeftKillingCriterion get() {
    // The helper is fetched on every call, so whether criteria share one helper depends on how the
    // provider is bound, not on this factory.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static AppLeftKillingCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new AppLeftKillingCriterion_Factory(appFeaturesHelperProvider);
  }

  public static AppLeftKillingCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new AppLeftKillingCriterion(appFeaturesHelper);
  }
}
