/*
 * Dagger factory for ActivityResultManager: get pulls an Activity from its provider and calls the
 * constructor, so each call makes a new manager; keeping one per activity scope, as the
 * ScopeMetadata records, is not done in this class.
 */
package mobi.garlavel.gallery.items;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityResultManager_Factory implements Factory<ActivityResultManager> {
  private final Provider<Activity> activityProvider;

  public ActivityResultManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityResultManager get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityResultManager_Factory create(Provider<Activity> activityProvider) {
    return new ActivityResultManager_Factory(activityProvider);
  }

  // Builds a manager directly from a ready Activity, bypassing the provider.
  public static ActivityResultManager newInstance(Activity activity) {
    return new ActivityResultManager(activity);
  }
}
