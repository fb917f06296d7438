/*
 * Supplies RootMenuItemProvider objects built from the recommended feed criterion and the explore
 * main page criterion. Both come from stored providers resolved on each get(). No scope is named,
 * so a new provider object is created each time.
 */
package mobi.garlavel.gallery.recommended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootMenuItemProvider_Factory implements Factory<RootMenuItemProvider> {
  private final Provider<RecommendedFeedCriterion> recommendedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreCriterionProvider;

  public RootMenuItemProvider_Factory(Provider<RecommendedFeedCriterion> recommendedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreCriterionProvider) {
    this.recommendedCriterionProvider = recommendedCriterionProvider;
    this.exploreCriterionProvider = exploreCriterionProvider;
  }

  @Override
  public RootMenuItemProvider get() {
    // The recommended criterion is resolved before the explore criterion, matching the
    // constructor's parameter order.
    return newInstance(recommendedCriterionProvider.get(), exploreCriterionProvider.get());
  }

  public static RootMenuItemProvider_Factory create(
      Provider<RecommendedFeedCriterion> recommendedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreCriterionProvider) {
    return new RootMenuItemProvider_Factory(recommendedCriterionProvider, exploreCriterionProvider);
  }

  // Constructs the menu item provider directly from criteria the caller already holds.
  public static RootMenuItemProvider newInstance(RecommendedFeedCriterion recommendedCriterion,
      ExploreMainPageCriterion exploreCriterion) {
    return new RootMenuItemProvider(recommendedCriterion, exploreCriterion);
  }
}
