/*
 * Supplies MenuBadgeCriterion objects by resolving three criterion objects and a
 * GarlaVelAppExperimentsHelper from providers and handing them to the criterion's constructor in a
 * fixed order. create() and the constructor only store the providers. The dependency lookups
 * happen in get(), once per call. newInstance() is the shared construction path, and callers that
 * already hold all four dependencies can call it directly.
 */
package mobi.garlavel.main.toolbar.ab.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;

/**
 * The Singleton scope is only recorded as metadata. The factory does not keep the result, so
 * repeated get() calls return separate objects unless something outside caches them.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MenuBadgeCriterion_Factory implements Factory<MenuBadgeCriterion> {
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MenuBadgeCriterion_Factory(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MenuBadgeCriterion get() {
    // Providers are queried left to right: the featured-collective criterion, the section-names
    // criterion, the recommended-feed criterion, then the experiments helper. An exception from
    // any of them stops the call before the constructor runs.
    return newInstance(featuredCollectiveTabsInMenuCriterionProvider.get(), newSectionNamesCriterionProvider.get(), recommendedFeedCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static MenuBadgeCriterion_Factory create(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MenuBadgeCriterion_Factory(featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, recommendedFeedCriterionProvider, experimentsHelperProvider);
  }

  /**
   * The four parameter types are all different, so reordering them here without also changing the
   * MenuBadgeCriterion constructor would not compile rather than silently swapping values.
   */
  public static MenuBadgeCriterion newInstance(
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MenuBadgeCriterion(featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion, recommendedFeedCriterion, experimentsHelper);
  }
}
