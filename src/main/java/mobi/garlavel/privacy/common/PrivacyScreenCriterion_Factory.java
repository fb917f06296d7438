/*
 * Builds PrivacyScreenCriterion from an Activity. get() takes the activity from its provider and
 * passes it to newInstance. The ActivityScope metadata is not acted on here, so each get()
 * constructs a fresh criterion.
 */
package mobi.garlavel.privacy.common;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyScreenCriterion_Factory implements Factory<PrivacyScreenCriterion> {
  /**
   * This provider is the only input. It is read on each get(), and its result is kept only by the
   * criterion it builds.
   */
  private final Provider<Activity> activityProvider;

  public PrivacyScreenCriterion_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PrivacyScreenCriterion get() {
    return newInstance(activityProvider.get());
  }

  public static PrivacyScreenCriterion_Factory create(Provider<Activity> activityProvider) {
    return new PrivacyScreenCriterion_Factory(activityProvider);
  }

  public static PrivacyScreenCriterion newInstance(Activity activity) {
    return new PrivacyScreenCriterion(activity);
  }
}
