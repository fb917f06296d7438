/*
 * Dagger factory for AnonCollectiveCriterion, which depends on two other criteria plus the
 * experiments helper. Its FeaturedCollectiveTabsInMenuCriterion input itself needs a
 * NewSectionNamesCriterion and the helper, so building this criterion pulls in that whole chain.
 * get() resolves all three providers each time and forwards them to newInstance(); any sharing
 * under the Singleton scope in the metadata is left to whatever wraps this factory.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnonCollectiveCriterion_Factory implements Factory<AnonCollectiveCriterion> {
  /**
   * The three provider fields are read only in get(), so their targets are created lazily rather
   * than when the factory is constructed.
   */
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AnonCollectiveCriterion_Factory(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AnonCollectiveCriterion get() {
    // Arguments must keep the constructor's order: featured-tabs criterion, section-names
    // criterion, then helper; swapping the two criteria would not compile because their types
    // differ.
    return newInstance(featuredTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static AnonCollectiveCriterion_Factory create(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AnonCollectiveCriterion_Factory(featuredTabsCriterionProvider, newSectionNamesCriterionProvider, experimentsHelperProvider);
  }

  /**
   * Static path that takes already built dependencies and skips the providers entirely.
   */
  public static AnonCollectiveCriterion newInstance(
      FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AnonCollectiveCriterion(featuredTabsCriterion, newSectionNamesCriterion, experimentsHelper);
  }
}
