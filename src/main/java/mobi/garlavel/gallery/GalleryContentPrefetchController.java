/*
 * Starts and cancels background prefetching of gallery content on the main thread and publishes
 * the results into the attached GalleryViewModel. prefetch builds fetch parameters from a GarlaVel
 * and binds the fetcher's stream to the view model's content data for that id. Each subscription
 * is tracked in a DisposableMap keyed by content id. attach must run before prefetch, and detach
 * cancels all tracked fetches.
 */
package mobi.garlavel.gallery;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.annotations.ParametersNonNullByDefault;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.gallery.items.ContentFetcherUtils;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.rx.DisposableMap;

@ParametersNonNullByDefault
@GalleryScope
public class GalleryContentPrefetchController extends SimpleViewController<GalleryViewModel> {

    private final IFetcher fetcher;

    /**
     * Null until attach runs and null again after detach.
     */
    @Nullable
    private GalleryViewModel viewModel;
    private final DisposableMap<String> disposableMap = new DisposableMap<>();


    @Inject
    public GalleryContentPrefetchController(@Named("gallery_content_fetcher") IFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> viewModelContainer) {
        viewModel = viewModelContainer.getViewModel();
    }

    @MainThread
    public void cancelPrefetch(GarlaVel garlaVel) {
        Assert.assertRunOnMainThread();
        // Cancels by id, so whatever prefetch is tracked under this content's id is disposed.
        ContentFetcherUtils.dispose(garlaVel.id, disposableMap);
    }

    @Override
    @MainThread
    public void detach() {
        Assert.assertRunOnMainThread();
        // Every tracked fetch is cancelled before the view model reference is dropped.
        disposableMap.disposeAll();
        viewModel = null;
    }

    @MainThread
    public void prefetch(GarlaVel garlaVel) {
        Assert.assertRunOnMainThread();

        // A prefetch for an id that is already in progress is ignored, so repeated requests do not
        // start a second fetch.
        if (ContentFetcherUtils.isInProgress(disposableMap, garlaVel.id)) {
            return;
        }

        IFetcher.Params params = new IFetcher.Params(garlaVel.id, garlaVel.size, garlaVel.getLoadUrl(), garlaVel.type, ContentUtils.isUnconvertedGif(garlaVel));

        // viewModel is used here without a null check, so a prior attach is required.
        ContentFetcherUtils.bindLoadingToLiveData(garlaVel.id, disposableMap, viewModel.getContentData(garlaVel.id), fetcher.prefetch(params));
    }

}
