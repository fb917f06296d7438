/*
 * Builds NoDialogUIController objects from an activity, a snackbar helper, a content saver and a
 * tracking value provider. Providers passed to the constructor or to create are kept unchanged.
 * Later, get() asks each one for its value and hands the four values to newInstance, which calls
 * the controller's constructor. A fresh controller is created on every get() call, because no
 * result is stored here.
 */
package mobi.garlavel.social.share.video.view.empty;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.social.share.video.model.ContentSaver;
import mobi.garlavel.util.SnackHelper;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NoDialogUIController_Factory implements Factory<NoDialogUIController> {
  private final Provider<Activity> activityProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<ContentSaver> contentSaverProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  public NoDialogUIController_Factory(Provider<Activity> activityProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<ContentSaver> contentSaverProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.activityProvider = activityProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.contentSaverProvider = contentSaverProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public NoDialogUIController get() {
    // No null checks are made: a null provider field fails here with a NullPointerException, and a
    // null value returned by a provider is passed on to the controller as is.
    return newInstance(activityProvider.get(), snackHelperProvider.get(), contentSaverProvider.get(), trackingValueProvider.get());
  }

  public static NoDialogUIController_Factory create(Provider<Activity> activityProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<ContentSaver> contentSaverProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new NoDialogUIController_Factory(activityProvider, snackHelperProvider, contentSaverProvider, trackingValueProvider);
  }

  public static NoDialogUIController newInstance(Activity activity, SnackHelper snackHelper,
      ContentSaver contentSaver, TrackingValueProvider trackingValueProvider) {
    return new NoDialogUIController(activity, snackHelper, contentSaver, trackingValueProvider);
  }
}
