/*
 * Builds GalleryPaginationManager instances from a Context and PaginationSettings. get() pulls
 * both from the stored providers on every call and constructs a new manager through newInstance.
 */
package mobi.garlavel.gallery_new.pagination;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GalleryPaginationManager_Factory implements Factory<GalleryPaginationManager> {
    private final Provider<Context> contextProvider;
    private final Provider<PaginationSettings> settingsProvider;

    @Override // javax.inject.Provider
    public GalleryPaginationManager get() {
        // Nothing is cached, so two calls give two managers that may hold different settings
        // objects if the settings provider returns a fresh one each time.
        return newInstance(this.contextProvider.get(), this.settingsProvider.get());
    }

    public GalleryPaginationManager_Factory(Provider<Context> provider, Provider<PaginationSettings> provider2) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    public static GalleryPaginationManager_Factory create(Provider<Context> provider, Provider<PaginationSettings> provider2) {
        return new GalleryPaginationManager_Factory(provider, provider2);
    }

    public static GalleryPaginationManager newInstance(Context context, PaginationSettings paginationSettings) {
        return new GalleryPaginationManager(context, paginationSettings);
    }
}
