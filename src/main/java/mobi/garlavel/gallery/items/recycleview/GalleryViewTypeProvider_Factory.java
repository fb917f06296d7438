/*
 * Dagger factory for GalleryViewTypeProvider. It stores a Provider of GalleryContentData and
 * resolves it inside get(), so every get() builds a new view-type provider around the content data
 * the provider returns at that moment. Its scope metadata names no scope.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryViewTypeProvider_Factory implements Factory<GalleryViewTypeProvider> {
    private final Provider<GalleryContentData> contentDataProvider;

    @Override
    public GalleryViewTypeProvider get() {
        return newInstance(contentDataProvider.get());
    }

    public GalleryViewTypeProvider_Factory(Provider<GalleryContentData> contentDataProvider) {
        this.contentDataProvider = contentDataProvider;
    }

    public static GalleryViewTypeProvider_Factory create(
            Provider<GalleryContentData> contentDataProvider) {
        return new GalleryViewTypeProvider_Factory(contentDataProvider);
    }

    public static GalleryViewTypeProvider newInstance(GalleryContentData contentData) {
        return new GalleryViewTypeProvider(contentData);
    }
}
