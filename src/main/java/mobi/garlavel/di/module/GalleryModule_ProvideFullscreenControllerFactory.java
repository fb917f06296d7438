/*
 * Supplies the fullscreen controller by resolving the overlay controller and passing it to the
 * gallery module's provider method. The module's null return is turned into a NullPointerException
 * with a fixed message.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.fullscreen.IFullscreenController;

public final class GalleryModule_ProvideFullscreenControllerFactory implements Factory<IFullscreenController> {
    public final GalleryModule galleryModule;
    public final Provider<OverlayController> overlayControllerProvider;

    public GalleryModule_ProvideFullscreenControllerFactory(GalleryModule galleryModule, Provider<OverlayController> overlayControllerProvider) {
        this.galleryModule = galleryModule;
        this.overlayControllerProvider = overlayControllerProvider;
    }

    @Override
    public IFullscreenController get() {
        // The overlay controller is fetched eagerly on every call, before the module builds the
        // fullscreen controller.
        return provideFullscreenController(galleryModule, overlayControllerProvider.get());
    }

    public static GalleryModule_ProvideFullscreenControllerFactory create(GalleryModule galleryModule, Provider<OverlayController> overlayControllerProvider) {
        return new GalleryModule_ProvideFullscreenControllerFactory(galleryModule, overlayControllerProvider);
    }

    /**
     * The static form takes an already-resolved overlay controller and applies the same non-null
     * rule.
     */
    public static IFullscreenController provideFullscreenController(GalleryModule instance, OverlayController overlayController) {
        return Preconditions.checkNotNull(instance.provideFullscreenController(overlayController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
