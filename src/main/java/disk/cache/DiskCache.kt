/*
 * Defines a key-value disk cache where each entry has a metadata file and a data file, read
 * through a Snapshot and written through an Editor whose commitAndGet publishes the files and
 * returns a new Snapshot. Builder requires a directory and sizes the cache from the volume's
 * capacity before creating a RealDiskCache.
 */
package disk.cache

import android.os.StatFs
import dispatchers.CoroutineDispatchers
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

interface DiskCache {
    fun getFileSystem(): FileSystem
    operator fun get(key: String): Snapshot?
    fun edit(key: String): Editor?

    interface Snapshot : Closeable {
        fun getMetadata(): Path
        fun getData(): Path
        fun edit(): Editor?
    }

    interface Editor {
        fun getMetadata(): Path
        fun getData(): Path
        fun abort()
        fun commitAndGet(): Snapshot?
    }

    class Builder {
        private var directory: Path? = null
        private var maxSize = 0L
        private var fileSystem: FileSystem = FileSystem.SYSTEM
        private var cleanupDispatcher: CoroutineDispatcher = CoroutineDispatchers.io()
        private var minimumAvailableSpaceRatio = 0.02 // 2%
        private var minimumMaxSize = 10L * 1024 * 1024 // 10 MB
        private var maximumMaxSize = 250L * 1024 * 1024 // 250 MB

        fun build(): DiskCache {
            // Throws IllegalStateException when setDirectory was never called.
            val directory = checkNotNull(directory) { "directory == null" }
            val maxSize = if (minimumAvailableSpaceRatio > 0) {
                try {
                    val stats = StatFs(directory.toFile().absolutePath)
                    // Total volume bytes times the ratio, clamped to the 10–250 MB range: a 64 GB
                    // volume gives about 1.37 GB, which is capped to 250 MB, and a 1 GB volume
                    // gives about 20 MB, which is kept.
                    val size = (minimumAvailableSpaceRatio * stats.blockCountLong * stats.blockSizeLong).toLong()
                    size.coerceIn(minimumMaxSize, maximumMaxSize)
                } catch (e: Exception) {
                    minimumMaxSize
                }
            } else {
                maxSize
            }
            return RealDiskCache(
                maxSize = maxSize,
                directory = directory,
                fileSystem = fileSystem,
                cleanupDispatcher = cleanupDispatcher
            )
        }

        fun setDirectory(directory: File): Builder {
            return setDirectory(directory.toOkioPath())
        }

        fun setDirectory(directory: Path): Builder {
            this.directory = directory
            return this
        }
    }
}
