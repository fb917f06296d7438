/*
 * Dagger factory for the recommended-toolbar flag, which provideToolbarLayout and
 * provideFeaturedCollectiveTabsToolbarController both test before any other flag. get() resolves
 * the Fragment, RecommendedFeedCriterion and ExploreMainPageCriterion and passes them to the
 * module's isFragmentSupportRecommendedToolbar. Both criteria are built on every call, even though
 * the result is false whenever the recommended feed experiment is off. No result is kept in the
 * factory.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarFragmentModule_ProvideFragmentSupportRecommendedToolbarCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  public ToolbarFragmentModule_ProvideFragmentSupportRecommendedToolbarCriterionFactory(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public Boolean get() {
    // Arguments follow the module method's order: fragment, feed criterion, then explore page
    // criterion.
    return provideFragmentSupportRecommendedToolbarCriterion(module, fragmentProvider.get(), recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  public static ToolbarFragmentModule_ProvideFragmentSupportRecommendedToolbarCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    return new ToolbarFragmentModule_ProvideFragmentSupportRecommendedToolbarCriterionFactory(module, fragmentProvider, recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
  }

  public static boolean provideFragmentSupportRecommendedToolbarCriterion(
      ToolbarFragmentModule instance, Fragment fragment,
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    // Delegates unchanged; the explore page criterion only widens the list of matching classes,
    // while the feed criterion decides the final result.
    return instance.isFragmentSupportRecommendedToolbar(fragment, recommendedFeedCriterion, exploreMainPageCriterion);
  }
}
