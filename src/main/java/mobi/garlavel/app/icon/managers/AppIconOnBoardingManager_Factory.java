/*
 * Builds AppIconOnBoardingManager from an events tracker, an AppIconManager, Prefs and a
 * DisableShortcutCriterion. The binding is unscoped: each get() resolves all four providers and
 * constructs a new manager. Because AppIconViewModel_Factory takes two onboarding-manager
 * providers, its two arguments can be distinct managers when both lead here.
 */
package mobi.garlavel.app.icon.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconOnBoardingManager_Factory implements Factory<AppIconOnBoardingManager> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<AppIconManager> managerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DisableShortcutCriterion> criterionProvider;

  public AppIconOnBoardingManager_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<AppIconManager> managerProvider, Provider<Prefs> prefsProvider,
      Provider<DisableShortcutCriterion> criterionProvider) {
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.prefsProvider = prefsProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public AppIconOnBoardingManager get() {
    // When the manager and criterion providers are the plain factories in this package, each call
    // also yields a fresh AppIconManager and DisableShortcutCriterion, so managers share no
    // objects through these two arguments.
    return newInstance(trackerProvider.get(), managerProvider.get(), prefsProvider.get(), criterionProvider.get());
  }

  public static AppIconOnBoardingManager_Factory create(
      Provider<InnerEventsTracker> trackerProvider, Provider<AppIconManager> managerProvider,
      Provider<Prefs> prefsProvider, Provider<DisableShortcutCriterion> criterionProvider) {
    return new AppIconOnBoardingManager_Factory(trackerProvider, managerProvider, prefsProvider, criterionProvider);
  }

  public static AppIconOnBoardingManager newInstance(InnerEventsTracker tracker,
      AppIconManager manager, Prefs prefs, DisableShortcutCriterion criterion) {
    return new AppIconOnBoardingManager(tracker, manager, prefs, criterion);
  }
}
