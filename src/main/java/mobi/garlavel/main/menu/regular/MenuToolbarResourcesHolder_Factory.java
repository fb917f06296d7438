/*
 * Creates MenuToolbarResourcesHolder instances for dependency injection from the current Activity
 * and three feature criteria. get() resolves the four providers and passes them in order to
 * newInstance, which calls the constructor. The scope metadata tells Dagger to keep one instance
 * per activity scope, so the component can cache the result while this factory itself builds a new
 * object on each get().
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;

/**
 * Names the activity scope annotation for Dagger, so a component using this factory keeps a single
 * MenuToolbarResourcesHolder per activity scope.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuToolbarResourcesHolder_Factory implements Factory<MenuToolbarResourcesHolder> {
  // The Activity is supplied by a provider like the criteria, so it is resolved only when get()
  // runs.
  private final Provider<Activity> activityProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  public MenuToolbarResourcesHolder_Factory(Provider<Activity> activityProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    this.activityProvider = activityProvider;
    this.featuredCollectiveTabsCriterionProvider = featuredCollectiveTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  // Resolves all four providers on every call; any caching comes from the component's scope, not
  // from this method.
  @Override
  public MenuToolbarResourcesHolder get() {
    return newInstance(activityProvider.get(), featuredCollectiveTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), recommendedFeedCriterionProvider.get());
  }

  public static MenuToolbarResourcesHolder_Factory create(Provider<Activity> activityProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new MenuToolbarResourcesHolder_Factory(activityProvider, featuredCollectiveTabsCriterionProvider, newSectionNamesCriterionProvider, recommendedFeedCriterionProvider);
  }

  // Construction without providers, for callers that already have the Activity and the criteria;
  // the argument order must match the constructor.
  public static MenuToolbarResourcesHolder newInstance(Activity activity,
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    return new MenuToolbarResourcesHolder(activity, featuredCollectiveTabsCriterion, newSectionNamesCriterion, recommendedFeedCriterion);
  }
}
