/*
 * Builds NewSingleExoPlayerPresenter instances for Dagger from five injected providers. The
 * constructor stores one provider per dependency, get() pulls one value from each and hands them
 * to newInstance, and newInstance calls the presenter constructor directly. The empty scope
 * metadata marks the binding unscoped, so each get() yields a new presenter. Whether the
 * dependencies it receives are shared or fresh depends on their own bindings.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.player.PlayerWatcher;
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory;
import mobi.garlavel.gallery_new.items.controllers.exo.view.provider.NewMultipleExoPlayerViewProvider;
import mobi.garlavel.gallery_new.items.touch.ZoomEventsDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewSingleExoPlayerPresenter_Factory implements Factory<NewSingleExoPlayerPresenter> {
    /**
     * Each provider field is final and set once in the constructor. get() calls them in
     * declaration order, which is also the argument order of the presenter constructor.
     */
    private final Provider<GalleryFetcherMediaSourceFactory> galleryFetcherMediaSourceFactoryProvider;
    private final Provider<PlayerWatcher> playerWatcherProvider;
    private final Provider<NewSinglePlayerHolder> newSinglePlayerHolderProvider;
    private final Provider<NewMultipleExoPlayerViewProvider> newMultipleExoPlayerViewProviderProvider;
    private final Provider<ZoomEventsDispatcher> zoomEventsDispatcherProvider;

    public NewSingleExoPlayerPresenter_Factory(Provider<GalleryFetcherMediaSourceFactory> provider, Provider<PlayerWatcher> provider2, Provider<NewSinglePlayerHolder> provider3, Provider<NewMultipleExoPlayerViewProvider> provider4, Provider<ZoomEventsDispatcher> provider5) {
        this.galleryFetcherMediaSourceFactoryProvider = provider;
        this.playerWatcherProvider = provider2;
        this.newSinglePlayerHolderProvider = provider3;
        this.newMultipleExoPlayerViewProviderProvider = provider4;
        this.zoomEventsDispatcherProvider = provider5;
    }

    public static NewSingleExoPlayerPresenter_Factory create(Provider<GalleryFetcherMediaSourceFactory> provider, Provider<PlayerWatcher> provider2, Provider<NewSinglePlayerHolder> provider3, Provider<NewMultipleExoPlayerViewProvider> provider4, Provider<ZoomEventsDispatcher> provider5) {
        return new NewSingleExoPlayerPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static entry point that skips the providers, for callers that already hold the five values.
     * The arguments must stay in the same order as the presenter constructor's parameters.
     */
    public static NewSingleExoPlayerPresenter newInstance(GalleryFetcherMediaSourceFactory galleryFetcherMediaSourceFactory, PlayerWatcher playerWatcher, NewSinglePlayerHolder newSinglePlayerHolder, NewMultipleExoPlayerViewProvider newMultipleExoPlayerViewProvider, ZoomEventsDispatcher zoomEventsDispatcher) {
        return new NewSingleExoPlayerPresenter(galleryFetcherMediaSourceFactory, playerWatcher, newSinglePlayerHolder, newMultipleExoPlayerViewProvider, zoomEventsDispatcher);
    }

    @Override // javax.inject.Provider
    public NewSingleExoPlayerPresenter get() {
        // Nothing is cached here: two calls give two presenters, and each call asks all five
        // providers again.
        return newInstance(this.galleryFetcherMediaSourceFactoryProvider.get(), this.playerWatcherProvider.get(), this.newSinglePlayerHolderProvider.get(), this.newMultipleExoPlayerViewProviderProvider.get(), this.zoomEventsDispatcherProvider.get());
    }
}
