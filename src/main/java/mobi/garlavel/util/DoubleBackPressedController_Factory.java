/*
 * Dagger factory for DoubleBackPressedController, which needs the hosting Fragment, two page
 * criteria, an interstitial click controller and an interstitial criterion. The constructor and
 * create only store the five Providers, and nothing is resolved until get. get pulls one value
 * from each Provider and hands them to newInstance, which can also be called directly with
 * ready-made dependencies. The FragmentScope metadata describes the scope, while get builds a new
 * controller each time it is called.
 */
package mobi.garlavel.util;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DoubleBackPressedController_Factory implements Factory<DoubleBackPressedController> {
  /**
   * Supplies the Fragment the controller belongs to; it is read again on each get, not cached
   * here.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  public DoubleBackPressedController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.interstitialActionClickControllerProvider = interstitialActionClickControllerProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
  }

  @Override
  public DoubleBackPressedController get() {
    // Each Provider is queried exactly once per call, in argument order, so an exception from one
    // provider stops creation before the later providers are reached.
    return newInstance(fragmentProvider.get(), exploreMainPageCriterionProvider.get(), recommendedFeedCriterionProvider.get(), interstitialActionClickControllerProvider.get(), interstitialActionCriterionProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it is equivalent to the constructor and performs
   * no lookups.
   */
  public static DoubleBackPressedController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    return new DoubleBackPressedController_Factory(fragmentProvider, exploreMainPageCriterionProvider, recommendedFeedCriterionProvider, interstitialActionClickControllerProvider, interstitialActionCriterionProvider);
  }

  /**
   * Builds the controller from already-resolved objects, passing them in the same order the
   * controller's constructor takes them.
   */
  public static DoubleBackPressedController newInstance(Fragment fragment,
      ExploreMainPageCriterion exploreMainPageCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      InterstitialActionClickController interstitialActionClickController,
      InterstitialActionCriterion interstitialActionCriterion) {
    return new DoubleBackPressedController(fragment, exploreMainPageCriterion, recommendedFeedCriterion, interstitialActionClickController, interstitialActionCriterion);
  }
}
