/*
 * Creates TopFragmentsController objects from a fragment manager, a TrackingValueProvider and a
 * GalleryTagListener. Each is pulled from its Provider on every get() call and forwarded through
 * newInstance to the constructor.
 */
package mobi.garlavel.gallery_new.slidingpanels;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.tag.GalleryTagListener;

/**
 * Like the comments panel factory, this one is tagged with GalleryScope and a javax.inject.Named
 * qualifier. Even so, get() itself keeps no instance, so no controller is reused inside this
 * class.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopFragmentsController_Factory implements Factory<TopFragmentsController> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryTagListener> tagListenerProvider;

  public TopFragmentsController_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryTagListener> tagListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.tagListenerProvider = tagListenerProvider;
  }

  @Override
  public TopFragmentsController get() {
    // Resolves the three providers left to right and builds a new controller on each call.
    return newInstance(fragmentManagerProvider.get(), trackingValueProvider.get(), tagListenerProvider.get());
  }

  public static TopFragmentsController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryTagListener> tagListenerProvider) {
    return new TopFragmentsController_Factory(fragmentManagerProvider, trackingValueProvider, tagListenerProvider);
  }

  // Direct construction path that skips the providers and passes its arguments through unchecked.
  public static TopFragmentsController newInstance(FragmentManager fragmentManager,
      TrackingValueProvider trackingValueProvider, GalleryTagListener tagListener) {
    return new TopFragmentsController(fragmentManager, trackingValueProvider, tagListener);
  }
}
