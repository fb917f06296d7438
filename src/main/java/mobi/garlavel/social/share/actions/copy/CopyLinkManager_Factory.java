/*
 * Creates CopyLinkManager objects from an Android Activity, a gallery snack viewer, an inner
 * analytics sink and a tracking value provider. get() resolves the four providers and passes the
 * values to newInstance, which constructs the manager. create() and the constructor do nothing but
 * store the providers.
 */
package mobi.garlavel.social.share.actions.copy;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyLinkManager_Factory implements Factory<CopyLinkManager> {
  /**
   * The activity arrives through a provider like every other dependency, so each manager gets the
   * Activity the provider returns at the time get() is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<NewGallerySnackViewer> newGallerySnackViewerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  public CopyLinkManager_Factory(Provider<Activity> activityProvider,
      Provider<NewGallerySnackViewer> newGallerySnackViewerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.activityProvider = activityProvider;
    this.newGallerySnackViewerProvider = newGallerySnackViewerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public CopyLinkManager get() {
    // Resolution runs in a fixed order: activity, snack viewer, analytics, then tracking. Every
    // call produces a new manager, even when the provider returns the same Activity object each
    // time.
    return newInstance(activityProvider.get(), newGallerySnackViewerProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get());
  }

  public static CopyLinkManager_Factory create(Provider<Activity> activityProvider,
      Provider<NewGallerySnackViewer> newGallerySnackViewerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new CopyLinkManager_Factory(activityProvider, newGallerySnackViewerProvider, innerAnalyticProvider, trackingValueProvider);
  }

  public static CopyLinkManager newInstance(Activity activity,
      NewGallerySnackViewer newGallerySnackViewer, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider) {
    return new CopyLinkManager(activity, newGallerySnackViewer, innerAnalytic, trackingValueProvider);
  }
}
