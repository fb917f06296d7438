/*
 * Builds UserSubscribeNavigator objects from one Activity. get() resolves the activity from its
 * provider on each call and passes it to newInstance, which creates a new navigator every time.
 */
package mobi.garlavel.profile.wizard.subscribe;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSubscribeNavigator_Factory implements Factory<UserSubscribeNavigator> {
  private final Provider<Activity> activityProvider;

  public UserSubscribeNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UserSubscribeNavigator get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps the constructor and only stores the provider, so no activity is needed until get() is
   * called.
   */
  public static UserSubscribeNavigator_Factory create(Provider<Activity> activityProvider) {
    return new UserSubscribeNavigator_Factory(activityProvider);
  }

  public static UserSubscribeNavigator newInstance(Activity activity) {
    return new UserSubscribeNavigator(activity);
  }
}
