/*
 * Dagger factory that builds GalleryLottieAnimator through NewGalleryModule, feeding it a
 * GalleryLottieAnimationPresenter. The presenter is fetched eagerly from its provider each time
 * get() runs, so every animator request also means a presenter lookup. Whether that lookup returns
 * a shared presenter depends on how the presenter provider itself is bound.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryLottieAnimatorFactory implements Factory<GalleryLottieAnimator> {
  private final NewGalleryModule module;

  private final Provider<GalleryLottieAnimationPresenter> presenterProvider;

  public NewGalleryModule_ProvideGalleryLottieAnimatorFactory(NewGalleryModule module,
      Provider<GalleryLottieAnimationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GalleryLottieAnimator get() {
    return provideGalleryLottieAnimator(module, presenterProvider.get());
  }

  public static NewGalleryModule_ProvideGalleryLottieAnimatorFactory create(
      NewGalleryModule module,
      Provider<GalleryLottieAnimationPresenter> presenterProvider) {
    return new NewGalleryModule_ProvideGalleryLottieAnimatorFactory(module, presenterProvider);
  }

  /**
   * Static variant for callers that already hold a resolved presenter; it forwards to the module
   * and rejects a null animator with NullPointerException.
   */
  public static GalleryLottieAnimator provideGalleryLottieAnimator(NewGalleryModule instance,
      GalleryLottieAnimationPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryLottieAnimator(presenter));
  }
}
