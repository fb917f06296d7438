/*
 * Keeps a sliding window of gallery items around the central position so that nearby media is
 * cached, fully loaded or prefetched, and releases items that leave the window. Between attach and
 * detach, an observer on the adapter item list drives the work. The first non-empty list only
 * marks the memory window. Each later change calls downloadContentFromPosition, and
 * updateDownloadWindow then compares the new window with the previous loadedItems, prefetchItems
 * and unremovableItems sets. It starts work only for items that enter a window and cancels work
 * for items that leave. attach must come first, because viewModel is dereferenced throughout.
 */
package mobi.garlavel.gallery;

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
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.cache.DownloadResource;
import app.download.DownloadStatus;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;

@GalleryScope
public class GalleryContentLoadDispatcher extends SimpleViewController<GalleryViewModel> {
	/**
	 * Items in the current load window, the minFetchCount items from the central position, whose
	 * content and thumbnail are fully fetched.
	 */
	private final Set<GarlaVel> loadedItems;
	/**
	 * Items in the prefetch window just after the load window, handed to the prefetch controllers.
	 */
	private final Set<GarlaVel> prefetchItems;
	/**
	 * Items in the memory window whose cache files are marked unremovable and whose view-model
	 * data exists; removeDownloadData undoes both.
	 */
	private final Set<GarlaVel> unremovableItems;
	private final GalleryContentFetcherController fetcherController;
	private final GalleryContentPrefetchController prefetchController;
	private final GalleryThumbController thumbController;
	private final WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion;
	private final GalleryTrackingValueProvider trackingValueProvider;
	private final ItemsObserver itemsObserver;
	private final GalleryItemsProvider itemsProvider;
	private final GalleryContentData contentData;
	private final MediaCacheManager mediaCacheManager;
	private int minFetchCount;
	private int fetchCount;
	/**
	 * Central position used for the previous window update; -1 after attach means no window has
	 * been built yet.
	 */
	private int lastPosition;
	/**
	 * How many items before the central position stay in the memory window.
	 */
	private int loadInMemoryCount;
	private boolean attached;
	/**
	 * Set in attach and cleared in detach; the download and cancel helpers dereference it without
	 * a null check.
	 */
	@Nullable
	private GalleryViewModel viewModel;

	@Inject
	public GalleryContentLoadDispatcher(GalleryContentPrefetchController prefetchController,
			GalleryContentFetcherController fetcherController, GalleryThumbController thumbController, GalleryItemsProvider itemsProvider,
			GalleryTrackingValueProvider trackingValueProvider, GalleryContentData contentData, MediaCacheManager mediaCacheManager,
			PrefetchConfig prefetchConfig, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
		this.prefetchController = prefetchController;
		this.fetcherController = fetcherController;
		this.thumbController = thumbController;
		this.trackingValueProvider = trackingValueProvider;

		loadedItems = Collections.synchronizedSet(new ArraySet<GarlaVel>());
		prefetchItems = Collections.synchronizedSet(new ArraySet<GarlaVel>());
		unremovableItems = Collections.synchronizedSet(new ArraySet<GarlaVel>());

		// Clamped to at least 1 so the load window always contains the central item, even when the
		// configured fetch count is 0.
		minFetchCount = Math.max(prefetchConfig.getFetchCount(), 1);
		// Used unclamped as the prefetch length, so a value of 0 or less disables prefetch.
		fetchCount = prefetchConfig.getFetchCount();
		loadInMemoryCount = prefetchConfig.getLoadInMemory();

		this.withoutThumbnailsVideoCriterion = withoutThumbnailsVideoCriterion;
		this.itemsProvider = itemsProvider;
		this.contentData = contentData;
		this.mediaCacheManager = mediaCacheManager;
		// A single observer for the object's lifetime, so its initialLoad flag is not reset by a
		// later attach.
		itemsObserver = new ItemsObserver();

	}

	private class ItemsObserver implements Observer<GalleryAdapterItemsContainer> {
		private boolean initialLoad = true;

		@Override
		public void onChanged(@Nullable GalleryAdapterItemsContainer galleryAdapterItemsContainer) {
			if (galleryAdapterItemsContainer == null) {
				return;
			}
			if (galleryAdapterItemsContainer.getContent() == null) {
				return;
			}
			List<GalleryAdapterItem> galleryAdapterItems = galleryAdapterItemsContainer.getContent();
			if (galleryAdapterItems == null || galleryAdapterItems.size() == 0) {
				return;
			}
			// The first non-empty list only marks the memory window; loading starts on later
			// changes, once a window update runs.
			if (initialLoad) {
				downloadRange(contentData.getGalleryCentralPosition().getValue(), galleryAdapterItems.size());
				initialLoad = false;
			} else {
				int position = contentData.getGalleryCentralPosition().getValue();
				downloadContentFromPosition(position);
			}

		}
	}

	/**
	 * Non-content rows and invalid positions come back null from getFunnyAt and are skipped.
	 */
	private void downloadAt(int position) {
		GarlaVel garlaVel = getFunnyAt(position);
		if (garlaVel != null && ContentUtils.isDownloadable(garlaVel)) {
			markForDownload(garlaVel);
		}
	}

	/**
	 * Cancels the full content fetch and both thumbnail requests. It differs from cancelPrefetch,
	 * which targets the content prefetch instead.
	 */
	private void cancelLoad(@NonNull GarlaVel garlaVel) {
		fetcherController.cancelLoad(garlaVel);
		thumbController.cancelFetch(garlaVel);
		thumbController.cancelPrefetch(garlaVel);
	}

	private void cancelPrefetch(@NonNull GarlaVel garlaVel) {
		prefetchController.cancelPrefetch(garlaVel);
		thumbController.cancelPrefetch(garlaVel);
	}

	/**
	 * Adds the item to unremovableItems so that releaseDownloads or the next window update can
	 * undo what addDownloadData set up.
	 */
	private void markForDownload(@NonNull GarlaVel garlaVel) {
		addDownloadData(garlaVel);
		unremovableItems.add(garlaVel);
	}

	private void releaseDownloads() {
		for (GarlaVel garlaVel : unremovableItems) {
			removeDownloadData(garlaVel);
		}
		unremovableItems.clear();
	}

	/**
	 * Pins the cache files for both the content URL and the thumbnail URL so the cache manager
	 * keeps them. It then creates view-model data, and thumbnail data only when
	 * ContentUtils.isNeedThumb says a thumbnail is used.
	 */
	private void addDownloadData(@NonNull GarlaVel garlaVel) {
		mediaCacheManager.addUnremovable(MediaCacheUtilsKt.getCacheFileName(garlaVel.id, garlaVel.getLoadUrl()));
		mediaCacheManager.addUnremovable(MediaCacheUtilsKt.getCacheFileName(garlaVel.id, garlaVel.getThumbUrl(true)));
		viewModel.createContentData(garlaVel.id);
		if (ContentUtils.isNeedThumb(garlaVel, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled())) {
			viewModel.createThumbData(garlaVel.id);
		}
	}

	/**
	 * Cancels every pending request before destroying the view-model data, then unpins the two
	 * cache files pinned by addDownloadData.
	 */
	private void removeDownloadData(@NonNull GarlaVel garlaVel) {
		cancelLoad(garlaVel);
		cancelPrefetch(garlaVel);
		viewModel.destroyData(garlaVel.id);
		mediaCacheManager.removeUnremovable(MediaCacheUtilsKt.getCacheFileName(garlaVel.id, garlaVel.getLoadUrl()));
		mediaCacheManager.removeUnremovable(MediaCacheUtilsKt.getCacheFileName(garlaVel.id, garlaVel.getThumbUrl(true)));
	}

	/**
	 * Maps an adapter position to its content. Only rows of type TYPE_CONTENT resolve, through
	 * contentData by contentId. An index of -1 or at or past the list end triggers Assert.fail and
	 * returns null.
	 */
	@Nullable
	private GarlaVel getFunnyAt(int position) {
		List<GalleryAdapterItem> galleryAdapterItems = itemsProvider.getItemsData().getGalleryItems().getValue().getContent();
		if (position == -1 || position >= galleryAdapterItems.size()) {
			Assert.fail("Incorrect content position = " + position + " content size = " + galleryAdapterItems.size() + " from = " +
					trackingValueProvider.getFromParam());
			return null;
		}
		GalleryAdapterItem galleryAdapterItem = galleryAdapterItems.get(position);
		if (galleryAdapterItem != null && TextUtils.equals(galleryAdapterItem.type, "TYPE_CONTENT")) {
			GalleryAdapterContentItem contentItem = (GalleryAdapterContentItem) galleryAdapterItem;
			return contentData.getContent(contentItem.contentId);
		}
		return null;
	}

	/**
	 * Memory window end: with minFetchCount 3, fetchCount 3, position 5 and 20 items, min(19,
	 * 5+3+3) gives 11.
	 */
	private int getLoadEnd(int newPosition, int itemsCount) {
		return Math.min(itemsCount - 1, newPosition + minFetchCount + fetchCount);
	}

	/**
	 * Memory window start: with loadInMemoryCount 2 and position 5 this is 3, and never below 0.
	 */
	private int getLoadStart(int newPosition) {
		return Math.max(newPosition - loadInMemoryCount, 0);
	}

	private int getContentCount() {
		return itemsProvider.getItemsData().getGalleryItems().getValue().getContent().size();
	}

	/**
	 * Both interval bounds are inclusive, hence the upper limit getX1() + 1.
	 */
	private void downloadRange(int position, int itemsCount) {

		Interval loadInterval = new Interval(getLoadStart(position), getLoadEnd(position, itemsCount));
		for (int i = loadInterval.getX0(); i < loadInterval.getX1() + 1; i++) {
			downloadAt(i);
		}
	}

	private void loadContent(@NonNull GarlaVel garlaVel) {
		fetcherController.loadContent(garlaVel);
	}

	/**
	 * Returns whether the given content has been completely downloaded.
	 */
	private boolean isCompletelyCached(GarlaVel garlaVel) {
		final String contentUrl = garlaVel.getLoadUrl();
		final String downloadKey = MediaCacheUtilsKt.getCacheFileName(garlaVel.id, contentUrl);
		final MediaCacheEntry mediaCacheEntry = mediaCacheManager.getMediaCache(downloadKey);
		return mediaCacheEntry != null && mediaCacheEntry.isCacheCompletelyDownloaded();
	}

	/**
	 * Loading is skipped only when the status is PROCESS_SUCCESS and the cache file is complete;
	 * null data or any other status means load.
	 */
	private boolean shouldLoad(@Nullable DownloadResource<?> dataModel, GarlaVel garlaVel) {

		if (dataModel != null && dataModel.status != null && dataModel.status == DownloadStatus.PROCESS_SUCCESS) {
			// a processed item still needs loading unless its cache file is complete
			return !isCompletelyCached(garlaVel);
		}
		return true;
	}

	private boolean shouldPrefetch(@Nullable DownloadResource<?> dataModel, GarlaVel garlaVel) {
		if (!shouldLoad(dataModel, garlaVel)) {
			// already downloaded - no point in prefetch
			return false;
		}
		if (dataModel == null || dataModel.status == null) {
			return true;
		}

		switch (dataModel.status) {
			case LOAD_SUCCESS:
				// fall through
			case LOADING:
				// a loading or loaded item is prefetched only while its cache file is partial
				return !isCompletelyCached(garlaVel);
			default:
				return true;
		}
	}

	/**
	 * Updates the download window: cancels or starts loading for items that are not needed anymore
	 * or should be downloaded.
	 */
	private void updateDownloadWindow(int oldPosition, int newPosition, int interval, int prefetchInterval, int itemsCount) {
		// An empty list or position -1 leaves the sets untouched and returns after Assert.fail.
		if (itemsCount == 0 || newPosition == -1) {
			Assert.fail("Can't create correct load interval: newPosition = " + newPosition + " count = " + itemsCount);
			return;
		}
		// Only lastPosition reset to -1 by attach makes this true, so the first update after
		// attach builds no prefetch window.
		boolean firstLoad = (oldPosition < 0);
		// Load window of interval items from newPosition: with minFetchCount 3 and position 5 it
		// spans 5 to 7. The prefetch window would then span 8 to min(19, 7+3) = 10. At position 18
		// with 20 items, the load window is 18 to 19 and 20 > 19, so there is no prefetch.
		Interval loadInterval = new Interval(newPosition, Math.min(itemsCount - 1, interval + newPosition - 1));
		final Interval prefetchInterval2;
		// No prefetch on the first pass after attach, when fetchCount is not positive, or when
		// prefetch would begin past the last index.
		if (firstLoad || prefetchInterval <= 0 || loadInterval.getX1() + 1 > itemsCount - 1) {
			prefetchInterval2 = null;
		} else {
			prefetchInterval2 = new Interval(loadInterval.getX1() + 1, Math.min(itemsCount - 1, loadInterval.getX1() + prefetchInterval));
		}
		Interval downloadInterval = new Interval(getLoadStart(newPosition), getLoadEnd(newPosition, itemsCount));

		// Snapshots hold the previous state for diffing; the live sets are cleared so the loops
		// below rebuild them from the new windows.
		final Set<GarlaVel> unremovableItemsCopy = new ArraySet<>(unremovableItems);
		unremovableItems.clear();
		final Set<GarlaVel> prefetchItemsCopy = new ArraySet<>(prefetchItems);
		prefetchItems.clear();
		final Set<GarlaVel> loadedItemsCopy = new ArraySet<>(loadedItems);
		loadedItems.clear();

		// check what items shouldn't be downloaded anymore
		for (int i = downloadInterval.getX0(); i <= downloadInterval.getX1(); i++) {
			GarlaVel garlaVel = getFunnyAt(i);
			if (garlaVel == null || !ContentUtils.isDownloadable(garlaVel)) {
				continue;
			}
			// Every item in the memory window is marked again. Dropping it from the snapshot
			// leaves only the items that left the window, which are released at the end.
			markForDownload(garlaVel);
			if (unremovableItemsCopy.contains(garlaVel)) {
				unremovableItemsCopy.remove(garlaVel);
			}
		}

		for (int i = loadInterval.getX0(); i <= loadInterval.getX1(); i++) {
			GarlaVel garlaVel = getFunnyAt(i);
			if (garlaVel == null || !ContentUtils.isDownloadable(garlaVel)) {
				continue;
			}
			// Items already in the old load window are kept without a new request.
			loadedItems.add(garlaVel);
			if (prefetchItemsCopy.contains(garlaVel)) {
				// cancel prefetch for an item that is in loading interval now
				cancelPrefetch(garlaVel);
			}
			// check if item wasn't loaded before
			if (!loadedItemsCopy.contains(garlaVel)) {
				// Only newly entering items are loaded; this is why reload removes an item from
				// loadedItems.
				loadIfNeeded(garlaVel);
			}
		}
		if (prefetchInterval2 != null) {
			for (int i = prefetchInterval2.getX0(); i <= prefetchInterval2.getX1(); i++) {
				GarlaVel garlaVel = getFunnyAt(i);
				if (garlaVel == null || !ContentUtils.isDownloadable(garlaVel)) {
					continue;
				}
				// An item already prefetched before is not prefetched again.
				prefetchItems.add(garlaVel);
				// check if item wasn't prefetched before
				if (!prefetchItemsCopy.contains(garlaVel)) {
					if (loadedItemsCopy.contains(garlaVel)) {
						// item was loaded before and loading is canceled now,
						// it should be reloaded from cache
						cancelLoad(garlaVel);
						prefetch(garlaVel);
					} else {
						prefetch(garlaVel);
					}
				}
			}
		}
		// remove downloads for items that are not needed anymore
		for (GarlaVel garlaVel : unremovableItemsCopy) {
			removeDownloadData(garlaVel);
		}

		// The view model should hold at most one content entry per memory-window slot; a larger
		// count is reported without stopping.
		if (viewModel.getContentDataCount() > (downloadInterval.getX1() - downloadInterval.getX0() + 1)) {
			SoftAssert.fail("too many content datas: data count " + viewModel.getContentDataCount()
					+ ", nDataInterval " + downloadInterval);
		}
	}

	/**
	 * Content and thumbnail are judged separately against their own view-model data, so one can be
	 * prefetched while the other is skipped.
	 */
	private void prefetch(@NonNull GarlaVel garlaVel) {
		if (shouldPrefetch(viewModel.getContentData(garlaVel.id).getValue(), garlaVel)) {
			prefetchContent(garlaVel);
		}

		if (ContentUtils.isNeedThumb(garlaVel, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled())) {
			if (shouldPrefetch(viewModel.getThumbData(garlaVel.id).getValue(), garlaVel)) {
				prefetchThumb(garlaVel);
			}
		}
	}

	/**
	 * Any pending prefetch is cancelled first, because the item is moving to a full load.
	 */
	private void loadIfNeeded(@NonNull GarlaVel garlaVel) {
		cancelPrefetch(garlaVel);
		if (ContentUtils.isNeedThumb(garlaVel, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled())) {
			if (shouldLoad(viewModel.getThumbData(garlaVel.id).getValue(), garlaVel)) {
				fetchThumb(garlaVel);
			}
		}

		if (shouldLoad(viewModel.getContentData(garlaVel.id).getValue(), garlaVel)) {
			loadContent(garlaVel);
		}
	}

	private void fetchThumb(@NonNull GarlaVel garlaVel) {
		thumbController.fetch(garlaVel);
	}

	private void prefetchContent(@NonNull GarlaVel garlaVel) {
		prefetchController.prefetch(garlaVel);
	}

	private void prefetchThumb(@NonNull GarlaVel garlaVel) {
		thumbController.prefetch(garlaVel);
	}

	@Override
	public void attach(ViewModelContainer<GalleryViewModel> viewModelContainer) {
		// Forces the next window update to count as a first load.
		lastPosition = -1;
		attached = true;
		viewModel = viewModelContainer.getViewModel();
		prefetchController.attach(viewModelContainer);
		fetcherController.attach(viewModelContainer);
		thumbController.attach(viewModelContainer);
		// From here on, list changes drive downloads through itemsObserver.
		itemsProvider.getItemsData().getGalleryItems().observeForever(itemsObserver);
	}

	@Override
	public void detach() {
		// Must run before viewModel is cleared, because removeDownloadData calls
		// viewModel.destroyData.
		releaseDownloads();
		attached = false;
		viewModel = null;
		// Clears the load and prefetch sets so items start fresh after the next attach;
		// unremovableItems was already emptied by releaseDownloads.
		resetIntervals();
		fetcherController.detach();
		prefetchController.detach();
		thumbController.detach();
		itemsProvider.getItemsData().getGalleryItems().removeObserver(itemsObserver);
	}

	/**
	 * Ignored while detached. Otherwise it rebuilds the windows and stores the position for the
	 * next comparison.
	 */
	public void downloadContentFromPosition(int position) {
		if (!attached) {
			return;
		}

		updateDownloadWindow(lastPosition, position, minFetchCount, fetchCount, getContentCount());
		lastPosition = position;

	}

	/**
	 * Removing the item from loadedItems makes the next update treat it as newly entering, so
	 * loadIfNeeded runs again if it is still in the load window.
	 */
	public void reload(int position) {
		GarlaVel garlaVel = getFunnyAt(position);
		if (garlaVel == null) {
			return;
		}

		loadedItems.remove(garlaVel);

		downloadContentFromPosition(position);
	}

	/**
	 * Leaves unremovableItems and the cache pins as they are.
	 */
	public void resetIntervals() {
		loadedItems.clear();
		prefetchItems.clear();
	}
}
