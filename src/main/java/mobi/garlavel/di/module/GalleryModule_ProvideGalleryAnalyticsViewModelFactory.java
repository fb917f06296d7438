/*
 * Supplies a GalleryAnalyticsViewModel by calling GalleryModule.provideGalleryAnalyticsViewModel
 * with no arguments. The factory stores only the module it calls.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel;

@DaggerGenerated
public final class GalleryModule_ProvideGalleryAnalyticsViewModelFactory implements Factory<GalleryAnalyticsViewModel> {
    private final GalleryModule module;

    public GalleryModule_ProvideGalleryAnalyticsViewModelFactory(GalleryModule module) {
        this.module = module;
    }

    public static GalleryModule_ProvideGalleryAnalyticsViewModelFactory create(GalleryModule module) {
        return new GalleryModule_ProvideGalleryAnalyticsViewModelFactory(module);
    }

    public static GalleryAnalyticsViewModel provideGalleryAnalyticsViewModel(GalleryModule module) {
        // The null check turns a null return into a NullPointerException at the point of
        // provision.
        return Preconditions.checkNotNullFromProvides(module.provideGalleryAnalyticsViewModel());
    }

    @Override
    public GalleryAnalyticsViewModel get() {
        // Each get() repeats the module call, so any reuse of one view model has to come from the
        // module or from a caching wrapper around this factory.
        return provideGalleryAnalyticsViewModel(module);
    }
}
