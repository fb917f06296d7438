/*
 * Creates VersionManager, the launch and version history holder in this package, from a
 * TutorialFirstLaunchProvider and the Prefs store. get() resolves both providers and calls the
 * @Inject constructor through newInstance, and the factory itself keeps no instance.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VersionManager_Factory implements Factory<VersionManager> {
  /**
   * The tutorial provider passed on here is the one that forgeHistory later tells whether this is
   * a first launch.
   */
  private final Provider<TutorialFirstLaunchProvider> tutorialFirstLaunchProviderProvider;

  private final Provider<Prefs> prefsProvider;

  public VersionManager_Factory(
      Provider<TutorialFirstLaunchProvider> tutorialFirstLaunchProviderProvider,
      Provider<Prefs> prefsProvider) {
    this.tutorialFirstLaunchProviderProvider = tutorialFirstLaunchProviderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VersionManager get() {
    // TutorialFirstLaunchProvider is resolved before Prefs, matching the VersionManager
    // constructor order.
    return newInstance(tutorialFirstLaunchProviderProvider.get(), prefsProvider.get());
  }

  public static VersionManager_Factory create(
      Provider<TutorialFirstLaunchProvider> tutorialFirstLaunchProviderProvider,
      Provider<Prefs> prefsProvider) {
    return new VersionManager_Factory(tutorialFirstLaunchProviderProvider, prefsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both instances.
   */
  public static VersionManager newInstance(
      TutorialFirstLaunchProvider tutorialFirstLaunchProvider, Prefs prefs) {
    return new VersionManager(tutorialFirstLaunchProvider, prefs);
  }
}
