/*
 * Dagger factory that builds GalleryContentController objects from a
 * GalleryAnalyticsEventsManager. The manager is held as a Provider and resolved inside get(), so
 * each get() asks the provider again and returns a new controller. newInstance() is the direct
 * path when a caller already holds a manager.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryContentController_Factory implements Factory<GalleryContentController> {
    /**
     * Kept unresolved until get(). This class does not enforce the scope named in its metadata, so
     * whether one controller is reused depends on what wraps this factory.
     */
    private final Provider<GalleryAnalyticsEventsManager> galleryAnalyticsEventsManagerProvider;

    @Override
    public GalleryContentController get() {
        return newInstance(galleryAnalyticsEventsManagerProvider.get());
    }

    public GalleryContentController_Factory(
            Provider<GalleryAnalyticsEventsManager> galleryAnalyticsEventsManagerProvider) {
        this.galleryAnalyticsEventsManagerProvider = galleryAnalyticsEventsManagerProvider;
    }

    public static GalleryContentController_Factory create(
            Provider<GalleryAnalyticsEventsManager> galleryAnalyticsEventsManagerProvider) {
        return new GalleryContentController_Factory(galleryAnalyticsEventsManagerProvider);
    }

    public static GalleryContentController newInstance(
            GalleryAnalyticsEventsManager galleryAnalyticsEventsManager) {
        return new GalleryContentController(galleryAnalyticsEventsManager);
    }
}
