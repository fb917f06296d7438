/*
 * Dagger factory for GalleryViewProvider; get() resolves the AppCompatActivity from its provider
 * and builds the view provider around it, with ActivityScope recorded in the metadata.
 */
package mobi.garlavel.gallery;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryViewProvider_Factory implements Factory<GalleryViewProvider> {
  private final Provider<AppCompatActivity> activityProvider;

  public GalleryViewProvider_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GalleryViewProvider get() {
    // The activity is resolved when get() runs, so creating the factory does not touch the
    // activity.
    return newInstance(activityProvider.get());
  }

  public static GalleryViewProvider_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new GalleryViewProvider_Factory(activityProvider);
  }

  public static GalleryViewProvider newInstance(AppCompatActivity activity) {
    return new GalleryViewProvider(activity);
  }
}
