/*
 * Creates NewCollectiveTutorialNotificationManager objects for Dagger from four providers:
 * preferences, a tutorials helper and two criterion objects. A component may keep the factory made
 * by create() and call get() whenever it needs a manager, or call newInstance() with dependencies
 * it already holds. Although the metadata names GalleryScope, get() itself constructs a new
 * manager on every call, so per-scope reuse depends on how the component wraps the factory.
 */
package mobi.garlavel.gallery_new.collective;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery_new.NewTutorialsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewCollectiveTutorialNotificationManager_Factory implements Factory<NewCollectiveTutorialNotificationManager> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<NewTutorialsHelper> newTutorialsHelperProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  /**
   * Only stores the four providers; none is resolved until get() runs, so building the factory
   * touches no preferences or criteria.
   */
  public NewCollectiveTutorialNotificationManager_Factory(Provider<Prefs> prefsProvider,
      Provider<NewTutorialsHelper> newTutorialsHelperProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.prefsProvider = prefsProvider;
    this.newTutorialsHelperProvider = newTutorialsHelperProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public NewCollectiveTutorialNotificationManager get() {
    // Each call resolves the providers in argument order, prefs, tutorials helper, collective-tabs
    // criterion, then section-names criterion, and passes them straight on without keeping any of
    // them.
    return newInstance(prefsProvider.get(), newTutorialsHelperProvider.get(), featuredCollectiveTabsInMenuCriterionProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static NewCollectiveTutorialNotificationManager_Factory create(
      Provider<Prefs> prefsProvider, Provider<NewTutorialsHelper> newTutorialsHelperProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    return new NewCollectiveTutorialNotificationManager_Factory(prefsProvider, newTutorialsHelperProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider);
  }

  /**
   * Lets a caller that already has all four dependencies build a manager without going through
   * providers; get() also routes through here, so both paths build the manager the same way.
   */
  public static NewCollectiveTutorialNotificationManager newInstance(Prefs prefs,
      NewTutorialsHelper newTutorialsHelper,
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    return new NewCollectiveTutorialNotificationManager(prefs, newTutorialsHelper, featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion);
  }
}
