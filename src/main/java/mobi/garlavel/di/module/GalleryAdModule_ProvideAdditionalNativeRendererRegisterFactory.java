/*
 * Supplies the additional native renderer register straight from the gallery ad module, which
 * takes no other dependencies. Each get() calls the module again and throws a NullPointerException
 * with a fixed message if it returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

public final class GalleryAdModule_ProvideAdditionalNativeRendererRegisterFactory implements Factory<IAdditionalNativeRendererRegister> {
    /**
     * The module is this factory's only state; there are no dependency providers to resolve.
     */
    public final GalleryAdModule galleryAdModule;

    public GalleryAdModule_ProvideAdditionalNativeRendererRegisterFactory(GalleryAdModule galleryAdModule) {
        this.galleryAdModule = galleryAdModule;
    }

    @Override
    public IAdditionalNativeRendererRegister get() {
        return provideAdditionalNativeRendererRegister(galleryAdModule);
    }

    public static GalleryAdModule_ProvideAdditionalNativeRendererRegisterFactory create(GalleryAdModule galleryAdModule) {
        return new GalleryAdModule_ProvideAdditionalNativeRendererRegisterFactory(galleryAdModule);
    }

    /**
     * This is also usable without a factory instance when a module is already at hand.
     */
    public static IAdditionalNativeRendererRegister provideAdditionalNativeRendererRegister(GalleryAdModule instance) {
        return Preconditions.checkNotNull(instance.provideAdditionalNativeRendererRegister(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
