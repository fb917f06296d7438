/*
 * Decides which gallery items around the current position are reserved, fully loaded or
 * prefetched, and starts or cancels that work through the fetcher, prefetch and thumb controllers.
 * After attach it observes the gallery items LiveData. The first non-empty emission only reserves
 * the data interval; later emissions and downloadContentFromPosition run updateLoadIntervals,
 * which gets load, prefetch and data intervals from IntervalCalculator. Each update diffs the new
 * intervals against copies of three sets (reserved, loading and prefetching items) to start,
 * switch or cancel work and to release reservations that left the window. viewModel is set only
 * between attach and detach.
 */
package mobi.garlavel.gallery_new;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.math.Interval;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryContentPrefetchController;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.cache.DownloadResource;
import app.download.DownloadStatus;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery_new.fetch.IntervalCalculator;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;

@GalleryScope
public class NewGalleryContentLoadDispatcher extends SimpleViewController<GalleryViewModel> {

	/**
	 * Items from the latest load interval. updateLoadIntervals skips loadItem for items already
	 * here, which is why reload removes an item to force a new load.
	 */
	@NonNull
	private final Set<GarlaVel> loadingItems;
	@NonNull
	private final Set<GarlaVel> prefetchingItems;
	/**
	 * Reserved items: their cache files are pinned and their view model data exists. Each stays
	 * here until it leaves the data interval or detach flushes it, and both paths release it.
	 */
	@NonNull
	private final Set<GarlaVel> pendingItems;
	/**
	 * Counts are read from PrefetchConfig once, at construction. fetchCount and loadInMemory are
	 * clamped to at least 1, while prefetchCount is kept as given, and prefetching is skipped when
	 * it is 0 or less.
	 */
	private final int fetchCount;
	private final int prefetchCount;
	private final int loadInMemory;
	@NonNull
	private final GalleryContentPrefetchController prefetchController;
	@NonNull
	private final GalleryContentFetcherController fetcherController;
	@NonNull
	private final GalleryThumbController thumbController;
	@NonNull
	private final TrackingValueProvider trackingValueProvider;
	@NonNull
	private final GalleryContentData contentData;
	@NonNull
	private final IntervalCalculator intervalCalculator;
	@NonNull
	private final MediaCacheManager mediaCacheManager;
	@NonNull
	private final GalleryItemsProvider itemsProvider;
	@NonNull
	private final ContentItemsObserver contentObserver;
	private boolean attached;
	/**
	 * Previous update position, reset to -1 on attach. Any negative value makes
	 * updateLoadIntervals treat the next call as a first update.
	 */
	private int lastPosition;
	@Nullable
	private GalleryViewModel viewModel;

	@Inject
	public NewGalleryContentLoadDispatcher(@NonNull GalleryContentPrefetchController prefetchController,
										   @NonNull GalleryContentFetcherController fetcherController,
										   @NonNull GalleryThumbController thumbController,
										   @NonNull GalleryItemsProvider itemsProvider,
										   @NonNull TrackingValueProvider trackingValueProvider,
										   @NonNull GalleryContentData contentData,
										   @NonNull IntervalCalculator intervalCalculator,
										   @NonNull PrefetchConfig config,
										   @NonNull MediaCacheManager mediaCacheManager) {
		this.prefetchController = prefetchController;
		this.fetcherController = fetcherController;
		this.thumbController = thumbController;
		this.trackingValueProvider = trackingValueProvider;
		loadingItems = Collections.synchronizedSet(new ArraySet<>());
		prefetchingItems = Collections.synchronizedSet(new ArraySet<>());
		pendingItems = Collections.synchronizedSet(new ArraySet<>());
		// For example, a configured fetch count of 0 becomes 1, so the calculator never receives a
		// fetch count below 1.
		fetchCount = Math.max(config.getFetchCount(),1);
		prefetchCount = config.getPrefetchCount();
		loadInMemory = Math.max(config.getLoadInMemory(),1);
		this.itemsProvider = itemsProvider;
		this.contentData = contentData;
		this.mediaCacheManager = mediaCacheManager;
		this.intervalCalculator = intervalCalculator;
		contentObserver = new ContentItemsObserver();
	}

	/**
	 * Reserves cache entries and view model data for the downloadable content at position.
	 */
	private void downloadAt(int position) {
		// getFunnyAt gives null for out-of-range positions and non-content items, so those are
		// skipped; this only reserves and starts no load.
		GarlaVel content = getFunnyAt(position);
		if (content != null && ContentUtils.isDownloadable(content)) {
			markForDownload(content);
		}
	}

	private void cancelLoad(@NonNull GarlaVel content) {
		fetcherController.cancelLoad(content);
		thumbController.cancelFetch(content);
		thumbController.cancelPrefetch(content);
	}

	private void cancelPrefetch(@NonNull GarlaVel content) {
		prefetchController.cancelPrefetch(content);
		thumbController.cancelPrefetch(content);
	}

	private void markForDownload(@NonNull GarlaVel content) {
		reserveContent(content);
		pendingItems.add(content);
	}

	/**
	 * releaseContent needs viewModel, so this must run while still attached.
	 */
	private void flushPending() {
		for (GarlaVel item : pendingItems) {
			releaseContent(item);
		}
		pendingItems.clear();
	}

	private void reserveContent(@NonNull GarlaVel item) {
		// File names come from the item id plus the load URL and the thumb URL; releaseContent
		// computes them the same way so it unpins the same files.
		mediaCacheManager.addUnremovable(MediaCacheUtilsKt.getCacheFileName(item.id, item.getLoadUrl()));
		mediaCacheManager.addUnremovable(MediaCacheUtilsKt.getCacheFileName(item.id, item.getThumbUrl(true)));
		viewModel.createContentData(item.id);
		if (ContentUtils.isNeedThumb(item, false)) {
			viewModel.createThumbData(item.id);
		}
	}

	private void releaseContent(@NonNull GarlaVel item) {
		// All content and thumb work is cancelled before the view model data is destroyed and the
		// cache files are unpinned.
		cancelLoad(item);
		cancelPrefetch(item);
		viewModel.destroyData(item.id);
		mediaCacheManager.removeUnremovable(MediaCacheUtilsKt.getCacheFileName(item.id, item.getLoadUrl()));
		mediaCacheManager.removeUnremovable(MediaCacheUtilsKt.getCacheFileName(item.id, item.getThumbUrl(true)));
	}

	@Nullable
	private GarlaVel getFunnyAt(int position) {
		// With 5 items, for example, position 5 or -1 triggers Assert.fail with the position, size
		// and feed parameter, and the method returns null.
		List<GalleryAdapterItem> content = itemsProvider.getItemsData().getGalleryItems().getValue().getContent();
		if (position < 0 || position >= content.size()) {
			Assert.fail("Incorrect content position = " + position + " content size = " + content.size() +
					" from = " + trackingValueProvider.getFromParam());

			return null;
		} else {
			GalleryAdapterItem item = content.get(position);
			// Only TYPE_CONTENT items resolve to an GarlaVel; every other item type yields null.
			if (item == null || !TextUtils.equals(item.type, "TYPE_CONTENT")) {
				return null;
			} else {
				String id = ((GalleryAdapterContentItem) item).contentId;
				return contentData.getContent(id);
			}
		}
	}

	private int getContentCount() {
		return itemsProvider.getItemsData().getGalleryItems().getValue().getContent().size();
	}

	private void downloadDataInterval(int from, int size) {
		// Passing from-1 as the previous position makes the calculator see a one-step move to
		// from. The loop covers x0 through x1 inclusive.
		Interval interval = intervalCalculator.getDataInterval(from, from-1, fetchCount, prefetchCount, loadInMemory, size);
		for (int index = interval.getX0(); index < interval.getX1()+1; index++) {
			downloadAt(index);
		}
	}

	private boolean isCachedCompletely(GarlaVel content) {
		String url = content.getLoadUrl();
		String fileName = MediaCacheUtilsKt.getCacheFileName(content.id, url);
		MediaCacheEntry cache = mediaCacheManager.getMediaCache(fileName);
		return cache != null && cache.isCacheCompletelyDownloaded();
	}

	/**
	 * Returns false only if the content is already processed and cached completely, true otherwise.
	 */
	private boolean isLoadNeeded(@Nullable DownloadResource<?> contentData, GarlaVel content) {
		boolean load = true;
		// A null resource or status keeps load true. Any status other than PROCESS_SUCCESS loads,
		// and PROCESS_SUCCESS still loads while the cache file is only partly downloaded.
		if (contentData != null && contentData.status != null) {
			DownloadStatus dataStatus = contentData.status;
			if (dataStatus == DownloadStatus.PROCESS_SUCCESS) {
				load = !isCachedCompletely(content);
			}
		}
		return load;
	}

	/**
	 * Request to download and cache full content.
	 */
	private void loadContent(@NonNull GarlaVel item) {
		fetcherController.loadContent(item);
	}

	private boolean isPrefetchNeeded(@Nullable DownloadResource<?> contentData, GarlaVel content) {
		boolean load = isLoadNeeded(contentData, content);
		boolean fullCacheNeeded = false;
		if (!load) {
			return false;
		}
		if (contentData != null && contentData.status != null) {
			DownloadStatus dataStatus = contentData.status;
			// && binds tighter than ||, so this is true when the status is neither LOAD_SUCCESS
			// nor LOADING, or when the cache is complete. For example, LOADING with a partial
			// cache gives false, so an item that is already loading is not prefetched.
			fullCacheNeeded = dataStatus != DownloadStatus.LOAD_SUCCESS && dataStatus != DownloadStatus.LOADING
					|| isCachedCompletely(content);
		} else {
			fullCacheNeeded = true;
		}
		return fullCacheNeeded;
	}

	/**
	 * Request to load size around position. Based on calculations with fetchCount, prefetchCount, loadInMemory
	 */
	private void updateLoadIntervals(int lastPosition, int newPosition, int contentCount) {
		// Returns before touching any set, so the previous intervals and reservations stay in
		// place; -1 is the only negative position rejected here.
		if (contentCount == 0 || newPosition == -1) {
			Assert.fail("Can't create correct load interval: newPosition = " + newPosition + " count = " + contentCount);
			return;
		}

		boolean firstUpdate = lastPosition < 0;
		Interval loadInterval = intervalCalculator.getLoadInterval(newPosition, lastPosition,
				fetchCount, contentCount);
		Interval prefetchInterval = null;
		if (!firstUpdate && prefetchCount > 0) {
			prefetchInterval = intervalCalculator.getPrefetchInterval(newPosition, lastPosition,
					loadInterval, prefetchCount, contentCount);

		}

		Interval nDataInterval = intervalCalculator.getDataInterval(newPosition, lastPosition, fetchCount,
				prefetchCount, loadInMemory, contentCount);
		// Copies are taken before clearing, so the loops rebuild each set from the new intervals
		// alone while the copies show what was already in progress.
		Set<GarlaVel> oldPendingItems = new ArraySet<>(pendingItems);
		pendingItems.clear();
		Set<GarlaVel> oldPrefetchingItems = new ArraySet<>(prefetchingItems);
		prefetchingItems.clear();
		Set<GarlaVel> oldLoadingItems = new ArraySet<>(loadingItems);
		loadingItems.clear();

		// Each downloadable item in the data interval is reserved again. Removing it from the copy
		// leaves only the items that fell out of the window, and those are released after the
		// loops.
		for (int i = nDataInterval.getX0(); i <= nDataInterval.getX1(); i++) {
			GarlaVel content = getFunnyAt(i);
			if (content != null && ContentUtils.isDownloadable(content)) {
				markForDownload(content);
				oldPendingItems.remove(content);
			}
		}
		for (int i = loadInterval.getX0(); i <= loadInterval.getX1(); i++) {
			GarlaVel content = getFunnyAt(i);
			if (content != null && ContentUtils.isDownloadable(content)) {
				loadingItems.add(content);
				if (oldPrefetchingItems.contains(content)) cancelPrefetch(content);
				// Items that were already loading are not restarted, so repeated calls at the same
				// position issue no duplicate loads.
				if (!oldLoadingItems.contains(content)) {
					loadItem(content);
				}
			}
		}
		if (prefetchInterval != null) {
			for (int i = prefetchInterval.getX0(); i <= prefetchInterval.getX1(); i++) {
				GarlaVel content = getFunnyAt(i);
				if (content != null && ContentUtils.isDownloadable(content)) {
					prefetchingItems.add(content);
					// Items that are already prefetching are left alone. Items that were fully
					// loading have their load cancelled first, which turns a full load into a
					// prefetch.
					if (!oldPrefetchingItems.contains(content)) {
						if (oldLoadingItems.contains(content)) {
							cancelLoad(content);
							prefetch(content);
						} else {
							prefetch(content);
						}
					}
				}
			}
		}
		for (GarlaVel item : oldPendingItems) {
			releaseContent(item);
		}
		// The view model should hold no more content data than the data interval has slots; an
		// interval from 3 to 7 allows 5. SoftAssert.fail only reports the excess.
		if (viewModel.getContentDataCount() > (nDataInterval.getX1() - nDataInterval.getX0() + 1)) {
			SoftAssert.fail("too many content datas: data count " + viewModel.getContentDataCount() +
					", nDataInterval " + nDataInterval);
		}
	}

	/**
	 * Request to download (not cached) content and content thumb at selected content position
	 */
	private void loadItem(@NonNull GarlaVel item) {
		// Prefetch is cancelled first so both paths don't request the same content. The getValue
		// calls rely on reserveContent having created data for item.id.
		cancelPrefetch(item);
		if (ContentUtils.isNeedThumb(item, false)) {
			DownloadResource<?> resource = viewModel.getThumbData(item.id).getValue();
			if (isLoadNeeded(resource, item)) fetchThumb(item);
		}
		DownloadResource<?> contentData = viewModel.getContentData(item.id).getValue();
		if (isLoadNeeded(contentData, item)) loadContent(item);
	}

	private void fetchThumb(@NonNull GarlaVel item) {
		thumbController.fetch(item);
	}

	private void prefetch(@NonNull GarlaVel item) {
		DownloadResource<?> resource = viewModel.getContentData(item.id).getValue();
		if (isPrefetchNeeded(resource, item)) prefetchContent(item);
		if (ContentUtils.isNeedThumb(item, false)) {
			resource = viewModel.getThumbData(item.id).getValue();
			if (isPrefetchNeeded(resource, item)) prefetchThumb(item);
		}
	}

	private void prefetchContent(@NonNull GarlaVel item) {
		prefetchController.prefetch(item);
	}

	private void prefetchThumb(@NonNull GarlaVel item) {
		thumbController.prefetch(item);
	}

	// region Public methods
	@Override
	public void attach(ViewModelContainer<GalleryViewModel> viewModelContainer) {
		lastPosition = -1;
		attached = true;
		viewModel = viewModelContainer.getViewModel();
		prefetchController.attach(viewModelContainer);
		fetcherController.attach(viewModelContainer);
		thumbController.attach(viewModelContainer);

		// Observing comes last because observeForever delivers an existing value at once, and that
		// callback needs viewModel and the attached controllers.
		itemsProvider.getItemsData().getGalleryItems().observeForever(contentObserver);
	}

	@Override
	public void detach() {
		// Reservations are released while viewModel and the controllers are still usable; the
		// controllers are detached only after their cancels have run.
		flushPending();
		attached = false;
		viewModel = null;
		resetIntervals();
		fetcherController.detach();
		prefetchController.detach();
		thumbController.detach();

		itemsProvider.getItemsData().getGalleryItems().removeObserver(contentObserver);
	}

	public void downloadContentFromPosition(int position) {
		if (!attached) return;

		// lastPosition is stored after the update so the next call diffs against this position. A
		// position of -1 aborts the update but is still stored, so the next call counts as a first
		// update.
		updateLoadIntervals(lastPosition, position, getContentCount());
		lastPosition = position;
	}

	public String getFeed() {
		return trackingValueProvider.getFromParam();
	}

	public void reload(int position) {
		GarlaVel item = getFunnyAt(position);
		if (item == null) return;
		// With the item dropped from loadingItems, the next update sees it as new and calls
		// loadItem again.
		loadingItems.remove(item);
		downloadContentFromPosition(position);
	}

	public void resetIntervals() {
		// Clears the sets without cancelling work or touching reservations, so the next update
		// calls loadItem and prefetch again for every item in its intervals.
		loadingItems.clear();
		prefetchingItems.clear();
	}

	// endregion

	private class ContentItemsObserver implements Observer<GalleryAdapterItemsContainer> {

		/**
		 * This flag is not reset on attach, so only the first non-empty emission in the
		 * dispatcher's lifetime takes the reservation-only path.
		 */
		private boolean firstUpdate = true;

		@Override
		public void onChanged(@Nullable GalleryAdapterItemsContainer itemsContainer) {
			// let's make defense against incorrect state - there is no content
			if (itemsContainer == null) return;
			if (itemsContainer.getContent() == null) return;

			List<GalleryAdapterItem> items = itemsContainer.getContent();
			if (items == null || items.size() == 0) return;

			// The central position is unboxed from its LiveData value. downloadContentFromPosition
			// ignores the update while the dispatcher is detached.
			int position = contentData.getGalleryCentralPosition().getValue();
			if (firstUpdate) {
				downloadDataInterval(position, items.size());
				firstUpdate = false;
			} else {
				downloadContentFromPosition(position);
			}
		}
	}
}
