/*
 * Loads gallery thumbnails through a named IFetcher and publishes their download progress into the
 * GalleryViewModel's per-item thumb data. fetch and prefetch each track their in-flight work per
 * content id in their own DisposableMap. A real fetch cancels any prefetch of the same item first,
 * so only one source feeds that item's thumb data. attach must run before fetch or prefetch,
 * because bindLoading reads viewModel. detach disposes all pending work and clears the view model.
 */
package mobi.garlavel.gallery.items.safemode;

import androidx.annotation.Nullable;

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

@GalleryScope
@ParametersNonNullByDefault
public class GalleryThumbController extends SimpleViewController<GalleryViewModel> {

    public final IFetcher thumbFetcher;
    /**
     * Keyed by content id. A live entry marks a fetch in progress, which later fetch calls for
     * that id check so they do not start a duplicate. Prefetch work is kept separately so each
     * kind can be cancelled without touching the other.
     */
    public final DisposableMap<String> fetchDisposables = new DisposableMap<>();
    public final DisposableMap<String> prefetchDisposables = new DisposableMap<>();

    @Nullable
    public GalleryViewModel viewModel;

    @Inject
    public GalleryThumbController(@Named("thumb_content_fetcher") IFetcher thumbFetcher) {
        this.thumbFetcher = thumbFetcher;
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> viewModelContainer) {
        viewModel = viewModelContainer.getViewModel();
    }

    /**
     * Returns at once when a fetch for this id is already running. Otherwise it disposes any
     * prefetch for the item and then starts a full fetch, so the two never write to the same thumb
     * data at once. The params carry the id, size, proportional thumb URL, "pic" and false.
     */
    public void fetch(GarlaVel content) {
        //already in progress
        if (ContentFetcherUtils.isInProgress(fetchDisposables, content.id))
            return;

        cancelPrefetch(content);

        IFetcher.Params params = new IFetcher.Params(content.id, content.size, content.getProportionalThumbUrl(),
                "pic", false);
        bindLoading(content, fetchDisposables, thumbFetcher.fetch(params));
    }

    /**
     * Binds the download stream to the item's thumb data, registered in the given map under
     * content.id. Precondition: attach has set viewModel. Before attach or after detach, viewModel
     * is null and this call throws a NullPointerException.
     */
    public final void bindLoading(GarlaVel content, DisposableMap<String> disposables, Observable<DownloadResource<?>> source) {
        ContentFetcherUtils.bindLoadingToLiveData(content.id, disposables, viewModel.getThumbData(content.id), source);
    }

    public void cancelFetch(GarlaVel content) {
        ContentFetcherUtils.dispose(content.id, fetchDisposables);
    }

    /**
     * Skips the call when a prefetch for this id is already running. It does not check or cancel
     * an active fetch of the same item, and it uses the same params as fetch but calls the
     * fetcher's prefetch.
     */
    public void prefetch(GarlaVel content) {
        //already in progress
        if (ContentFetcherUtils.isInProgress(prefetchDisposables, content.id))
            return;

        IFetcher.Params params = new IFetcher.Params(content.id, content.size, content.getProportionalThumbUrl(),
                "pic", false);
        bindLoading(content, prefetchDisposables, thumbFetcher.prefetch(params));
    }

    public void cancelPrefetch(GarlaVel content) {
        ContentFetcherUtils.dispose(content.id, prefetchDisposables);
    }

    /**
     * Disposes both maps before clearing viewModel, so that no bound stream outlives the view
     * model it was writing to and the controller keeps no reference to it after detach.
     */
    @Override
    public void detach() {
        fetchDisposables.disposeAll();
        prefetchDisposables.disposeAll();
        viewModel = null;
    }
}
