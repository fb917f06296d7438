/*
 * Creates MenuItemsProvider instances for dependency injection from eight criteria objects and a
 * HardcodeFeedController. The dependencies are held as unresolved providers, and each call to
 * get() resolves all nine of them and builds a fresh MenuItemsProvider through newInstance.
 * create() and the public constructor both only store the providers; nothing is resolved until
 * get() runs. newInstance is the path that skips the providers for callers that already hold the
 * dependency objects.
 */
package mobi.garlavel.main.menu.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.security.HardcodeFeedController;

/**
 * These annotations are metadata read by Dagger; the empty ScopeMetadata marks this binding as
 * unscoped, so nothing here caches the built MenuItemsProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuItemsProvider_Factory implements Factory<MenuItemsProvider> {
  // Each field keeps a provider rather than a value, so a dependency is looked up only when get()
  // needs it, and again on every later call.
  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public MenuItemsProvider_Factory(
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    // Only stores the providers; no provider's get() is called during construction.
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  // Resolves the nine providers left to right on every call and builds a new MenuItemsProvider
  // from the results, so two calls return two distinct objects.
  @Override
  public MenuItemsProvider get() {
    // The argument order here must match newInstance and the MenuItemsProvider constructor
    // position by position, because several parameters are criteria objects and a swap would be
    // caught only where types differ.
    return newInstance(exploreMenuCriterionProvider.get(), newChatCriterionProvider.get(), chatEnabledCriterionProvider.get(), newSectionNamesCriterionProvider.get(), geoCriterionProvider.get(), recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get(), hideCollectiveCriterionProvider.get(), hardcodeFeedControllerProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them.
  public static MenuItemsProvider_Factory create(
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new MenuItemsProvider_Factory(exploreMenuCriterionProvider, newChatCriterionProvider, chatEnabledCriterionProvider, newSectionNamesCriterionProvider, geoCriterionProvider, recommendedFeedCriterionProvider, exploreMainPageCriterionProvider, hideCollectiveCriterionProvider, hardcodeFeedControllerProvider);
  }

  // Builds a MenuItemsProvider directly from already-resolved dependencies, the same construction
  // get() ends in, with no provider lookup.
  public static MenuItemsProvider newInstance(ExploreMenuCriterion exploreMenuCriterion,
      NewChatCriterion newChatCriterion, ChatEnabledCriterion chatEnabledCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion, GeoCriterion geoCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion,
      HideCollectiveCriterion hideCollectiveCriterion,
      HardcodeFeedController hardcodeFeedController) {
    return new MenuItemsProvider(exploreMenuCriterion, newChatCriterion, chatEnabledCriterion, newSectionNamesCriterion, geoCriterion, recommendedFeedCriterion, exploreMainPageCriterion, hideCollectiveCriterion, hardcodeFeedController);
  }
}
