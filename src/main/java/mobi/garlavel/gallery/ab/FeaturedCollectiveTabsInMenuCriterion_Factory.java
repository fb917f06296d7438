/*
 * Dagger factory for FeaturedCollectiveTabsInMenuCriterion, built from a NewSectionNamesCriterion
 * and the experiments helper. AnonCollectiveCriterion_Factory consumes this criterion, so it sits
 * in the middle of that dependency chain. get() resolves both providers every call and creates a
 * new instance through newInstance(); the Singleton scope in the metadata is applied outside this
 * class.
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
public final class FeaturedCollectiveTabsInMenuCriterion_Factory implements Factory<FeaturedCollectiveTabsInMenuCriterion> {
  /**
   * Resolved only in get(), so the section-names criterion and its own helper dependency are built
   * lazily.
   */
  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FeaturedCollectiveTabsInMenuCriterion_Factory(
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FeaturedCollectiveTabsInMenuCriterion get() {
    // Order matters: the criterion dependency comes first and the helper second, as the
    // constructor expects.
    return newInstance(newSectionNamesCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static FeaturedCollectiveTabsInMenuCriterion_Factory create(
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FeaturedCollectiveTabsInMenuCriterion_Factory(newSectionNamesCriterionProvider, experimentsHelperProvider);
  }

  /**
   * Static path that builds the criterion from dependencies the caller already has, bypassing
   * providers.
   */
  public static FeaturedCollectiveTabsInMenuCriterion newInstance(
      NewSectionNamesCriterion newSectionNamesCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FeaturedCollectiveTabsInMenuCriterion(newSectionNamesCriterion, experimentsHelper);
  }
}
