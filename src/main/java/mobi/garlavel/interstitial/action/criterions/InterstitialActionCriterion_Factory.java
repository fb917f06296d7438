/*
 * Creates InterstitialActionCriterion instances for Dagger from an experiments-helper provider and
 * a features-helper provider. get() resolves both at call time, in that order, and hands them to
 * newInstance, which invokes the constructor. Nothing is cached, so each call returns a new
 * criterion.
 */
package mobi.garlavel.interstitial.action.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialActionCriterion_Factory implements Factory<InterstitialActionCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public InterstitialActionCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public InterstitialActionCriterion get() {
    return newInstance(appExperimentsHelperProvider.get(), appFeaturesHelperProvider.get());
  }

  // Takes the same javax.inject.Provider type the constructor does and only wraps the two; the
  // order, experiments helper before features helper, must match the constructor's.
  public static InterstitialActionCriterion_Factory create(
      javax.inject.Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      javax.inject.Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new InterstitialActionCriterion_Factory(appExperimentsHelperProvider, appFeaturesHelperProvider);
  }

  // Callable without any providers when both helpers are already at hand, building the criterion
  // without going through Dagger.
  public static InterstitialActionCriterion newInstance(
      GarlaVelAppExperimentsHelper appExperimentsHelper, GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new InterstitialActionCriterion(appExperimentsHelper, appFeaturesHelper);
  }
}
