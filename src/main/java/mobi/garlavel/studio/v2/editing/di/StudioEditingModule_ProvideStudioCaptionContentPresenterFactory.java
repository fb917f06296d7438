/*
 * Produces the StudioCaptionContentPresenter by calling StudioEditingModule's provide method with
 * the fragment and three media-specific caption presenters. The fragment is fetched at once. The
 * gif, image and video presenters are passed as Lazy wrappers, so each is built only if the
 * module's method calls get on its wrapper. The result is checked for null before it is returned.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioGifCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioImageCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioVideoCaptionPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioEditingModule_ProvideStudioCaptionContentPresenterFactory implements Factory<StudioCaptionContentPresenter> {
  /**
   * The module whose provide method is invoked, held for the whole life of the factory.
   */
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioGifCaptionPresenter> gifCaptionPresenterProvider;

  private final Provider<StudioImageCaptionPresenter> imageCaptionPresenterProvider;

  private final Provider<StudioVideoCaptionPresenter> videoCaptionPresenterProvider;

  public StudioEditingModule_ProvideStudioCaptionContentPresenterFactory(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioGifCaptionPresenter> gifCaptionPresenterProvider,
      Provider<StudioImageCaptionPresenter> imageCaptionPresenterProvider,
      Provider<StudioVideoCaptionPresenter> videoCaptionPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.gifCaptionPresenterProvider = gifCaptionPresenterProvider;
    this.imageCaptionPresenterProvider = imageCaptionPresenterProvider;
    this.videoCaptionPresenterProvider = videoCaptionPresenterProvider;
  }

  /**
   * Each call wraps the providers in new DoubleCheck Lazy objects, so the memoization covers only
   * the presenter built by this call. For example, two get() calls that both use the gif presenter
   * lead to two gifCaptionPresenterProvider.get() calls, unless that provider caches its own
   * result.
   */
  @Override
  public StudioCaptionContentPresenter get() {
    return provideStudioCaptionContentPresenter(module, fragmentProvider.get(), DoubleCheck.lazy(gifCaptionPresenterProvider), DoubleCheck.lazy(imageCaptionPresenterProvider), DoubleCheck.lazy(videoCaptionPresenterProvider));
  }

  public static StudioEditingModule_ProvideStudioCaptionContentPresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioGifCaptionPresenter> gifCaptionPresenterProvider,
      Provider<StudioImageCaptionPresenter> imageCaptionPresenterProvider,
      Provider<StudioVideoCaptionPresenter> videoCaptionPresenterProvider) {
    return new StudioEditingModule_ProvideStudioCaptionContentPresenterFactory(module, fragmentProvider, gifCaptionPresenterProvider, imageCaptionPresenterProvider, videoCaptionPresenterProvider);
  }

  /**
   * Static form for callers that already hold the fragment and the Lazy values.
   * checkNotNullFromProvides throws a NullPointerException when the module returns null.
   */
  public static StudioCaptionContentPresenter provideStudioCaptionContentPresenter(
      StudioEditingModule instance, Fragment fragment,
      Lazy<StudioGifCaptionPresenter> gifCaptionPresenter,
      Lazy<StudioImageCaptionPresenter> imageCaptionPresenter,
      Lazy<StudioVideoCaptionPresenter> videoCaptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCaptionContentPresenter(fragment, gifCaptionPresenter, imageCaptionPresenter, videoCaptionPresenter));
  }
}
