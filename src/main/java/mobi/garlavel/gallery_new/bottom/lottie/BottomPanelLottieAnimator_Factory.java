/*
 * Supplies BottomPanelLottieAnimator objects to Dagger by wrapping a GalleryLottieAnimator taken
 * from its provider. The scope metadata names GalleryScope, yet get() itself constructs a new
 * animator on every call, so any reuse within that scope depends on how the component wraps this
 * factory.
 */
package mobi.garlavel.gallery_new.bottom.lottie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class BottomPanelLottieAnimator_Factory implements Factory<BottomPanelLottieAnimator> {
  private final Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider;

  public BottomPanelLottieAnimator_Factory(
      Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider) {
    this.galleryLottieAnimatorProvider = galleryLottieAnimatorProvider;
  }

  @Override
  public BottomPanelLottieAnimator get() {
    // The GalleryLottieAnimator is fetched when get() runs, not when the factory is created.
    return newInstance(galleryLottieAnimatorProvider.get());
  }

  public static BottomPanelLottieAnimator_Factory create(
      Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider) {
    return new BottomPanelLottieAnimator_Factory(galleryLottieAnimatorProvider);
  }

  public static BottomPanelLottieAnimator newInstance(GalleryLottieAnimator galleryLottieAnimator) {
    return new BottomPanelLottieAnimator(galleryLottieAnimator);
  }
}
