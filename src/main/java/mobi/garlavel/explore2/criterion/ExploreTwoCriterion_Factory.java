/*
 * Supplies ExploreTwoCriterion instances that depend on a features helper and an experiments
 * helper. The two providers are stored at construction and read only inside get(), which fetches
 * one helper from each and hands both to newInstance for the constructor call. create() and the
 * public constructor are equivalent ways to build the factory.
 */
package mobi.garlavel.explore2.criterion;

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
public final class ExploreTwoCriterion_Factory implements Factory<ExploreTwoCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ExploreTwoCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ExploreTwoCriterion get() {
    // Providers are read in argument order, features helper first, so any side effects of their
    // get() calls happen in that order.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static ExploreTwoCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ExploreTwoCriterion_Factory(featuresHelperProvider, experimentsHelperProvider);
  }

  public static ExploreTwoCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ExploreTwoCriterion(featuresHelper, experimentsHelper);
  }
}
