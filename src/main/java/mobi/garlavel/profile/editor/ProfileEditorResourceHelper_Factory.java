/*
 * Builds a ProfileEditorResourceHelper around the Activity taken from its provider. No scope is
 * named, and get() makes a new helper on every call.
 */
package mobi.garlavel.profile.editor;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileEditorResourceHelper_Factory implements Factory<ProfileEditorResourceHelper> {
  private final Provider<Activity> activityProvider;

  public ProfileEditorResourceHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileEditorResourceHelper get() {
    // The activity is looked up when get() runs, not at construction, so each helper gets whatever
    // the provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static ProfileEditorResourceHelper_Factory create(Provider<Activity> activityProvider) {
    return new ProfileEditorResourceHelper_Factory(activityProvider);
  }

  public static ProfileEditorResourceHelper newInstance(Activity activity) {
    return new ProfileEditorResourceHelper(activity);
  }
}
