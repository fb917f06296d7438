/*
 * Implements DiskCache on top of DiskLruCache with two values per entry, slot 0 for metadata and
 * slot 1 for data, and hashes caller keys before every lookup or edit. The Snapshot and Editor
 * wrappers map the metadata and data getters onto those two slot indices.
 */
package disk.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class RealDiskCache(
    private val maxSize: Long,
    private val directory: Path,
    fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : DiskCache {
    /**
     * Declared before lruCache because the lruCache initializer calls getFileSystem(); if it were
     * moved after lruCache, that call would read an uninitialized field.
     */
    private val fileSystem = fileSystem
    private val lruCache = DiskLruCache(
        fileSystem = getFileSystem(),
        directory = getDirectory(),
        cleanupDispatcher = cleanupDispatcher,
        maxSize = getMaxSize(),
        appVersion = 1,
        valueCount = 2
    )

    private fun hashKey(key: String): String {
        // MD5 hex turns any input string into a fixed 32-character key made only of 0-9 and a-f.
        return key.encodeUtf8().md5().hex()
    }

    override fun getFileSystem(): FileSystem = fileSystem

    override fun get(key: String): DiskCache.Snapshot? {
        // Null whenever DiskLruCache returns no snapshot for the hashed key.
        return lruCache[hashKey(key)]?.let(::RealSnapshot)
    }

    override fun edit(key: String): DiskCache.Editor? {
        return lruCache.edit(hashKey(key))?.let(::RealEditor)
    }

    fun getDirectory(): Path = directory

    fun getMaxSize(): Long = maxSize

    private class RealSnapshot(
        private val snapshot: DiskLruCache.Snapshot
    ) : DiskCache.Snapshot {
        override fun getMetadata(): Path = snapshot.getFile(METADATA_INDEX)
        override fun getData(): Path = snapshot.getFile(DATA_INDEX)
        override fun edit(): DiskCache.Editor? = snapshot.edit()?.let(::RealEditor)
        override fun close() = snapshot.close()
    }

    private class RealEditor(
        private val editor: DiskLruCache.Editor
    ) : DiskCache.Editor {
        override fun getMetadata(): Path = editor.newFile(METADATA_INDEX)
        override fun getData(): Path = editor.newFile(DATA_INDEX)
        override fun commitAndGet(): DiskCache.Snapshot? = editor.commitAndGet()?.let(::RealSnapshot)
        override fun abort() = editor.abort()
    }

    companion object {
        private const val METADATA_INDEX = 0
        private const val DATA_INDEX = 1
    }
}
