/*
 * Dagger factory that builds the tab toolbar controller. get() resolves the four boolean flags
 * eagerly, but wraps the three controller providers with DoubleCheck.lazy. As a result, the
 * module's branch chain decides which single controller is ever created. The static provide method
 * passes everything to the module and runs the result through
 * Preconditions.checkNotNullFromProvides.
 */
package mobi.garlavel.di.ab;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.FeaturedCollectiveTopMenuToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.NewSectionNamesController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarFragmentModule_ProvideFeaturedCollectiveTabsToolbarControllerFactory implements Factory<IFeaturedCollectiveTabsToolbarController> {
  private final ToolbarFragmentModule module;

  // The four flag providers are, in constructor order: featured/collective tab, new section names,
  // new section names auth, and recommended toolbar, matching the module method's parameter order.
  // They share the type Provider<Boolean>, so swapping two still compiles but feeds the wrong flag
  // into the branch chain.
  private final Provider<Boolean> featuredCollectiveTabCriterionProvider;

  private final Provider<Boolean> newSectionNamesCriterionProvider;

  private final Provider<Boolean> newSectionNamesAuthCriterionProvider;

  private final Provider<Boolean> fragmentSupportRecommendedToolbarCriterionProvider;

  // The controller providers stay unresolved here; get() wraps each one in a Lazy.
  private final Provider<RecommendedToolbarController> recommendedToolbarControllerProvider;

  private final Provider<NewSectionNamesController> newSectionNamesControllerProvider;

  private final Provider<FeaturedCollectiveTopMenuToolbarController> featuredCollectiveTopMenuToolbarControllerProvider;

  public ToolbarFragmentModule_ProvideFeaturedCollectiveTabsToolbarControllerFactory(
      ToolbarFragmentModule module, Provider<Boolean> featuredCollectiveTabCriterionProvider,
      Provider<Boolean> newSectionNamesCriterionProvider,
      Provider<Boolean> newSectionNamesAuthCriterionProvider,
      Provider<Boolean> fragmentSupportRecommendedToolbarCriterionProvider,
      Provider<RecommendedToolbarController> recommendedToolbarControllerProvider,
      Provider<NewSectionNamesController> newSectionNamesControllerProvider,
      Provider<FeaturedCollectiveTopMenuToolbarController> featuredCollectiveTopMenuToolbarControllerProvider) {
    // The constructor only stores its arguments, so no flag or controller is computed before
    // get().
    this.module = module;
    this.featuredCollectiveTabCriterionProvider = featuredCollectiveTabCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.newSectionNamesAuthCriterionProvider = newSectionNamesAuthCriterionProvider;
    this.fragmentSupportRecommendedToolbarCriterionProvider = fragmentSupportRecommendedToolbarCriterionProvider;
    this.recommendedToolbarControllerProvider = recommendedToolbarControllerProvider;
    this.newSectionNamesControllerProvider = newSectionNamesControllerProvider;
    this.featuredCollectiveTopMenuToolbarControllerProvider = featuredCollectiveTopMenuToolbarControllerProvider;
  }

  @Override
  public IFeaturedCollectiveTabsToolbarController get() {
    // All four flags are computed on every call. DoubleCheck.lazy memoizes each Lazy's get, so a
    // controller fetched twice within one call is built once. A fresh Lazy is created on each
    // get(), though, so nothing carries over between calls.
    return provideFeaturedCollectiveTabsToolbarController(module, featuredCollectiveTabCriterionProvider.get(), newSectionNamesCriterionProvider.get(), newSectionNamesAuthCriterionProvider.get(), fragmentSupportRecommendedToolbarCriterionProvider.get(), DoubleCheck.lazy(recommendedToolbarControllerProvider), DoubleCheck.lazy(newSectionNamesControllerProvider), DoubleCheck.lazy(featuredCollectiveTopMenuToolbarControllerProvider));
  }

  public static ToolbarFragmentModule_ProvideFeaturedCollectiveTabsToolbarControllerFactory create(
      ToolbarFragmentModule module, Provider<Boolean> featuredCollectiveTabCriterionProvider,
      Provider<Boolean> newSectionNamesCriterionProvider,
      Provider<Boolean> newSectionNamesAuthCriterionProvider,
      Provider<Boolean> fragmentSupportRecommendedToolbarCriterionProvider,
      Provider<RecommendedToolbarController> recommendedToolbarControllerProvider,
      Provider<NewSectionNamesController> newSectionNamesControllerProvider,
      Provider<FeaturedCollectiveTopMenuToolbarController> featuredCollectiveTopMenuToolbarControllerProvider) {
    // The arguments keep the constructor's order; a mistake here would swap flags without a
    // compile error.
    return new ToolbarFragmentModule_ProvideFeaturedCollectiveTabsToolbarControllerFactory(module, featuredCollectiveTabCriterionProvider, newSectionNamesCriterionProvider, newSectionNamesAuthCriterionProvider, fragmentSupportRecommendedToolbarCriterionProvider, recommendedToolbarControllerProvider, newSectionNamesControllerProvider, featuredCollectiveTopMenuToolbarControllerProvider);
  }

  public static IFeaturedCollectiveTabsToolbarController provideFeaturedCollectiveTabsToolbarController(
      ToolbarFragmentModule instance, boolean isFeaturedCollectiveTabFeaturedFragmentCriterion,
      boolean isNewSectionCriterion, boolean isNewSectionAuth,
      boolean fragmentSupportRecommendedToolbarCriterion,
      Lazy<RecommendedToolbarController> recommendedToolbarController,
      Lazy<NewSectionNamesController> newSectionNamesController,
      Lazy<FeaturedCollectiveTopMenuToolbarController> featuredCollectiveTopMenuToolbarController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // This turns a bad provider result into an immediate failure instead of a null injected into
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedCollectiveTabsToolbarController(isFeaturedCollectiveTabFeaturedFragmentCriterion, isNewSectionCriterion, isNewSectionAuth, fragmentSupportRecommendedToolbarCriterion, recommendedToolbarController, newSectionNamesController, featuredCollectiveTopMenuToolbarController));
  }
}
