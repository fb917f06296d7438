/*
 * Builds StorageContentPermissionViewBinder objects for Dagger from one AppCompatActivity
 * provider. It resolves that provider on each get and passes the result through newInstance to the
 * constructor, so each call returns a new binder.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageContentPermissionViewBinder_Factory implements Factory<StorageContentPermissionViewBinder> {
  private final Provider<AppCompatActivity> activityProvider;

  public StorageContentPermissionViewBinder_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StorageContentPermissionViewBinder get() {
    // The activity is fetched at call time rather than stored at construction, so the factory
    // holds only the provider, never an activity itself.
    return newInstance(activityProvider.get());
  }

  public static StorageContentPermissionViewBinder_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new StorageContentPermissionViewBinder_Factory(activityProvider);
  }

  public static StorageContentPermissionViewBinder newInstance(AppCompatActivity activity) {
    return new StorageContentPermissionViewBinder(activity);
  }
}
