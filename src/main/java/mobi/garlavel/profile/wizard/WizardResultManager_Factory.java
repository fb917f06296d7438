/*
 * Creates a WizardResultManager from an activity, profile storage, an events tracker, a snack
 * helper and a fragment manager, each held as a Provider. get() resolves all five in that order on
 * every call and passes them to newInstance, which only calls the constructor. The ActivityScope
 * annotation is only metadata; this class caches nothing.
 */
package mobi.garlavel.profile.wizard;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.SnackHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardResultManager_Factory implements Factory<WizardResultManager> {
  /**
   * The Activity and FragmentManager providers are called on each get(), so the objects passed are
   * whatever those providers return at that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<WizardProfileStorage> storageProvider;

  private final Provider<WizardEventsTracker> eventsTrackerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public WizardResultManager_Factory(Provider<Activity> activityProvider,
      Provider<WizardProfileStorage> storageProvider,
      Provider<WizardEventsTracker> eventsTrackerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.activityProvider = activityProvider;
    this.storageProvider = storageProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * If any provider throws, the ones after it are not called and no manager is built.
   */
  @Override
  public WizardResultManager get() {
    return newInstance(activityProvider.get(), storageProvider.get(), eventsTrackerProvider.get(), snackHelperProvider.get(), fragmentManagerProvider.get());
  }

  public static WizardResultManager_Factory create(Provider<Activity> activityProvider,
      Provider<WizardProfileStorage> storageProvider,
      Provider<WizardEventsTracker> eventsTrackerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new WizardResultManager_Factory(activityProvider, storageProvider, eventsTrackerProvider, snackHelperProvider, fragmentManagerProvider);
  }

  /**
   * Argument order matches the constructor exactly. A caller outside the graph must supply every
   * dependency itself, as no null checks are made.
   */
  public static WizardResultManager newInstance(Activity activity, WizardProfileStorage storage,
      WizardEventsTracker wizardEventsTracker, SnackHelper snackHelper,
      FragmentManager fragmentManager) {
    return new WizardResultManager(activity, storage, wizardEventsTracker, snackHelper, fragmentManager);
  }
}
