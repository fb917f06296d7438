/*
 * Supplies OverlayController instances for dependency injection: get asks the provider for an
 * Activity on each call and builds a new controller through newInstance, while create only wraps a
 * provider.
 */
package mobi.garlavel.gallery;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverlayController_Factory implements Factory<OverlayController> {
  private final Provider<Activity> activityProvider;

  public OverlayController_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OverlayController get() {
    return newInstance(activityProvider.get());
  }

  public static OverlayController_Factory create(Provider<Activity> activityProvider) {
    return new OverlayController_Factory(activityProvider);
  }

  public static OverlayController newInstance(Activity activity) {
    return new OverlayController(activity);
  }
}
