/*
 * Builds StudioEditingControlsPresenter objects, giving the two view models as Lazy wrappers and
 * the restrictions controller as a resolved value. get() wraps the crop and caption providers with
 * DoubleCheck.lazy and fetches the restrictions controller immediately. It then passes all three
 * to newInstance, which calls the constructor.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingControlsPresenter_Factory implements Factory<StudioEditingControlsPresenter> {
  // The factory never calls the view-model providers itself; they run only when the presenter
  // first reads the matching Lazy.
  private final Provider<StudioCropViewModel> cropViewModelProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  public StudioEditingControlsPresenter_Factory(
      Provider<StudioCropViewModel> cropViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    this.cropViewModelProvider = cropViewModelProvider;
    this.captionViewModelProvider = captionViewModelProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
  }

  // Each call creates a new presenter with new Lazy wrappers. The first Lazy.get() calls the
  // provider and later calls return the stored view model, so that cache belongs to one presenter
  // unless the provider itself returns a shared object.
  @Override
  public StudioEditingControlsPresenter get() {
    return newInstance(DoubleCheck.lazy(cropViewModelProvider), DoubleCheck.lazy(captionViewModelProvider), restrictionsControllerProvider.get());
  }

  public static StudioEditingControlsPresenter_Factory create(
      Provider<StudioCropViewModel> cropViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    return new StudioEditingControlsPresenter_Factory(cropViewModelProvider, captionViewModelProvider, restrictionsControllerProvider);
  }

  public static StudioEditingControlsPresenter newInstance(Lazy<StudioCropViewModel> cropViewModel,
      Lazy<StudioCaptionViewModel> captionViewModel,
      StudioRestrictionsController restrictionsController) {
    return new StudioEditingControlsPresenter(cropViewModel, captionViewModel, restrictionsController);
  }
}
