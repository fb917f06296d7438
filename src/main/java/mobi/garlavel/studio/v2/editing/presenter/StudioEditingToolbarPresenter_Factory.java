/*
 * Supplies StudioEditingToolbarPresenter objects. get() wraps the crop and caption view-model
 * providers in DoubleCheck.lazy, resolves the back-interactions object at once, and passes the
 * three to newInstance, which runs the constructor. create() builds the factory from providers,
 * and newInstance accepts values that were already obtained.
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
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingToolbarPresenter_Factory implements Factory<StudioEditingToolbarPresenter> {
  // This provider is invoked only through the Lazy built in get(), at the presenter's first read
  // of the crop view model, not when the presenter is created.
  private final Provider<StudioCropViewModel> cropViewModelProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  private final Provider<StudioBackInteractions> backInteractionsProvider;

  public StudioEditingToolbarPresenter_Factory(Provider<StudioCropViewModel> cropViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioBackInteractions> backInteractionsProvider) {
    this.cropViewModelProvider = cropViewModelProvider;
    this.captionViewModelProvider = captionViewModelProvider;
    this.backInteractionsProvider = backInteractionsProvider;
  }

  // Only the back-interactions provider is queried during this call. Every call returns a new
  // presenter with its own Lazy wrappers, and each wrapper caches one view model after first use.
  @Override
  public StudioEditingToolbarPresenter get() {
    return newInstance(DoubleCheck.lazy(cropViewModelProvider), DoubleCheck.lazy(captionViewModelProvider), backInteractionsProvider.get());
  }

  public static StudioEditingToolbarPresenter_Factory create(
      Provider<StudioCropViewModel> cropViewModelProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioBackInteractions> backInteractionsProvider) {
    return new StudioEditingToolbarPresenter_Factory(cropViewModelProvider, captionViewModelProvider, backInteractionsProvider);
  }

  public static StudioEditingToolbarPresenter newInstance(Lazy<StudioCropViewModel> cropViewModel,
      Lazy<StudioCaptionViewModel> captionViewModel, StudioBackInteractions backInteractions) {
    return new StudioEditingToolbarPresenter(cropViewModel, captionViewModel, backInteractions);
  }
}
