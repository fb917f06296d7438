/*
 * Builds GIF caption presenters from three dependencies: the GIF source view model, the caption
 * view model and the crop view model. All three are handed over as Lazy wrappers, so get() calls
 * none of the providers. Each provider is called only when the presenter first reads the matching
 * Lazy, and its result is kept from then on.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.GifSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioGifCaptionPresenter_Factory implements Factory<StudioGifCaptionPresenter> {
  private final Provider<StudioSourceViewModel<GifSource>> sourceViewModelProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  private final Provider<StudioCropViewModel> cropViewModelProvider;

  public StudioGifCaptionPresenter_Factory(
      Provider<StudioSourceViewModel<GifSource>> sourceViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider) {
    this.sourceViewModelProvider = sourceViewModelProvider;
    this.captionViewModelProvider = captionViewModelProvider;
    this.cropViewModelProvider = cropViewModelProvider;
  }

  @Override
  public StudioGifCaptionPresenter get() {
    // New DoubleCheck wrappers are made for every presenter, so two presenters never share a Lazy
    // cache. They may still receive the same view model if the provider itself returns one.
    return newInstance(DoubleCheck.lazy(sourceViewModelProvider), DoubleCheck.lazy(captionViewModelProvider), DoubleCheck.lazy(cropViewModelProvider));
  }

  public static StudioGifCaptionPresenter_Factory create(
      Provider<StudioSourceViewModel<GifSource>> sourceViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider) {
    // Returns a new factory on each call; a caller that wants one shared factory has to keep the
    // result.
    return new StudioGifCaptionPresenter_Factory(sourceViewModelProvider, captionViewModelProvider, cropViewModelProvider);
  }

  /**
   * Builds the presenter from Lazy values the caller already holds, bypassing the stored
   * providers; the parameter order is source, caption, crop.
   */
  public static StudioGifCaptionPresenter newInstance(
      Lazy<StudioSourceViewModel<GifSource>> sourceViewModel, Lazy<StudioCaptionViewModel> captionViewModel,
      Lazy<StudioCropViewModel> cropViewModel) {
    return new StudioGifCaptionPresenter(sourceViewModel, captionViewModel, cropViewModel);
  }
}
