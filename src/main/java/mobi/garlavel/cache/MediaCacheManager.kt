/*
 * Keeps a size-capped index of cached media files spread over several directories. init scans the
 * directories once, adopting only files whose names have a stored size and deleting the rest.
 * Entries then report size changes to SizeChangeListener, which batches them per second; before
 * each batch is added to cacheSize, least recently used entries not marked unremovable are evicted
 * until the new total fits maxCacheSize. updateFeatures refreshes the cap, and clear drops every
 * removable entry and recomputes the total.
 */
package mobi.garlavel.cache

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig

@Singleton
class MediaCacheManager @Inject constructor(
    private val mediaCacheSettingsProvider: MediaCacheSettingsProvider,
    private val cacheErrorsManager: CacheErrorsManager,
    private val contentSizeStorage: ContentSizeStorage,
    private val prefetchConfig: PrefetchConfig
) {

    /**
     * Keyed by bare file name, without the directory.
     */
    private val entries: MutableMap<String, MediaCacheEntry> = ConcurrentHashMap()
    /**
     * Names protected from eviction and from clear; a name may be added before its entry exists.
     */
    private val unremovableNames: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Running total of downloaded bytes, changed only under the instance lock via addSize,
     * subtractSize and clear.
     */
    private var cacheSize: Long = 0
    private val sizeListener: MediaCacheEntry.MediaCacheListener = SizeChangeListener()
    /**
     * Stays at 200 MB until updateFeatures copies the configured limit.
     */
    private var maxCacheSize: Long = MediaCacheSettingsProvider.DEFAULT_MAX_CACHE_SIZE

    /**
     * Every entry reports its size deltas to the one shared sizeListener.
     */
    private fun createEntry(file: File) = MediaCacheEntry(file, contentSizeStorage, cacheErrorsManager).also {
        it.addMediaCacheListener(sizeListener)
    }

    private fun createEntryByName(fileName: String): MediaCacheEntry {
        // A directory is picked at random for each new name, spreading files over the configured
        // directories.
        val cacheDirectory: File = pickCacheDirectory()
        return createEntry(File(cacheDirectory, fileName))
    }

    @Synchronized
    private fun addSize(delta: Long) {
        cacheSize += delta
    }

    @Synchronized
    private fun subtractSize(delta: Long) {
        cacheSize -= delta
    }

    private fun hasRemovableEntries(): Boolean {
        return entries.isNotEmpty() && entries.any { (name, _) ->
            !unremovableNames.contains(name)
        }
    }

    /**
     * E.g. 190 MB cached, 15 MB pending and a 200 MB cap gives 205 > 200, so eviction runs; the
     * removable check stops the loop once only unremovable entries remain.
     */
    private fun needsEviction(sizeCache: Long): Boolean = (cacheSize + sizeCache) > maxCacheSize && hasRemovableEntries()

    /**
     * Oldest lastRecentUsedDate wins; null when every entry is unremovable.
     */
    private fun findLeastRecentlyUsed(): MediaCacheEntry? =
        entries
            .filterKeys { !unremovableNames.contains(it) }
            .values
            .minByOrNull { mediaCache: MediaCacheEntry ->
                mediaCache.lastRecentUsedDate
            }

    private fun sumSizes(cacheList: Collection<MediaCacheEntry>): Long {
        return cacheList.sumOf { it.downloadedSize }
    }

    @WorkerThread
    private fun removeEntry(fileName: String) {
        // Listeners are cleared before deleting, so the entry's size is subtracted here directly
        // rather than through sizeListener.
        entries.remove(fileName)?.let {
            it.clearMediaCacheListeners()
            subtractSize(it.downloadedSize)
            // Blocks until the delete completes, hence the worker-thread requirement.
            it.deleteCache().blockingGet()
        }
    }

    private fun pickCacheDirectory(): File {
        return mediaCacheSettingsProvider.cacheDirectories
            .random()
            .apply {
                // Creates the directory on first use; a failed mkdirs is reported through Assert.
                if (!exists() || !isDirectory) {
                    Assert.assertTrue("file is not created", mkdirs())
                }
            }
    }

    private fun evictUntilFits(deltaSize: Long) {
        // Removes one least recently used entry per pass until the total plus delta fits or
        // nothing removable is left.
        while (needsEviction(deltaSize)) {
            findLeastRecentlyUsed()
                ?.cacheFile
                ?.name
                ?.let { builder ->
                    removeEntry(builder)
                }
        }
    }

    /**
     * Drops the empty one-second windows that buffer emits when no size change arrived.
     */
    private object NonEmptyBatchPredicate {

        fun test(list: MutableList<Long>): Boolean {
            return list.size > 0
        }
    }

    private class BatchSizeConsumer(private val manager: MediaCacheManager) {

        fun flushSizes(list: MutableList<Long>) {
            val sum = list.sum()
            // Evicts first with the whole batch as the pending delta, then adds it; e.g. deltas of
            // 2 MB and 3 MB in one second count as 5 MB.
            manager.evictUntilFits(sum)
            manager.addSize(sum)
        }
    }

    private fun scanCacheDirectory() {
        // Only names with a stored final size are kept; other files on disk are deleted below.
        val names = contentSizeStorage.fetchStoredFileNames()

        val dirs: List<File> = mediaCacheSettingsProvider.cacheDirectories
        val remainedFiles: MutableList<String> = mutableListOf()

        dirs.forEach { dir ->
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.forEach { file ->
                    if (file.isDirectory) {
                        Assert.fail("Cache must not contain folders")
                        file.delete()
                    } else {
                        val fileName = file.name
                        if (names.contains(fileName)) {
                            val entry = createEntry(file)
                            entries[fileName] = entry
                            addSize(entry.downloadedSize)
                            remainedFiles.add(fileName)
                        } else {
                            file.delete()
                        }
                    }
                }
            }
        }

        // Rows for names not found on disk are then removed, so storage matches the rebuilt
        // entries.
        contentSizeStorage.deleteOther(remainedFiles)
    }

    fun getMediaCache(fileName: String): MediaCacheEntry? {
        // Null when the entry's file is gone from disk, though the entry itself stays in the map.
        return entries[fileName]?.takeIf { it.cacheFile.exists() }
    }

    fun getOrCreateMediaCache(fileName: String): MediaCacheEntry {
        // computeIfAbsent is atomic per key, so concurrent callers for one name get the same
        // entry.
        return entries.computeIfAbsent(fileName) { createEntryByName(it) }
    }

    fun addUnremovable(filename: String) {
        unremovableNames.add(filename)
    }

    fun removeUnremovable(filename: String) {
        unremovableNames.remove(filename)
    }

    fun updateFeatures() {
        // Takes effect at the next batch's eviction check; nothing is evicted at once.
        maxCacheSize = prefetchConfig.maxCacheSize
    }

    @WorkerThread
    fun init() = scanCacheDirectory()

    @WorkerThread
    fun clear() {
        // Iterates a filtered copy, so removing from entries inside the loop is allowed.
        entries
            .filterKeys { !unremovableNames.contains(it) }
            .forEach { (name, entry) ->
                entry.clearMediaCacheListeners()
                entry.deleteCache().blockingGet()
                entries.remove(name)
            }
        // The total is rebuilt from the surviving unremovable entries instead of being subtracted
        // per entry.
        synchronized(this) { cacheSize = sumSizes(entries.values) }
    }

    private inner class SizeChangeListener : MediaCacheEntry.MediaCacheListener {
        private val sizeSubject = PublishSubject.create<Long>()

        override fun onSizeChanged(delta: Long) {
            sizeSubject.onNext(delta)
        }

        init {
            // buffer collects deltas into one list per second on RxJava's computation scheduler,
            // so eviction and size updates run on that thread.
            sizeSubject.buffer(1, TimeUnit.SECONDS).filter { NonEmptyBatchPredicate.test(it) }
                .subscribe(BatchSizeConsumer(this@MediaCacheManager)::flushSizes)
        }
    }
}
