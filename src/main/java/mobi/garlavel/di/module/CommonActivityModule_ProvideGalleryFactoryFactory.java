/*
 * Supplies a GalleryFactory from CommonActivityModule.INSTANCE with no inputs, with the result
 * null-checked by Preconditions.checkNotNullFromProvides. The factory holds no state, so create()
 * hands out one shared instance.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery.GalleryFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class CommonActivityModule_ProvideGalleryFactoryFactory implements Factory<GalleryFactory> {
    @Override
    public GalleryFactory get() {
        return provideGalleryFactory();
    }

    public static CommonActivityModule_ProvideGalleryFactoryFactory create() {
        return CommonActivityModule_ProvideGalleryFactoryFactory.InstanceHolder.INSTANCE;
    }

    public static GalleryFactory provideGalleryFactory() {
        return Preconditions.checkNotNullFromProvides(CommonActivityModule.INSTANCE.provideGalleryFactory());
    }

    /**
     * The holder class is initialized only when INSTANCE is first read, so the shared factory is
     * built lazily and once. JVM class initialization guards concurrent first callers.
     */
    private static final class InstanceHolder {
        static final CommonActivityModule_ProvideGalleryFactoryFactory INSTANCE = new CommonActivityModule_ProvideGalleryFactoryFactory();
    }
}
