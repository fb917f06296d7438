/*
 * Builds ResourceStorage objects from an Activity for fragment-scoped injection. get asks the
 * activity provider for an Activity and passes it to newInstance, which calls the constructor. The
 * factory keeps no instance, so each get yields a new ResourceStorage.
 */
package mobi.garlavel.profile.guests;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ResourceStorage_Factory implements Factory<ResourceStorage> {
  private final Provider<Activity> activityProvider;

  public ResourceStorage_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ResourceStorage get() {
    return newInstance(activityProvider.get());
  }

  public static ResourceStorage_Factory create(Provider<Activity> activityProvider) {
    return new ResourceStorage_Factory(activityProvider);
  }

  public static ResourceStorage newInstance(Activity activity) {
    return new ResourceStorage(activity);
  }
}
