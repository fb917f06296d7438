/*
 * Starts and cancels full content loads for the gallery on the main thread, keeping one disposable
 * per content id so a repeated request for the same id is ignored while a load runs. Results flow
 * from the injected fetcher into the view model's per-id content data. attach must come before
 * loadContent, because loadContent uses the stored view model, and detach disposes every load and
 * clears that model.
 */
package mobi.garlavel.gallery.items;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.annotations.ParametersNonNullByDefault;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryContentPrefetchController;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.rx.DisposableMap;

@GalleryScope
@ParametersNonNullByDefault
public class GalleryContentFetcherController extends SimpleViewController<GalleryViewModel> {
	@Nullable
	private GalleryViewModel viewModel;

	private final IFetcher fetcher;

	/**
	 * Keyed by content id; the same key is used to test, bind and cancel loads.
	 */
	private final DisposableMap<String> disposables = new DisposableMap<>();

	private final GalleryContentPrefetchController prefetchController;

	@Inject
	public GalleryContentFetcherController(@Named("gallery_content_fetcher") IFetcher fetcher,
										   GalleryContentPrefetchController prefetchController) {
		this.fetcher = fetcher;
		this.prefetchController = prefetchController;
	}

	@Override
	public void attach(ViewModelContainer<GalleryViewModel> viewModelContainer) {
		viewModel = viewModelContainer.getViewModel();
	}

	@MainThread
	public void cancelLoad(GarlaVel feedContent) {
		Assert.assertRunOnMainThread();
		ContentFetcherUtils.dispose(feedContent.id, disposables);
	}

	@Override
	@MainThread
	public void detach() {
		Assert.assertRunOnMainThread();
		disposables.disposeAll();
		viewModel = null;
	}

	@MainThread
	public void loadContent(GarlaVel feedContent) {
		Assert.assertRunOnMainThread();

		// do not start new loading if already in progress
		if (ContentFetcherUtils.isInProgress(disposables, feedContent.id)) {
			return;
		}

		// Runs after the in-progress check, so a duplicate request leaves any prefetch of that
		// content untouched.
		prefetchController.cancelPrefetch(feedContent);
		IFetcher.Params params = new IFetcher.Params(feedContent.id, feedContent.size,
				feedContent.getLoadUrl(), feedContent.type, ContentUtils.isUnconvertedGif(feedContent));
		// Passes the id and the disposables map, the same pair that cancelLoad and detach act on,
		// along with the target LiveData and the fetch.
		ContentFetcherUtils.bindLoadingToLiveData(feedContent.id, disposables,
				viewModel.getContentData(feedContent.id), fetcher.fetch(params));
	}
}
