/*
 * Builds AfBlockingFeatureLauncher objects for Dagger from four inputs: the A/B experiment
 * manager, the tutorial first-launch provider, Prefs and the hosting FragmentActivity. The graph
 * calls create once to wrap the providers, then calls get whenever it needs a launcher. get pulls
 * one value from each provider and hands them to newInstance, which calls the constructor in the
 * same order. The factory caches nothing, so any reuse of a launcher comes from scoping that the
 * component wraps around it.
 */
package mobi.garlavel.onboarding.main.feature.launcher;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider;

/**
 * The scope annotation only records the activity scope for the graph; this class does not enforce
 * it.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AfBlockingFeatureLauncher_Factory implements Factory<AfBlockingFeatureLauncher> {
  private final Provider<AfStatusBlockingExperimentManager> experimentManagerProvider;

  private final Provider<TutorialFirstLaunchProvider> tutorialProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<FragmentActivity> activityProvider;

  public AfBlockingFeatureLauncher_Factory(
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider,
      Provider<TutorialFirstLaunchProvider> tutorialProvider, Provider<Prefs> prefsProvider,
      Provider<FragmentActivity> activityProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.tutorialProvider = tutorialProvider;
    this.prefsProvider = prefsProvider;
    this.activityProvider = activityProvider;
  }

  // Calls each provider's get once per call, in constructor order, so every call yields a new
  // launcher and may create new dependency instances if those providers are unscoped.
  @Override
  public AfBlockingFeatureLauncher get() {
    return newInstance(experimentManagerProvider.get(), tutorialProvider.get(), prefsProvider.get(), activityProvider.get());
  }

  public static AfBlockingFeatureLauncher_Factory create(
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider,
      Provider<TutorialFirstLaunchProvider> tutorialProvider, Provider<Prefs> prefsProvider,
      Provider<FragmentActivity> activityProvider) {
    return new AfBlockingFeatureLauncher_Factory(experimentManagerProvider, tutorialProvider, prefsProvider, activityProvider);
  }

  // Shared construction path for get and for generated code that already holds the dependencies;
  // argument order must match the constructor.
  public static AfBlockingFeatureLauncher newInstance(
      AfStatusBlockingExperimentManager experimentManager,
      TutorialFirstLaunchProvider tutorialProvider, Prefs prefs, FragmentActivity activity) {
    return new AfBlockingFeatureLauncher(experimentManager, tutorialProvider, prefs, activity);
  }
}
