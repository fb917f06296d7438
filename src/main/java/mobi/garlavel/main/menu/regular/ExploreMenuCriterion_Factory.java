/*
 * Supplies ExploreMenuCriterion to Dagger. Each get() resolves the features helper and
 * ExploreTwoCriterion from their providers and passes them to the constructor. The Singleton scope
 * metadata lets the component keep a single instance, while this factory builds a new one on every
 * get().
 */
package mobi.garlavel.main.menu.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreMenuCriterion_Factory implements Factory<ExploreMenuCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ExploreTwoCriterion> exploreTwoCriterionProvider;

  public ExploreMenuCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.exploreTwoCriterionProvider = exploreTwoCriterionProvider;
  }

  @Override
  public ExploreMenuCriterion get() {
    // Both providers are read again on every call, in constructor order.
    return newInstance(featuresHelperProvider.get(), exploreTwoCriterionProvider.get());
  }

  public static ExploreMenuCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterionProvider) {
    return new ExploreMenuCriterion_Factory(featuresHelperProvider, exploreTwoCriterionProvider);
  }

  // Entry point for callers that already hold both dependencies and need no providers.
  public static ExploreMenuCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      ExploreTwoCriterion exploreTwoCriterion) {
    return new ExploreMenuCriterion(featuresHelper, exploreTwoCriterion);
  }
}
