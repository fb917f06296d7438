/*
 * Builds ThumbResourceHelper objects for Dagger from an Activity supplied by a provider. The class
 * carries fragment-scope metadata, but the factory stores no instance of its own.
 */
package mobi.garlavel.comments.resources;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ThumbResourceHelper_Factory implements Factory<ThumbResourceHelper> {
  private final Provider<Activity> activityProvider;

  public ThumbResourceHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ThumbResourceHelper get() {
    // Each call asks the provider for the activity and wraps it in a new helper.
    return newInstance(activityProvider.get());
  }

  public static ThumbResourceHelper_Factory create(Provider<Activity> activityProvider) {
    return new ThumbResourceHelper_Factory(activityProvider);
  }

  public static ThumbResourceHelper newInstance(Activity activity) {
    return new ThumbResourceHelper(activity);
  }
}
