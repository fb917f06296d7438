/*
 * Builds StudioImageCropPresenter instances from three stored providers. get() wraps the image
 * source view model and crop view model providers in lazies and fetches the app features helper
 * immediately. It passes all three in constructor order to newInstance(), which constructs the
 * presenter, and each get() returns a new one. Unlike the gif crop factory, no crop state
 * controller is involved.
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
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioImageCropPresenter_Factory implements Factory<StudioImageCropPresenter> {
    /**
     * Typed with ImageSource, so the image binding of the source view model is the one expected
     * here.
     */
    private final Provider<StudioSourceViewModel<ImageSource>> imageSourceViewModelProvider;
    private final Provider<StudioCropViewModel> cropViewModelProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public StudioImageCropPresenter_Factory(
            Provider<StudioSourceViewModel<ImageSource>> imageSourceViewModelProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.imageSourceViewModelProvider = imageSourceViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    @Override
    public StudioImageCropPresenter get() {
        // Each lazy calls its provider only on the presenter's first Lazy.get() and caches that
        // result. The features helper is fetched now, so an exception from it fails this get().
        return newInstance(DoubleCheck.lazy(imageSourceViewModelProvider),
                DoubleCheck.lazy(cropViewModelProvider),
                featuresHelperProvider.get());
    }

    /**
     * Only stores the providers in the same order; resolution waits for get().
     */
    public static StudioImageCropPresenter_Factory create(
            Provider<StudioSourceViewModel<ImageSource>> imageSourceViewModelProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new StudioImageCropPresenter_Factory(imageSourceViewModelProvider,
                cropViewModelProvider,
                featuresHelperProvider);
    }

    /**
     * Builds the presenter from a resolved helper and two Lazy view models, skipping the
     * providers.
     */
    public static StudioImageCropPresenter newInstance(
            Lazy<StudioSourceViewModel<ImageSource>> imageSourceViewModel,
            Lazy<StudioCropViewModel> cropViewModel, GarlaVelAppFeaturesHelper featuresHelper) {
        return new StudioImageCropPresenter(imageSourceViewModel, cropViewModel, featuresHelper);
    }
}
