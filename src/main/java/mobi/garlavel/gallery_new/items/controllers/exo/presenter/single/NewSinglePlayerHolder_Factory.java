/*
 * Supplies NewSinglePlayerHolder for Dagger, built from an adapter item delegate, gallery content
 * data, a pager scroll notifier and an ExoPlayer factory. Unlike its sibling factories it carries
 * GalleryScope scope metadata, yet get() itself still constructs a new holder on every call. Reuse
 * of one holder within that scope therefore has to come from the component that wraps this
 * factory, not from this class.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewSinglePlayerHolder_Factory implements Factory<NewSinglePlayerHolder> {
    private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;
    private final Provider<GalleryContentData> galleryContentDataProvider;
    private final Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider;
    private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

    public NewSinglePlayerHolder_Factory(Provider<AdapterItemDelegate> provider, Provider<GalleryContentData> provider2, Provider<NewPagerScrollNotifier> provider3, Provider<ExoPlayerFactory> provider4) {
        this.adapterItemDelegateProvider = provider;
        this.galleryContentDataProvider = provider2;
        this.newPagerScrollNotifierProvider = provider3;
        this.exoPlayerFactoryProvider = provider4;
    }

    public static NewSinglePlayerHolder_Factory create(Provider<AdapterItemDelegate> provider, Provider<GalleryContentData> provider2, Provider<NewPagerScrollNotifier> provider3, Provider<ExoPlayerFactory> provider4) {
        return new NewSinglePlayerHolder_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Direct construction path. The order adapter delegate, content data, scroll notifier, player
     * factory must match the holder constructor.
     */
    public static NewSinglePlayerHolder newInstance(AdapterItemDelegate adapterItemDelegate, GalleryContentData galleryContentData, NewPagerScrollNotifier newPagerScrollNotifier, ExoPlayerFactory exoPlayerFactory) {
        return new NewSinglePlayerHolder(adapterItemDelegate, galleryContentData, newPagerScrollNotifier, exoPlayerFactory);
    }

    @Override // javax.inject.Provider
    public NewSinglePlayerHolder get() {
        // Each call resolves all four providers before the holder is built, so a failure in any
        // provider surfaces here and no holder is created.
        return newInstance(this.adapterItemDelegateProvider.get(), this.galleryContentDataProvider.get(), this.newPagerScrollNotifierProvider.get(), this.exoPlayerFactoryProvider.get());
    }
}
