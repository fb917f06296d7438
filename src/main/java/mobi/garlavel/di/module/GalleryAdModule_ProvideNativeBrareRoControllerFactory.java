/*
 * Supplies an INativeBrareRoController for Dagger by resolving a NativeBrareRoControllerV3 from
 * its provider and handing it to GalleryAdModule.provideNativeBrareRoController. get() is the path
 * through the factory instance. The static method does the same step for callers that already hold
 * both the module and the controller.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.controllers.INativeBrareRoController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3;

/**
 * Binds INativeBrareRoController to whatever GalleryAdModule returns for a
 * NativeBrareRoControllerV3. The factory caches nothing, so every get() asks the module
 * again.
 */
@DaggerGenerated
public final class GalleryAdModule_ProvideNativeBrareRoControllerFactory implements Factory<INativeBrareRoController> {
    private final GalleryAdModule module;
    private final Provider<NativeBrareRoControllerV3> nativeBrareRoControllerProvider;

    public GalleryAdModule_ProvideNativeBrareRoControllerFactory(GalleryAdModule module, Provider<NativeBrareRoControllerV3> nativeBrareRoControllerProvider) {
        this.module = module;
        this.nativeBrareRoControllerProvider = nativeBrareRoControllerProvider;
    }

    public static GalleryAdModule_ProvideNativeBrareRoControllerFactory create(GalleryAdModule module, Provider<NativeBrareRoControllerV3> nativeBrareRoControllerProvider) {
        return new GalleryAdModule_ProvideNativeBrareRoControllerFactory(module, nativeBrareRoControllerProvider);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
     * null, so a null never reaches an injection site. Otherwise the module's result is returned
     * unchanged.
     */
    public static INativeBrareRoController provideNativeBrareRoController(GalleryAdModule module, NativeBrareRoControllerV3 nativeBrareRoController) {
        return Preconditions.checkNotNullFromProvides(module.provideNativeBrareRoController(nativeBrareRoController));
    }

    @Override
    public INativeBrareRoController get() {
        // The V3 controller is pulled from its provider on each call, before the module method
        // runs.
        return provideNativeBrareRoController(module, nativeBrareRoControllerProvider.get());
    }
}
