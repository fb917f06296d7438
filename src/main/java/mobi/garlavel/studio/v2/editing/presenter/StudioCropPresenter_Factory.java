/*
 * Creates StudioCropPresenter with the source and crop view models both wrapped as Lazy. get()
 * itself never calls either provider; each view model is resolved on the presenter's first access
 * and then reused.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

public final class StudioCropPresenter_Factory implements Factory<StudioCropPresenter> {
    public final Provider<StudioSourceViewModel> sourceViewModelProvider;

    public final Provider<StudioCropViewModel> cropViewModelProvider;

    public StudioCropPresenter_Factory(Provider<StudioSourceViewModel> sourceViewModelProvider,
                                       Provider<StudioCropViewModel> cropViewModelProvider) {
        this.sourceViewModelProvider = sourceViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
    }

    public static StudioCropPresenter_Factory create(Provider<StudioSourceViewModel> sourceViewModelProvider,
                                                     Provider<StudioCropViewModel> cropViewModelProvider) {
        return new StudioCropPresenter_Factory(sourceViewModelProvider, cropViewModelProvider);
    }

    public static StudioCropPresenter newInstance(Lazy<StudioSourceViewModel> sourceViewModel,
                                                  Lazy<StudioCropViewModel> cropViewModel) {
        return new StudioCropPresenter(sourceViewModel, cropViewModel);
    }

    @Override
    public StudioCropPresenter get() {
        // Each get() makes fresh Lazy wrappers, and the providers are not touched until the
        // presenter calls get() on them. A failing provider therefore surfaces at first use, not
        // when the presenter is constructed.
        return newInstance(DoubleCheck.lazy(sourceViewModelProvider), DoubleCheck.lazy(cropViewModelProvider));
    }
}
