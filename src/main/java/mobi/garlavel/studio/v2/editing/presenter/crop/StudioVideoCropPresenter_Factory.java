/*
 * Builds StudioVideoCropPresenter instances from three stored providers. get() wraps the video
 * source view model and crop view model providers in lazies and fetches the app features helper
 * immediately. It hands all three in constructor order to newInstance(), which constructs the
 * presenter, so each get() gives a new presenter. Its shape matches the image crop factory, with
 * VideoSource in place of ImageSource.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioVideoCropPresenter_Factory implements Factory<StudioVideoCropPresenter> {
    /**
     * Typed with VideoSource, the same source view model type that the video content presenter
     * factory takes.
     */
    private final Provider<StudioSourceViewModel<VideoSource>> videoSourceViewModelProvider;
    private final Provider<StudioCropViewModel> cropViewModelProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public StudioVideoCropPresenter_Factory(
            Provider<StudioSourceViewModel<VideoSource>> videoSourceViewModelProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.videoSourceViewModelProvider = videoSourceViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    @Override
    public StudioVideoCropPresenter get() {
        // Each lazy calls its provider only on first Lazy.get() and reuses the result. The helper
        // is resolved during this call, so an exception from it stops get() before construction.
        return newInstance(DoubleCheck.lazy(videoSourceViewModelProvider),
                DoubleCheck.lazy(cropViewModelProvider),
                featuresHelperProvider.get());
    }

    /**
     * Stores the providers unchanged; nothing is resolved until get().
     */
    public static StudioVideoCropPresenter_Factory create(
            Provider<StudioSourceViewModel<VideoSource>> videoSourceViewModelProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new StudioVideoCropPresenter_Factory(videoSourceViewModelProvider,
                cropViewModelProvider,
                featuresHelperProvider);
    }

    /**
     * Constructs the presenter from a resolved helper and two Lazy view models without going
     * through any provider.
     */
    public static StudioVideoCropPresenter newInstance(
            Lazy<StudioSourceViewModel<VideoSource>> videoSourceViewModel,
            Lazy<StudioCropViewModel> cropViewModel, GarlaVelAppFeaturesHelper featuresHelper) {
        return new StudioVideoCropPresenter(videoSourceViewModel, cropViewModel, featuresHelper);
    }
}
