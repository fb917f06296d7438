/*
 * Supplies PrivacyResourceHelper objects, each built around an Activity taken from the stored
 * provider. create() wraps the provider, get() reads it, and newInstance() calls the constructor
 * with that Activity.
 */
package mobi.garlavel.privacy.gdpr.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyResourceHelper_Factory implements Factory<PrivacyResourceHelper> {
  private final Provider<Activity> activityProvider;

  public PrivacyResourceHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PrivacyResourceHelper_Factory create(Provider<Activity> activityProvider) {
    return new PrivacyResourceHelper_Factory(activityProvider);
  }

  public static PrivacyResourceHelper newInstance(Activity activity) {
    return new PrivacyResourceHelper(activity);
  }

  /**
   * The Activity is read from the provider on each call, so every helper gets whatever Activity
   * the provider yields at that moment.
   */
  @Override
  public PrivacyResourceHelper get() {
    return newInstance(this.activityProvider.get());
  }
}
