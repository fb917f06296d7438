/*
 * Keeps media for gallery items loaded in windows around the current page. Each position change,
 * from onPositionChanged or from the observed adapter items, runs updateWindow, which asks the
 * IntervalCalculator for a memory interval, a fetch interval and, when allowed, a prefetch
 * interval. Items in the memory interval are pinned in the media cache and given bitmap cache
 * entries, items in the fetch interval are bound for download and processing, and items in the
 * prefetch interval are queued for caching. Pinned items that fall out of the memory interval are
 * unloaded. attach must run first, because the loading steps use the bitmap cache it supplies.
 */
package app.gallery.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.assertion.Assert;
import app.assertion.SoftAssert;
import app.cache.CacheFileNamesKt;
import app.cache4.CacheFile;
import app.cache4.MediaCacheManager;
import app.download.DownloadResource;
import app.download.DownloadStatus;
import sections.ExperimentTimeouts;
import app.gallery2.ContentPresenter;
import app.gallery2.GalleryBitmapCache;
import app.gallery2.KeyValueItem;
import gallery3.GalleryAdapterItemsContainer;
import gallery3.GalleryItemsDataHolder;
import app.gallery3.PageLoader;
import app.loader.ContentLoader;
import app.mvp.BasePresenter;
import app.mvp.MessengerScreen;
import mobi.garlavel.gallery_new.fetch.IntervalCalculator;
import co.milavia.bricks.extras.math.Interval;
import app.storage.CacheManager;
import app.util6.FunnyTypes;

import flags.ContentItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.rest.content.GarlaVel;

public class GalleryPrefetcher extends BasePresenter<GalleryBitmapCache> {
    /**
     * Items bound in the current fetch interval; an item missing here when it enters that interval
     * is bound again.
     */
    private final Set<GarlaVel> loadedFunnies;
    /**
     * Items queued in the current prefetch interval, compared with the previous window to decide
     * whether to schedule them.
     */
    private final Set<GarlaVel> processedFunnies;
    /**
     * Items pinned through prefetchFunny; whatever is left over after a window change is unloaded.
     */
    private final Set<GarlaVel> pendingFunnies;
    private final int fetchCount;
    private final int prefetchCount;
    private final int loadInMemoryCount;
    private final GalleryItemsDataHolder adapterSource;
    private final PageLoader contentRequestSource;
    private final MediaCacheManager funnyRepository;
    private final ContentLoader contentLoader;
    private final CacheManager cacheManager;
    private final IntervalCalculator pagingCalculator;
    private final ExperimentTimeouts featureFlags;
    private final ContentPresenter contentRepository;
    private final KeyValueItem adapterItems;
    private final GalleryObserver observer;
    /**
     * Previous position passed to updateWindow; it is -1 after attach, which also suppresses the
     * prefetch interval on the first change.
     */
    private int lastPosition;
    private boolean attached;
    @Nullable
    private GalleryBitmapCache bitmapCache;

    public GalleryPrefetcher(ContentPresenter contentPresenter, ContentLoader contentLoader1, CacheManager cacheManager1,
                             GalleryItemsDataHolder holder, KeyValueItem adapterItems1, PageLoader contentRequestSource1,
                             IntervalCalculator pagingCalculator1, PrefetchConfig settings,
                             MediaCacheManager funnyRepository1, ExperimentTimeouts featureFlags) {
        contentRepository = contentPresenter;
        contentLoader = contentLoader1;
        cacheManager = cacheManager1;
        adapterItems = adapterItems1;
        loadedFunnies = Collections.synchronizedSet(new ArraySet<GarlaVel>());
        processedFunnies = Collections.synchronizedSet(new ArraySet<GarlaVel>());
        pendingFunnies = Collections.synchronizedSet(new ArraySet<GarlaVel>());
        // fetchCount and loadInMemoryCount are raised to at least 1, while prefetchCount is kept
        // as given, and a value of 0 or less disables the prefetch interval.
        fetchCount = Math.max(settings.getFetchCount(), 1);
        prefetchCount = settings.getPrefetchCount();
        loadInMemoryCount = Math.max(settings.getLoadInMemory(), 1);
        adapterSource = holder;
        contentRequestSource = contentRequestSource1;
        funnyRepository = funnyRepository1;
        pagingCalculator = pagingCalculator1;
        this.featureFlags = featureFlags;
        observer = new GalleryObserver();
    }

    /**
     * Asks the cache manager to prefetch the item; scheduleLoad calls it for restricted items
     * whose preview still needs processing.
     */
    private void unbindFunny(@NonNull GarlaVel funny) {
        cacheManager.prefetch(funny);
    }

    /**
     * Package-level accessors that let the inner observer reach the page loader and the initial
     * interval load.
     */
    static PageLoader getPageLoader(GalleryPrefetcher prefetcher) {
        return prefetcher.contentRequestSource;
    }

    static void loadIntervalFor(GalleryPrefetcher prefetcher, int position, int count) {
        prefetcher.loadInterval(position, count);
    }

    /**
     * Out-of-range positions are reported by getFunnyAt and skipped here; only items that pass
     * isNotAppContent are pinned.
     */
    private void prefetchIfNeeded(int position) {
        GarlaVel funny = getFunnyAt(position);
        if (funny == null) {
            return;
        }
        if (FunnyTypes.isNotAppContent(funny)) {
            prefetchFunny(funny);
        }
    }

    /**
     * Pins the item and records it as pending, so a later window change or detach can unload it.
     */
    private void prefetchFunny(@NonNull GarlaVel funny) {
        startLoad(funny);
        pendingFunnies.add(funny);
    }

    /**
     * Cancels work in the content loader and cache manager and resets the cache manager's state,
     * but keeps the pinned file and the bitmap entries.
     */
    private void releaseFunny(@NonNull GarlaVel funny) {
        contentLoader.cancel(funny);
        cacheManager.cancel(funny);
        cacheManager.reset(funny);
    }

    private void clearFunnyState(@NonNull GarlaVel funny) {
        contentRepository.reset(funny);
        cacheManager.reset(funny);
    }

    /**
     * Unloads every pending item; it must run while bitmapCache is still set, since unloadFunny
     * releases entries from it.
     */
    private void flushPending() {
        Set<GarlaVel> set = pendingFunnies;
        for (GarlaVel funny : set) {
            unloadFunny(funny);
        }
        pendingFunnies.clear();
    }

    /**
     * Requires an attached bitmap cache. The pinned file name is built from the item's id and load
     * URL, the same pair that isLoaded and unloadFunny use.
     */
    private void startLoad(@NonNull GarlaVel funny) {
        GarlaVel funny1 = funny;
        String fileName = CacheFileNamesKt.buildCacheFileName(funny1.id,
                funny1.getLoadUrl());
        funnyRepository.pin(fileName);
        bitmapCache.ensureFeed(funny1.id);
        if (FunnyTypes.isRestrictedContent(funny1)) {
            bitmapCache.ensurePreview(funny1.id);
        }
    }

    /**
     * Undoes startLoad and any scheduled work in order: cancel, reset state, drop the bitmap
     * entry, then unpin the cache file.
     */
    private void unloadFunny(@NonNull GarlaVel funny) {
        GarlaVel funny1 = funny;
        releaseFunny(funny);
        clearFunnyState(funny);
        bitmapCache.release(funny1.id);
        String fileName = CacheFileNamesKt.buildCacheFileName(funny1.id,
                funny1.getLoadUrl());
        funnyRepository.unpin(fileName);
    }

    /**
     * Used for the first adapter update, treating the position just before the target as the
     * previous one. Example: position 4 gives previous 3, and an interval of 2 to 6 prefetches
     * items 2 through 6, because adding 1 makes the inclusive end exclusive.
     */
    private void loadInterval(int position, int count) {
        int previousPosition = position - 1;
        Interval range = pagingCalculator.calculateMemoryInterval(position, previousPosition, fetchCount,
                prefetchCount, loadInMemoryCount, count);
        int start = range.getStart();
        int end = range.getEnd() + 1;
        for (int i = start; i < end; i++) {
            prefetchIfNeeded(i);
        }
    }

    /**
     * An item counts as loaded only when its cache file entry exists and is complete.
     */
    private boolean isLoaded(GarlaVel funny) {
        GarlaVel funny1 = funny;
        String loadUrl = funny1.getLoadUrl();
        String key = CacheFileNamesKt.buildCacheFileName(funny1.id,
                loadUrl);
        CacheFile entry = funnyRepository.getEntry(key);
        return entry != null && entry.isComplete();
    }

    /**
     * True unless the resource reports PROCESS_SUCCESS and the cache file is complete.
     */
    private boolean isNotProcessed(@Nullable DownloadResource<?> res,
                                   GarlaVel funny) {
        return res == null || res.status == null || res.status != DownloadStatus.PROCESS_SUCCESS
                || !isLoaded(funny);
    }

    /**
     * Processed items with a complete file return false. Otherwise the result is true unless the
     * status is LOAD_SUCCESS or LOADING with a complete file, so LOADING with an incomplete file
     * returns true.
     */
    private boolean isNotLoaded(@Nullable DownloadResource<?> res, GarlaVel funny) {
        if (res == null || res.status == null) {
            return true;
        }
        if (!isNotProcessed(res, funny)) {
            return false;
        }
        Object status = res.status;
        return status != DownloadStatus.LOAD_SUCCESS
                && status != DownloadStatus.LOADING
                || !isLoaded(funny);
    }

    /**
     * Looks only at the status, not the cache file: a null resource or status returns true, and
     * PROCESS_SUCCESS, LOAD_SUCCESS and LOADING return false.
     */
    private boolean needsProcess(@Nullable DownloadResource<?> res) {
        if (res == null || res.status == null) {
            return true;
        }
        Object status = res.status;
        if (status == DownloadStatus.PROCESS_SUCCESS) {
            return false;
        }
        return status != DownloadStatus.LOAD_SUCCESS && status != DownloadStatus.LOADING;
    }

    /**
     * Here position is the previous position and gesture the new one, matching the call in
     * onPositionChanged.
     */
    private void updateWindow(int position, int gesture, int count) {
        if (count == 0 || gesture == -1) {
            Assert.fail("Can't create correct load interval: newPosition = " + gesture
                    + " count = " + count);
            return;
        }
        // A negative previous position, such as -1 right after attach, leaves the prefetch
        // interval null.
        boolean backward = position < 0;
        Interval fetchRange = pagingCalculator.calculateFetchInterval(gesture, position, fetchCount, count);
        Interval prefetchRange;
        if (!backward && prefetchCount > 0) {
            prefetchRange = pagingCalculator.calculatePrefetchInterval(gesture, position, fetchRange, prefetchCount, count);
        } else {
            prefetchRange = null;
        }
        Interval memoryRange = pagingCalculator.calculateMemoryInterval(gesture, position, fetchCount, prefetchCount, loadInMemoryCount, count);
        // The three sets are snapshotted and cleared, then refilled by the loops below; the
        // snapshots show which items are new to each interval.
        Set<GarlaVel> pendingOld = new ArraySet<>(pendingFunnies);
        pendingFunnies.clear();
        Set<GarlaVel> processedOld = new ArraySet<>(processedFunnies);
        processedFunnies.clear();
        Set<GarlaVel> loadedOld = new ArraySet<>(loadedFunnies);
        loadedFunnies.clear();
        // Items inside the memory interval stay pinned; the ones left in pendingOld are unloaded below.
        int memoryEnd = memoryRange.getEnd();
        int memoryStart = memoryRange.getStart();
        for (int index = memoryStart; index <= memoryEnd; index++) {
            GarlaVel funny = getFunnyAt(index);
            if (funny == null) {
                continue;
            }
            if (FunnyTypes.isNotAppContent(funny)) {
                prefetchFunny(funny);
                pendingOld.remove(funny);
            }
        }
        int fetchEnd = fetchRange.getEnd();
        int fetchStart = fetchRange.getStart();
        // Items already bound in the last window are not bound again; items moving here from the
        // prefetch interval have their state cleared first.
        for (int index = fetchStart; index <= fetchEnd; index++) {
            GarlaVel funny = getFunnyAt(index);
            if (funny == null) {
                continue;
            }
            if (FunnyTypes.isNotAppContent(funny)) {
                loadedFunnies.add(funny);
                if (processedOld.contains(funny)) {
                    clearFunnyState(funny);
                }
                if (!loadedOld.contains(funny)) {
                    bindFunny(funny);
                }
            }
        }
        if (prefetchRange != null) {
            int backEnd = prefetchRange.getEnd();
            int backStart = prefetchRange.getStart();
            for (int index = backStart; index <= backEnd; index++) {
                GarlaVel funny = getFunnyAt(index);
                if (funny == null) {
                    continue;
                }
                if (FunnyTypes.isNotAppContent(funny)) {
                    processedFunnies.add(funny);
                    // Only items new to the prefetch interval are scheduled; one that was bound in
                    // the last window has its loads cancelled before scheduling.
                    if (!processedOld.contains(funny)) {
                        if (loadedOld.contains(funny)) {
                            releaseFunny(funny);
                            scheduleLoad(funny);
                        } else {
                            scheduleLoad(funny);
                        }
                    }
                }
            }
        }
        // Unloads pinned items outside the new memory interval. Example: with a memory interval of
        // 3 to 7, an item pinned at 8 in the last window is unloaded here.
        for (GarlaVel funnyPending : pendingOld) {
            unloadFunny(funnyPending);
        }
        // The bitmap cache should hold no more entries than the memory interval covers: an
        // interval of 3 to 7 allows 5, so 6 entries trigger the soft failure.
        int dataCount = bitmapCache.size();
        int nDataInterval = memoryRange.getEnd() - memoryRange.getStart() + 1;
        if (dataCount > nDataInterval) {
            SoftAssert.fail("too many content datas: data count " + String.valueOf(dataCount) + ", nDataInterval " + String.valueOf(memoryRange));
        }
    }

    /**
     * Resets the item's state first. Then, each only when isNotProcessed reports work left, it
     * queues preview processing in the cache manager for restricted items and the feed download in
     * the content loader.
     */
    private void bindFunny(@NonNull GarlaVel funny) {
        clearFunnyState(funny);
        if (FunnyTypes.isRestrictedContent(funny)) {
            DownloadResource<?> previewRes = (DownloadResource<?>) bitmapCache
                    .getPreview(funny.id).getValue();
            if (isNotProcessed(previewRes, funny)) {
                scheduleProcess(funny);
            }
        }
        String funnyId = funny.id;
        LiveData<?> feedLiveData = bitmapCache.getFeed(funnyId);
        DownloadResource<?> feedRes = (DownloadResource<?>) feedLiveData.getValue();
        if (isNotProcessed(feedRes, funny)) {
            scheduleDownload(funny);
        }
    }

    private void scheduleDownload(@NonNull GarlaVel funny) {
        contentLoader.load(funny);
    }

    private void scheduleProcess(@NonNull GarlaVel funny) {
        cacheManager.load(funny);
    }

    /**
     * Queues caching through the content presenter when the feed is not loaded, and passes
     * restricted items whose preview still needs processing to unbindFunny.
     */
    private void scheduleLoad(@NonNull GarlaVel funny) {
        DownloadResource<?> feedRes = (DownloadResource<?>) bitmapCache
                .getFeed(funny.id).getValue();
        if (isNotLoaded(feedRes, funny)) {
            scheduleCache(funny);
        }
        if (FunnyTypes.isRestrictedContent(funny)) {
            DownloadResource<?> previewRes = (DownloadResource<?>) bitmapCache.getPreview(funny.id).getValue();
            if (needsProcess(previewRes)) {
                unbindFunny(funny);
            }
        }
    }

    private void scheduleCache(@NonNull GarlaVel funny) {
        contentRepository.prefetch(funny);
    }

    @Nullable
    private GarlaVel getFunnyAt(int position) {
        GalleryAdapterItemsContainer items = (GalleryAdapterItemsContainer) adapterSource.getItemsData().getItems().getValue();
        List content = items.getContent();
        int size = content.size();
        if (position >= 0 && position < size) {
            GalleryAdapterItem galleryAdapterItem = (GalleryAdapterItem) content.get(position);
            if (galleryAdapterItem != null) {
                String type = galleryAdapterItem.type;
                boolean contentType = TextUtils.equals(type, "TYPE_CONTENT");
                if (contentType) {
                    ContentItem contentItem = (ContentItem) galleryAdapterItem;
                    String objectId = contentItem.contentId;
                    PageLoader contentSource = contentRequestSource;
                    return contentSource.getFunny(objectId);
                }
            }
            return null;
        }
        Assert.fail("Incorrect content position = " + position
                + " content size = " + size + " from = " + adapterItems.getKey());
        return null;
    }

    private int getContentCount() {
        GalleryAdapterItemsContainer galleryItems = (GalleryAdapterItemsContainer) adapterSource.getItemsData().getItems().getValue();
        List content = galleryItems.getContent();
        return content.size();
    }

    /**
     * Resets lastPosition to -1 so the next change is treated as a first one, supplies the bitmap
     * cache used by the loading steps, and starts observing adapter items.
     */
    public void attach(MessengerScreen<GalleryBitmapCache> screen) {
        lastPosition = -1;
        attached = true;
        bitmapCache = screen.getBitmapCache();
        contentRepository.attach(screen);
        contentLoader.attach(screen);
        cacheManager.attach(screen);

        adapterSource.getItemsData().getItems().observeForever(observer);
    }

    /**
     * Pending items are unloaded before bitmapCache is cleared, because unloadFunny still needs
     * it; the loaded and processed sets are emptied before collaborators detach.
     */
    public void detach() {
        flushPending();
        attached = false;
        bitmapCache = null;
        clearAll();
        contentLoader.detach();
        contentRepository.detach();
        cacheManager.detach();

        adapterSource.getItemsData().getItems().removeObserver(observer);
    }

    /**
     * Ignored while detached. Load errors are handled before the window update, so an item cleared
     * there is bound again by that update.
     */
    public void onPositionChanged(int position) {
        if (!attached) {
            return;
        }
        handleLoadError(position);
        updateWindow(lastPosition, position, getContentCount());
        lastPosition = position;
    }

    /**
     * Dropping the item from the loaded set makes the following window update bind it again if it
     * is still in the fetch interval.
     */
    public void onPositionRemoved(int position) {
        GarlaVel funny = getFunnyAt(position);
        if (funny == null) {
            return;
        }
        loadedFunnies.remove(funny);
        onPositionChanged(position);
    }

    /**
     * Runs only when the feature flag is on. A feed in ERROR or CANCEL state is cancelled and
     * removed from the loaded set, so the next updateWindow binds it afresh.
     */
    private void handleLoadError(int position) {
        boolean enabled = featureFlags.isFeatureEnabled();
        if (!enabled) {
            return;
        }
        GarlaVel funny = getFunnyAt(position);
        if (bitmapCache == null || funny == null) {
            return;
        }
        String key = funny.id;
        LiveData<?> feedLiveData = bitmapCache.getFeed(key);
        if (feedLiveData == null) {
            return;
        }
        Object feedRes = feedLiveData.getValue();
        DownloadResource<?> resource = (DownloadResource<?>) feedRes;
        if (resource == null) {
            return;
        }
        Object status = resource.status;
        if (status == DownloadStatus.ERROR || status == DownloadStatus.CANCEL) {
            loadedFunnies.remove(funny);
            releaseFunny(funny);
        }
    }

    /**
     * Clears the loaded and processed sets but not the pending set, so pinned items stay pinned.
     */
    public void clearAll() {
        loadedFunnies.clear();
        processedFunnies.clear();
    }

    /**
     * Reacts to adapter item changes: the first non-empty update in this object's life loads the
     * initial memory interval, and later ones run a normal position change.
     */
    private class GalleryObserver implements Observer<GalleryAdapterItemsContainer> {
        /**
         * Set only at construction and never reset, so re-attaching does not repeat the initial
         * load.
         */
        private boolean attached = true;

        @Override
        public void onChanged(@Nullable GalleryAdapterItemsContainer items) {
            if (items == null) {
                return;
            }
            if (items.getContent() == null) {
                return;
            }
            List<GalleryAdapterItem> adapter = items.getContent();
            if (adapter != null && adapter.size() != 0) {
                // The current position comes from the page loader and is unboxed from its LiveData
                // value.
                int position = (Integer) getPageLoader(GalleryPrefetcher.this).getCurrentPosition().getValue();
                if (attached) {
                    loadIntervalFor(GalleryPrefetcher.this, position, adapter.size());
                    attached = false;
                } else {
                    onPositionChanged(position);
                }
            }
        }
    }
}
