/*
 * Supplies a ContentViewedTimeController via GalleryModule, which receives the
 * ContentViewedTimeControllerImpl behind a Lazy and the GarlaVelAppExperimentsHelper already
 * resolved. On each get() the helper's provider runs and a fresh Lazy wraps the impl's provider.
 * The static method then passes both to the module and null-checks what comes back.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeControllerImpl;

@DaggerGenerated
public final class GalleryModule_ProvideContentViewedTimeControllerFactory implements Factory<ContentViewedTimeController> {
    private final GalleryModule module;
    private final Provider<ContentViewedTimeControllerImpl> controllerImplProvider;
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public GalleryModule_ProvideContentViewedTimeControllerFactory(GalleryModule module, Provider<ContentViewedTimeControllerImpl> controllerImplProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.module = module;
        this.controllerImplProvider = controllerImplProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    public static GalleryModule_ProvideContentViewedTimeControllerFactory create(GalleryModule module, Provider<ContentViewedTimeControllerImpl> controllerImplProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new GalleryModule_ProvideContentViewedTimeControllerFactory(module, controllerImplProvider, experimentsHelperProvider);
    }

    /**
     * This method never resolves the impl itself; only a get() on the Lazy, made by the module or
     * by what it returns, triggers the impl's provider.
     */
    public static ContentViewedTimeController provideContentViewedTimeController(GalleryModule module, Lazy<ContentViewedTimeControllerImpl> controllerImpl, GarlaVelAppExperimentsHelper experimentsHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideContentViewedTimeController(controllerImpl, experimentsHelper));
    }

    @Override
    public ContentViewedTimeController get() {
        // Java evaluates the arguments left to right, so the Lazy wrapper is created before the
        // helper is resolved. Creating the wrapper resolves nothing.
        return provideContentViewedTimeController(module, DoubleCheck.lazy(controllerImplProvider), experimentsHelperProvider.get());
    }
}
