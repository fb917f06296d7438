/*
 * Creates PhoneSettingsViewController from the hosting Fragment, its Activity, an
 * InnerEventsTracker and an ActivityResultManager. Each get() resolves the four providers in that
 * order and forwards the results to newInstance(). PhoneSettingsFragment_MembersInjector is the
 * consumer of these controllers.
 */
package mobi.garlavel.profile.settings.common.phone;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.ActivityResultManager;

/**
 * FragmentScope is recorded as metadata only. get() builds a new controller on every call, so
 * keeping one controller per fragment depends on how the component holds this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PhoneSettingsViewController_Factory implements Factory<PhoneSettingsViewController> {
  /**
   * Fragment and Activity are separate dependencies, so the controller receives both rather than
   * deriving the activity from the fragment itself.
   */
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
    // All four providers are resolved on every call, left to right. A failure in any one of them
    // stops construction, and no controller is returned.
    return newInstance(fragmentProvider.get(), activityProvider.get(), innerEventsTrackerProvider.get(), activityResultManagerProvider.get());
  }

  public static PhoneSettingsViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PhoneSettingsViewController_Factory(fragmentProvider, activityProvider, innerEventsTrackerProvider, activityResultManagerProvider);
  }

  /**
   * Direct path for callers that already hold all four objects; the argument order must match the
   * controller constructor.
   */
  public static PhoneSettingsViewController newInstance(Fragment fragment, Activity activity,
      InnerEventsTracker innerEventsTracker, ActivityResultManager activityResultManager) {
    return new PhoneSettingsViewController(fragment, activity, innerEventsTracker, activityResultManager);
  }
}
