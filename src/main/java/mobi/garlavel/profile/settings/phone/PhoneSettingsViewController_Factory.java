/*
 * Builds PhoneSettingsViewController objects from the hosting Fragment, an Activity, an
 * InnerEventsTracker and an ActivityResultManager. The four Providers are stored at construction
 * and resolved together, in that order, each time get() runs. Every call therefore returns a new
 * controller bound to whatever Fragment and Activity the Providers currently yield.
 */
package mobi.garlavel.profile.settings.phone;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.ActivityResultManager;

@DaggerGenerated
public final class PhoneSettingsViewController_Factory implements Factory<PhoneSettingsViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public PhoneSettingsViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  @Override
  public PhoneSettingsViewController get() {
    // The Fragment and the Activity come from separate Providers. It is the bindings, not this
    // factory, that make them belong together.
    return newInstance(fragmentProvider.get(), activityProvider.get(), innerEventsTrackerProvider.get(), activityResultManagerProvider.get());
  }

  public static PhoneSettingsViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PhoneSettingsViewController_Factory(fragmentProvider, activityProvider, innerEventsTrackerProvider, activityResultManagerProvider);
  }

  /**
   * Mirrors the constructor's parameter order and is the method get() delegates to.
   */
  public static PhoneSettingsViewController newInstance(Fragment fragment, Activity activity,
      InnerEventsTracker innerEventsTracker, ActivityResultManager activityResultManager) {
    return new PhoneSettingsViewController(fragment, activity, innerEventsTracker, activityResultManager);
  }
}
