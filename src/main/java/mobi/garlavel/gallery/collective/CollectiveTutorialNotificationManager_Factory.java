/*
 * Builds CollectiveTutorialNotificationManager instances for Dagger from four providers, one for
 * each constructor argument. create wraps the providers into a factory. get pulls a value from
 * each provider when it is called and hands them to newInstance. newInstance calls the constructor
 * directly, so callers that already hold the dependencies can skip the providers. The factory
 * keeps no manager of its own, so whether get yields a shared or a new manager depends on how the
 * providers are wired.
 */
package mobi.garlavel.gallery.collective;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.TutorialsHelper;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;

@DaggerGenerated
public final class CollectiveTutorialNotificationManager_Factory implements Factory<CollectiveTutorialNotificationManager> {
  /**
   * The providers are held, not resolved, so no dependency is fetched until get is called.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<TutorialsHelper> tutorialsHelperProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  public CollectiveTutorialNotificationManager_Factory(Provider<Prefs> prefsProvider,
      Provider<TutorialsHelper> tutorialsHelperProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.prefsProvider = prefsProvider;
    this.tutorialsHelperProvider = tutorialsHelperProvider;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public CollectiveTutorialNotificationManager get() {
    // Arguments are resolved in constructor order: prefs, tutorials helper, featured-tabs
    // criterion, then new-section-names criterion. Each call to get calls every provider again.
    return newInstance(prefsProvider.get(), tutorialsHelperProvider.get(), featuredTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static CollectiveTutorialNotificationManager_Factory create(
      Provider<Prefs> prefsProvider, Provider<TutorialsHelper> tutorialsHelperProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    return new CollectiveTutorialNotificationManager_Factory(prefsProvider, tutorialsHelperProvider, featuredTabsCriterionProvider, newSectionNamesCriterionProvider);
  }

  public static CollectiveTutorialNotificationManager newInstance(Prefs prefs,
      TutorialsHelper tutorialsHelper, FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    return new CollectiveTutorialNotificationManager(prefs, tutorialsHelper, featuredTabsCriterion, newSectionNamesCriterion);
  }
}
