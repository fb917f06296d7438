/*
 * Produces the StudioCropContentPresenter through StudioEditingModule's provide method, using the
 * fragment and Lazy gif, image and video crop presenters. The fragment is fetched immediately. The
 * media-specific crop presenters are built only when the module calls get on their wrappers, and
 * the result is checked for null before it is returned.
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

import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioGifCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioImageCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioVideoCropPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioEditingModule_ProvideStudioCropContentPresenterFactory implements Factory<StudioCropContentPresenter> {
  /**
   * The module whose provide method receives the fragment and the three Lazy crop presenters.
   */
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioGifCropPresenter> gifCropPresenterProvider;

  private final Provider<StudioImageCropPresenter> imageCropPresenterProvider;

  private final Provider<StudioVideoCropPresenter> videoCropPresenterProvider;

  public StudioEditingModule_ProvideStudioCropContentPresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioGifCropPresenter> gifCropPresenterProvider,
      Provider<StudioImageCropPresenter> imageCropPresenterProvider,
      Provider<StudioVideoCropPresenter> videoCropPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.gifCropPresenterProvider = gifCropPresenterProvider;
    this.imageCropPresenterProvider = imageCropPresenterProvider;
    this.videoCropPresenterProvider = videoCropPresenterProvider;
  }

  /**
   * New DoubleCheck Lazy objects are created for each call, so each crop presenter provider is
   * called at most once per returned presenter. A second get() can call it again unless that
   * provider caches its own result.
   */
  @Override
  public StudioCropContentPresenter get() {
    return provideStudioCropContentPresenter(module, fragmentProvider.get(), DoubleCheck.lazy(gifCropPresenterProvider), DoubleCheck.lazy(imageCropPresenterProvider), DoubleCheck.lazy(videoCropPresenterProvider));
  }

  public static StudioEditingModule_ProvideStudioCropContentPresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioGifCropPresenter> gifCropPresenterProvider,
      Provider<StudioImageCropPresenter> imageCropPresenterProvider,
      Provider<StudioVideoCropPresenter> videoCropPresenterProvider) {
    return new StudioEditingModule_ProvideStudioCropContentPresenterFactory(module, fragmentProvider, gifCropPresenterProvider, imageCropPresenterProvider, videoCropPresenterProvider);
  }

  /**
   * Static form for callers with the fragment and Lazy values already in hand. A null result from
   * the module raises a NullPointerException.
   */
  public static StudioCropContentPresenter provideStudioCropContentPresenter(
      StudioEditingModule instance, Fragment fragment,
      Lazy<StudioGifCropPresenter> gifCropPresenter,
      Lazy<StudioImageCropPresenter> imageCropPresenter,
      Lazy<StudioVideoCropPresenter> videoCropPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCropContentPresenter(fragment, gifCropPresenter, imageCropPresenter, videoCropPresenter));
  }
}
