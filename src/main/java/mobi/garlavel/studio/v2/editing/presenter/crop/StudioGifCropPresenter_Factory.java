/*
 * Builds StudioGifCropPresenter instances from four stored providers. get() wraps the gif source
 * view model and crop view model providers in lazies, and fetches the gif crop state controller
 * and the app features helper immediately. It passes them in constructor order to newInstance(),
 * which constructs the presenter. Each get() returns a new presenter, and each lazy view model is
 * requested from its provider only on first read, then reused.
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
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioGifCropPresenter_Factory implements Factory<StudioGifCropPresenter> {
    /**
     * Typed with GifSource, so only the gif binding of the source view model fits here; the image
     * and video crop factories take their own source types.
     */
    private final Provider<StudioSourceViewModel<GifSource>> gifSourceViewModelProvider;
    private final Provider<StudioCropViewModel> cropViewModelProvider;
    private final Provider<GifCropStateController> gifCropStateControllerProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public StudioGifCropPresenter_Factory(
            Provider<StudioSourceViewModel<GifSource>> gifSourceViewModelProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GifCropStateController> gifCropStateControllerProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.gifSourceViewModelProvider = gifSourceViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.gifCropStateControllerProvider = gifCropStateControllerProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    @Override
    public StudioGifCropPresenter get() {
        // The two lazies call their providers at most once each, on first use. The controller and
        // features helper are resolved during this call, so an exception from either aborts get()
        // before the presenter is created.
        return newInstance(DoubleCheck.lazy(gifSourceViewModelProvider),
                DoubleCheck.lazy(cropViewModelProvider),
                gifCropStateControllerProvider.get(),
                featuresHelperProvider.get());
    }

    /**
     * Forwards the providers unchanged to the constructor and resolves nothing.
     */
    public static StudioGifCropPresenter_Factory create(
            Provider<StudioSourceViewModel<GifSource>> gifSourceViewModelProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GifCropStateController> gifCropStateControllerProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new StudioGifCropPresenter_Factory(gifSourceViewModelProvider,
                cropViewModelProvider,
                gifCropStateControllerProvider,
                featuresHelperProvider);
    }

    /**
     * Takes resolved collaborators and the two view models as Lazy values, building the presenter
     * without touching any provider.
     */
    public static StudioGifCropPresenter newInstance(
            Lazy<StudioSourceViewModel<GifSource>> gifSourceViewModel,
            Lazy<StudioCropViewModel> cropViewModel,
            GifCropStateController gifCropStateController,
            GarlaVelAppFeaturesHelper featuresHelper) {
        return new StudioGifCropPresenter(gifSourceViewModel, cropViewModel, gifCropStateController, featuresHelper);
    }
}
