/*
 * Builds CloseViewsController for dependency injection. get() takes an Activity from the held
 * provider on each call and passes it to newInstance, which calls the constructor; create just
 * wraps the provider, so no Activity is resolved before get().
 */
package mobi.garlavel.social.auth.home.view_controllers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CloseViewsController_Factory implements Factory<CloseViewsController> {
  public final Provider<Activity> activityProvider;

  public CloseViewsController_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CloseViewsController get() {
    return newInstance(activityProvider.get());
  }

  public static CloseViewsController_Factory create(Provider<Activity> activityProvider) {
    return new CloseViewsController_Factory(activityProvider);
  }

  public static CloseViewsController newInstance(Activity activity) {
    return new CloseViewsController(activity);
  }
}
