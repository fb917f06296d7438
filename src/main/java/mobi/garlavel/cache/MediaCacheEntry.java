/*
 * Tracks one media file on disk: how many bytes of it are downloaded, the expected total size and
 * when it was last used. It tells registered listeners when either size changes. File creation and
 * deletion are wrapped in lazy Completables, so nothing touches the disk until one is subscribed.
 * The total size is kept in memory and also saved to ContentSizeStorage under the file name, which
 * lets restoreFinalSize recover it for a new entry.
 */
package mobi.garlavel.cache;

import androidx.annotation.WorkerThread;

import co.milavia.bricks.Assert;

import io.reactivex.Completable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.garlavel.util.crashlytics.CrashesTrackers;

public class MediaCacheEntry {

    // set from other threads, but requires atomicity only on the single variable
    private volatile long lastRecentUsedDate;
    private volatile long downloadedSize;
    /**
     * Zero means the total is not known yet. Every new entry starts at zero until setFinalSize or
     * restoreFinalSize supplies a value.
     */
    private volatile long finalSize;

    private final ContentSizeStorage storage;
    private final CacheErrorsManager errorsManager;
    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop iterates over
     * its snapshot.
     */
    private final List<MediaCacheListener> listeners = new CopyOnWriteArrayList<>();
    private final File cacheFile;

    public MediaCacheEntry(File cacheFile, ContentSizeStorage storage, CacheErrorsManager errorsManager) {
        this.cacheFile = cacheFile;
        this.storage = storage;
        this.errorsManager = errorsManager;

        if (!cacheFile.exists()) {
            lastRecentUsedDate = System.currentTimeMillis();
            downloadedSize = 0;
        } else {
            downloadedSize = cacheFile.length();
            lastRecentUsedDate = cacheFile.lastModified();
        }
    }

    @WorkerThread
    private void createFile(File file) {
        Assert.assertRunOnWorkedThread("Create file must run on the worker thread");
        File parent = file.getParentFile();
        try {
            parent.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            // determine whether it's enough cache or it's something wrong
            double freeSpace = (double) parent.getFreeSpace() / (double) parent.getTotalSpace();
            if (1.0 - freeSpace > 0.8) {
                errorsManager.onCacheError(CacheError.NO_SPACE_LEFT);
                Assert.fail("No space left");
            } else {
                Assert.fail("file " + file.getAbsolutePath(), e);
            }
            throw new RuntimeException(e);
        } catch (Throwable e) {
            Assert.fail(e);
            throw new RuntimeException(e);
        }
    }

    private void ensureCacheFile() throws Exception {
        if (!cacheFile.exists()) {
            createFile(cacheFile);
        }
    }

    private void deleteCacheFile() throws Exception {
        if (cacheFile.exists()) {
            // The downloaded size resets only when the delete succeeds, which sends listeners
            // minus the old size. finalSize is left unchanged.
            if (cacheFile.delete()) {
                setDownloadedSize(0);
            }
        }
    }

    private void restoreFinalSizeFromStorage() throws Exception {
        Long restoredSize = storage.fetchFinalSize(cacheFile.getName());
        // Null means nothing was saved under this file name, so finalSize keeps its current value.
        if (restoredSize != null) {
            CrashesTrackers.INSTANCE.log("Restored final size result=" + restoredSize + " cacheFile=" + getCacheFile().getName());
            updateFinalSize(restoredSize);
        }
    }

    private void updateFinalSize(long finalSize) {
        this.finalSize = finalSize;
        for (MediaCacheListener listener : listeners) {
            listener.onFinalSizeChanged(finalSize);
        }
    }

    @WorkerThread
    public void addDownloadedSize(long added) {
        Assert.assertRunOnWorkedThread("Set final size must run on the worker thread");
        // For example, 1000 downloaded plus 500 added stores 1500 and sends listeners a delta of
        // 500. The entry is also marked as used now.
        setDownloadedSize(downloadedSize + added);
        setLastRecentUsedDate(System.currentTimeMillis());
    }

    public void addMediaCacheListener(MediaCacheListener listener) {
        listeners.add(listener);
    }

    public void clearMediaCacheListeners() {
        listeners.clear();
    }

    public Completable createCacheFile() {
        return Completable.fromAction(this::ensureCacheFile);
    }

    public Completable deleteCache() {
        return Completable.fromAction(this::deleteCacheFile);
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getFinalSize() {
        return finalSize;
    }

    public long getLastRecentUsedDate() {
        return lastRecentUsedDate;
    }

    public boolean isCacheCompletelyDownloaded() {
        // Requires a known, nonzero total, so an entry whose final size is unset never counts as
        // complete, even with nothing downloaded.
        return downloadedSize == finalSize && finalSize != 0;
    }

    public boolean isCachePartiallyDownloaded() {
        return downloadedSize != 0 && finalSize > downloadedSize;
    }

    public void removeMediaSizeListener(MediaCacheListener listener) {
        listeners.remove(listener);
    }

    public Completable resetCache() {
        // Runs deletion and then creation in sequence; if deletion fails, creation never runs.
        return deleteCache()
                .concatWith(createCacheFile());
    }

    public Completable restoreFinalSize() {
        // finalSize is checked when this method is called, not when the returned Completable is
        // subscribed.
        if (finalSize == 0) {
            return Completable.fromAction(this::restoreFinalSizeFromStorage);
        } else {
            return Completable.complete();
        }
    }

    public void setDownloadedSize(long newSize) {
        // Listeners receive the change, not the new value; for example, going from 1500 to 0 sends
        // -1500.
        long delta = newSize - downloadedSize;
        this.downloadedSize = newSize;
        for (MediaCacheListener listener : listeners) {
            listener.onSizeChanged(delta);
        }
    }

    @WorkerThread
    public void setFinalSize(long size) {
        Assert.assertRunOnWorkedThread("Set final size must run on the worker thread");
        updateFinalSize(size);
        // Saved after listeners are notified and keyed by file name, so restoreFinalSize can
        // recover it later.
        storage.save(size, cacheFile.getName());
        CrashesTrackers.INSTANCE.log("Set final size finalSize=" + size + " cacheFile=" + getCacheFile().getName());
    }

    public void setLastRecentUsedDate(long lastRecentUsedDate) {
        this.lastRecentUsedDate = lastRecentUsedDate;
    }

    public interface MediaCacheListener {

        default void onSizeChanged(long delta) {}

        default void onFinalSizeChanged(long finalSize) {}
    }
}
