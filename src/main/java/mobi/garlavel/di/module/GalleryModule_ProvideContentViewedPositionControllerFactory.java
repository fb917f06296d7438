/*
 * Supplies a ContentViewedPositionController through GalleryModule, passing the
 * RealContentViewedPositionController as a Lazy and the GarlaVelAppExperimentsHelper as a resolved
 * instance. The helper is built on every get(). The real controller is built only if something
 * asks the Lazy for it. The static method returns the module's choice after a null check.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.RealContentViewedPositionController;

@DaggerGenerated
public final class GalleryModule_ProvideContentViewedPositionControllerFactory implements Factory<ContentViewedPositionController> {
    private final GalleryModule module;
    private final Provider<RealContentViewedPositionController> realControllerProvider;
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public GalleryModule_ProvideContentViewedPositionControllerFactory(GalleryModule module, Provider<RealContentViewedPositionController> realControllerProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.module = module;
        this.realControllerProvider = realControllerProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    public static GalleryModule_ProvideContentViewedPositionControllerFactory create(GalleryModule module, Provider<RealContentViewedPositionController> realControllerProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new GalleryModule_ProvideContentViewedPositionControllerFactory(module, realControllerProvider, experimentsHelperProvider);
    }

    /**
     * A null from the module raises a NullPointerException here rather than reaching the injected
     * field.
     */
    public static ContentViewedPositionController provideContentViewedPositionController(GalleryModule module, Lazy<RealContentViewedPositionController> realController, GarlaVelAppExperimentsHelper experimentsHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideContentViewedPositionController(realController, experimentsHelper));
    }

    @Override
    public ContentViewedPositionController get() {
        // DoubleCheck.lazy makes a new caching wrapper on each call. The first Lazy.get() resolves
        // the real controller and later calls reuse it.
        return provideContentViewedPositionController(module, DoubleCheck.lazy(realControllerProvider), experimentsHelperProvider.get());
    }
}
