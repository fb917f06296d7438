/*
 * Tracks media CacheFile entries by filename, placing each new file in a random cache directory,
 * and keeps their total size under maxSize. Every entry created here reports size deltas to
 * SizeTracker, which sums them per one-second window, evicts the oldest unpinned entries by
 * lastModified until the sum fits, then adds it to currentSize. Pinned filenames are never chosen
 * for eviction. clearDiskCache deletes files on disk without touching the map.
 */
package app.cache4

import app.assertion.Assert
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig

class MediaCacheManager(
    mediaCacheSettingsProvider: CacheSettings,
    cacheErrorsManager: CacheErrorsManager,
    contentSizeStorage: ContentSizeStorage,
    prefetchConfig: PrefetchConfig
) {

    private val settings = mediaCacheSettingsProvider
    private val errorsManager = cacheErrorsManager
    private val sizeStorage = contentSizeStorage
    private val prefetchConfig = prefetchConfig

    private val cacheMap = ConcurrentHashMap<String, CacheFile>()
    /**
     * Pinned names are skipped by eviction; a name may be pinned before its entry exists.
     */
    private val pinnedFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val sizeListener = SizeTracker()
    /**
     * Only changed by increaseSize and decreaseSize: batched deltas in, evicted entries' sizes
     * out.
     */
    private var currentSize = 0L
    // 200 MB until updateMaxSize() is called
    private var maxSize = 209_715_200L

    /**
     * Entries already over a lowered limit are only evicted when the next size batch arrives.
     */
    fun updateMaxSize() {
        maxSize = prefetchConfig.maxCacheSize
    }

    fun pin(filename: String) {
        pinnedFiles.add(filename)
    }

    fun unpin(filename: String) {
        pinnedFiles.remove(filename)
    }

    suspend fun clearDiskCache() = coroutineScope {
        settings.getCacheDirs().forEach { dir ->
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.forEach { file -> launch { file.deleteRecursively() } }
            }
        }
    }

    /**
     * Null for unknown names and for entries whose file is gone; such stale entries stay mapped.
     */
    fun getEntry(fileName: String): CacheFile? = cacheMap[fileName]?.takeIf { it.file.exists() }

    fun getOrCreateEntry(fileName: String): CacheFile {
        // Hits return from the plain get; on a miss computeIfAbsent creates at most one entry per
        // name even when calls race.
        var cached = cacheMap[fileName]
        if (cached == null) {
            cached = cacheMap.computeIfAbsent(fileName) { createEntryFor(it) }
        }
        return cached
    }

    private fun createEntryFor(fileName: String): CacheFile =
        createEntry(File(ensureCacheDir(), fileName))

    private fun createEntry(file: File): CacheFile =
        CacheFile(file, sizeStorage, errorsManager).apply { addListener(sizeListener) }

    private fun removeEntry(fileName: String) {
        cacheMap.remove(fileName)?.let { entry ->
            entry.clearListeners()
            decreaseSize(entry.currentSize)
            entry.deleteFileAsync().subscribe()
        }
    }

    private fun ensureCacheDir(): File {
        val dir = settings.getCacheDirs().random()
        if (!dir.exists() || !dir.isDirectory) {
            Assert.check("file is not created", dir.mkdirs())
        }
        return dir
    }

    private fun findOldestUnpinned(): CacheFile? = cacheMap
        .filterKeys { it !in pinnedFiles }
        .values
        .minByOrNull { it.lastModified }

    private fun hasEvictable(): Boolean = cacheMap.keys.any { it !in pinnedFiles }

    private fun increaseSize(delta: Long) {
        currentSize += delta
    }

    private fun decreaseSize(delta: Long) {
        currentSize -= delta
    }

    /**
     * Example: maxSize 200 MB, currentSize 190 MB and a 15 MB batch give 205 > 200, so eviction
     * runs.
     */
    private fun needsEviction(sizeCache: Long): Boolean =
        currentSize + sizeCache > maxSize && hasEvictable()

    // Removes the oldest unpinned entries until the pending size fits into the limit.
    private fun evictUntilFits(deltaSize: Long) {
        // Ends once the batch fits or only pinned entries remain, so the total can stay above
        // maxSize.
        while (needsEviction(deltaSize)) {
            val name = findOldestUnpinned()?.file?.name
            if (name != null) {
                removeEntry(name)
            }
        }
    }

    // Collects size changes for one second and applies them in a single batch.
    private inner class SizeTracker : CacheFile.Listener {

        private val sizeSubject: PublishSubject<Long> = PublishSubject.create()

        init {
            // Eviction runs before the sum is added, so needsEviction counts the incoming bytes
            // exactly once.
            sizeSubject.buffer(1L, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .subscribe { list ->
                    val deltaSize = list.sum()
                    evictUntilFits(deltaSize)
                    increaseSize(deltaSize)
                }
        }

        override fun onSizeChanged(delta: Long) {
            sizeSubject.onNext(delta)
        }
    }
}
