/*
 * Supplies the GalleryFragment returned by GalleryModule.provideGalleryFragment, so the fragment
 * instance comes from the module rather than being constructed here.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery.GalleryFragment;

@DaggerGenerated
public final class GalleryModule_ProvideGalleryFragmentFactory implements Factory<GalleryFragment> {
    private final GalleryModule module;

    public GalleryModule_ProvideGalleryFragmentFactory(GalleryModule module) {
        this.module = module;
    }

    public static GalleryModule_ProvideGalleryFragmentFactory create(GalleryModule module) {
        return new GalleryModule_ProvideGalleryFragmentFactory(module);
    }

    public static GalleryFragment provideGalleryFragment(GalleryModule module) {
        // A null fragment from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideGalleryFragment());
    }

    @Override
    public GalleryFragment get() {
        // Nothing is cached; every call goes back to the module.
        return provideGalleryFragment(module);
    }
}
