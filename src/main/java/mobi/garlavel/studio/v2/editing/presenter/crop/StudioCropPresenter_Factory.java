/*
 * Builds StudioCropPresenter instances from four stored providers. get() resolves the crop content
 * presenter and both crop state controllers at once and wraps only the crop view model provider in
 * a lazy. It then passes the four values in constructor order to newInstance(), which constructs
 * the presenter, so each get() yields a new presenter.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioCropPresenter_Factory implements Factory<StudioCropPresenter> {
    private final Provider<StudioCropContentPresenter> contentPresenterProvider;
    private final Provider<StudioCropViewModel> cropViewModelProvider;
    private final Provider<GifCropStateController> gifCropStateControllerProvider;
    private final Provider<PreCroppingStateController> preCroppingStateControllerProvider;

    public StudioCropPresenter_Factory(
            Provider<StudioCropContentPresenter> contentPresenterProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GifCropStateController> gifCropStateControllerProvider,
            Provider<PreCroppingStateController> preCroppingStateControllerProvider) {
        this.contentPresenterProvider = contentPresenterProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.gifCropStateControllerProvider = gifCropStateControllerProvider;
        this.preCroppingStateControllerProvider = preCroppingStateControllerProvider;
    }

    @Override
    public StudioCropPresenter get() {
        // The content presenter and both controllers are fetched now, left to right, so a failure
        // in any of them stops get() before the crop presenter is built. The crop view model waits
        // until the presenter's first Lazy.get(), and that first result is cached for every later
        // read.
        return newInstance(contentPresenterProvider.get(),
                DoubleCheck.lazy(cropViewModelProvider),
                gifCropStateControllerProvider.get(),
                preCroppingStateControllerProvider.get());
    }

    /**
     * Only stores the four providers in the same order; nothing is resolved until get() is called
     * on the returned factory.
     */
    public static StudioCropPresenter_Factory create(
            Provider<StudioCropContentPresenter> contentPresenterProvider,
            Provider<StudioCropViewModel> cropViewModelProvider,
            Provider<GifCropStateController> gifCropStateControllerProvider,
            Provider<PreCroppingStateController> preCroppingStateControllerProvider) {
        return new StudioCropPresenter_Factory(contentPresenterProvider,
                cropViewModelProvider,
                gifCropStateControllerProvider,
                preCroppingStateControllerProvider);
    }

    /**
     * Lets a caller that already holds the content presenter and controllers build the presenter
     * directly, while still handing over the crop view model as a deferred Lazy.
     */
    public static StudioCropPresenter newInstance(StudioCropContentPresenter contentPresenter,
            Lazy<StudioCropViewModel> cropViewModel, GifCropStateController gifCropStateController,
            PreCroppingStateController preCroppingStateController) {
        return new StudioCropPresenter(contentPresenter, cropViewModel, gifCropStateController, preCroppingStateController);
    }
}
