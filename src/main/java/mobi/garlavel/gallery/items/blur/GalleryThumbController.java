/*
 * Loads thumbnail content for gallery items through an injected fetcher and writes the loading
 * results into the view model's per-item thumb data. Fetch and prefetch each keep their own map of
 * running subscriptions keyed by item id, and a request is started only when none is in progress
 * for that id in its map. A fetch first disposes any prefetch of the same item. attach must run
 * before any fetch or prefetch, because bindContentLoading reads the view model that detach clears
 * along with every running subscription; the public load and cancel methods assert the main
 * thread.
 */
package mobi.garlavel.gallery.items.blur;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.annotations.ParametersNonNullByDefault;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.gallery.items.ContentFetcherUtils;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.rx.DisposableMap;

/**
 * Controls the fetching and prefetching of thumb content
 */
@GalleryScope
@ParametersNonNullByDefault
public class GalleryThumbController extends SimpleViewController<GalleryViewModel> {
    /**
     * Subscriptions started by fetch, keyed by item id, so one item has at most one running fetch
     * tracked here.
     */
    private final DisposableMap<String> fetchDisposables = new DisposableMap<>();
    /**
     * Kept apart from fetchDisposables so a prefetch can be cancelled without touching a fetch of
     * the same item.
     */
    private final DisposableMap<String> prefetchDisposables = new DisposableMap<>();
    /**
     * Injected under the thumb_content_fetcher name and used for both the fetch and prefetch
     * observables.
     */
    private final IFetcher fetcher;
    /**
     * Null before attach and after detach; loads write into it, so it must be set when they start.
     */
    @Nullable
    private GalleryViewModel viewModel;

    @Inject
    public GalleryThumbController(@Named("thumb_content_fetcher") IFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @MainThread
    public void fetch(GarlaVel garlaVel) {
        Assert.assertRunOnMainThread();
        // A repeated call for an item whose fetch is still tracked does nothing, so the running
        // load is not restarted.
        if (!ContentFetcherUtils.isInProgress(fetchDisposables, garlaVel.id)) {
            // The fetch supersedes a prefetch of the same item, so that prefetch is disposed
            // before the new load is bound.
            cancelPrefetch(garlaVel);
            // Fetch and prefetch build identical parameters from the item's id, size and
            // proportional thumb URL; only the fetcher method differs.
            IFetcher.Params params = new IFetcher.Params(garlaVel.id, garlaVel.size, garlaVel.getProportionalThumbUrl(), "pic", false);
            bindContentLoading(garlaVel, fetchDisposables, fetcher.fetch(params));
        }
    }

    @MainThread
    public void prefetch(GarlaVel garlaVel) {
        Assert.assertRunOnMainThread();
        if (!ContentFetcherUtils.isInProgress(prefetchDisposables, garlaVel.id)) {
            IFetcher.Params params = new IFetcher.Params(garlaVel.id, garlaVel.size, garlaVel.getProportionalThumbUrl(), "pic", false);
            // Checks only the prefetch map, so a prefetch can still start while a fetch of the
            // same item runs.
            bindContentLoading(garlaVel, prefetchDisposables, fetcher.prefetch(params));
        }
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> viewModelContainer) {
        // Keeps the view model that later loads write their thumb data into.
        this.viewModel = viewModelContainer.getViewModel();
    }

    @MainThread
    public void cancelFetch(GarlaVel garlaVel) {
        Assert.assertRunOnMainThread();
        // Disposes only the fetch for this id; a prefetch of the same item keeps running.
        ContentFetcherUtils.dispose(garlaVel.id, fetchDisposables);
    }

    @MainThread
    public void cancelPrefetch(GarlaVel garlaVel) {
        Assert.assertRunOnMainThread();
        ContentFetcherUtils.dispose(garlaVel.id, prefetchDisposables);
    }

    @MainThread
    @Override
    public void detach() {
        Assert.assertRunOnMainThread();
        // Both maps are cleared before the view model is dropped, so no tracked load outlives
        // detach.
        fetchDisposables.disposeAll();
        prefetchDisposables.disposeAll();
        viewModel = null;
    }

    /**
     * The map parameter shadows the field; callers pass either the fetch or the prefetch map, and
     * the load is recorded under the item id in whichever map is passed.
     */
    private void bindContentLoading(GarlaVel garlaVel, DisposableMap<String> fetchDisposables, Observable<DownloadResource<?>> resourceObservable) {
        String id = garlaVel.id;
        // Dereferences viewModel, so this must only run between attach and detach.
        ContentFetcherUtils.bindLoadingToLiveData(id, fetchDisposables, viewModel.getThumbData(id), resourceObservable);
    }
}
