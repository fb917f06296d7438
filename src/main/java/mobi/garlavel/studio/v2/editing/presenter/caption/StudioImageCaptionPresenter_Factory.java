/*
 * Builds image caption presenters from the image source view model and the caption view model.
 * Both are passed as Lazy wrappers, so get() resolves neither. Each view model is fetched only
 * when the presenter first reads it and is then cached for that presenter.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioImageCaptionPresenter_Factory implements Factory<StudioImageCaptionPresenter> {
  /**
   * Typed to ImageSource, so this factory cannot be wired with the GIF source view model.
   */
  private final Provider<StudioSourceViewModel<ImageSource>> sourceViewModelProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  public StudioImageCaptionPresenter_Factory(Provider<StudioSourceViewModel<ImageSource>> sourceViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider) {
    this.sourceViewModelProvider = sourceViewModelProvider;
    this.captionViewModelProvider = captionViewModelProvider;
  }

  @Override
  public StudioImageCaptionPresenter get() {
    // Each call makes two new wrappers and a new presenter, so the cache belongs to each
    // presenter, not to the factory.
    return newInstance(DoubleCheck.lazy(sourceViewModelProvider), DoubleCheck.lazy(captionViewModelProvider));
  }

  public static StudioImageCaptionPresenter_Factory create(
      Provider<StudioSourceViewModel<ImageSource>> sourceViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider) {
    return new StudioImageCaptionPresenter_Factory(sourceViewModelProvider, captionViewModelProvider);
  }

  public static StudioImageCaptionPresenter newInstance(
      Lazy<StudioSourceViewModel<ImageSource>> sourceViewModel, Lazy<StudioCaptionViewModel> captionViewModel) {
    return new StudioImageCaptionPresenter(sourceViewModel, captionViewModel);
  }
}
