/*
 * Builds GalleryAuthNavigator objects around an Activity taken from the stored provider each time
 * get() runs.
 */
package mobi.garlavel.gallery_new.auth;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The GalleryScope recorded here is not enforced by this class: each get() calls the activity
 * provider again and returns a new navigator holding whatever Activity it gave.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAuthNavigator_Factory implements Factory<GalleryAuthNavigator> {
  private final Provider<Activity> activityProvider;

  public GalleryAuthNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GalleryAuthNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static GalleryAuthNavigator_Factory create(Provider<Activity> activityProvider) {
    return new GalleryAuthNavigator_Factory(activityProvider);
  }

  // Lets a caller that already holds an Activity build a navigator without going through a
  // provider.
  public static GalleryAuthNavigator newInstance(Activity activity) {
    return new GalleryAuthNavigator(activity);
  }
}
