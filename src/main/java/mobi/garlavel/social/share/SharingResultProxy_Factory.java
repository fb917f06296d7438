/*
 * Creates a SharingResultProxy for injection: get() asks the activity provider for an Activity and
 * passes it to the constructor through newInstance. The factory caches nothing, so each get()
 * builds a new proxy; the ActivityScope metadata tells the injection framework the intended scope.
 */
package mobi.garlavel.social.share;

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
public final class SharingResultProxy_Factory implements Factory<SharingResultProxy> {
  private final Provider<Activity> activityProvider;

  public SharingResultProxy_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharingResultProxy get() {
    return newInstance(activityProvider.get());
  }

  public static SharingResultProxy_Factory create(Provider<Activity> activityProvider) {
    return new SharingResultProxy_Factory(activityProvider);
  }

  public static SharingResultProxy newInstance(Activity activity) {
    return new SharingResultProxy(activity);
  }
}
