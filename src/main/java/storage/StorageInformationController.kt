/*
 * Builds storage snapshots either freshly from package stats and the data partition, or from the
 * repository's cached copy. A fresh snapshot is saved to the repository. The save and the cached
 * read both lock on the repository object, so they don't interleave. Cached reads that fail or
 * find nothing complete without emitting.
 */
package storage

import android.content.Context
import android.os.Environment
import android.os.StatFs
import app.mainthread.StorageUnit
import app.storage.PackageStats
import app.storage.StorageStatsLoader
import data.storage.info.StorageInfoRepository
import io.reactivex.Observable
import mobi.garlavel.analytics.logs.storage.StorageInfo

/**
 * Controller which allows to receive information about storage usage.
 */
class StorageInformationController(
    context: Context,
    private val repository: StorageInfoRepository
) {

    private val storageSource = StorageStatsLoader(context)

    companion object {

        // An app using at least this many bytes (code plus data) is flagged as too large.
        private val fatThreshold = StorageUnit.MB.toBytes(300)
    }

    private val systemStats: Observable<PackageStats>
        get() = storageSource.observeStats()

    fun getStorageInfo(updateCache: Boolean): Observable<StorageInfo> =
        if (updateCache) {
            systemStats.map {
                val statFs = StatFs(Environment.getDataDirectory().path)
                val appSpaceUsage = it.appSize + it.dataSize
                val storageUsagePercentage = calculateUsagePercent(statFs)
                val storageSize = getTotalBytes(statFs)
                val storageFreeSpace = getAvailableBytes(statFs)
                // Example: 64 GB total with 2 GB available gives 96.875 percent, so the no-space
                // flag (at or above 95) is set.
                val info = StorageInfo(
                    appSpaceUsage,
                    storageSize,
                    storageFreeSpace,
                    storageUsagePercentage,
                    storageUsagePercentage >= 95.0,
                    appSpaceUsage >= fatThreshold
                )
                synchronized(repository) {
                    repository.saveStorageInfo(info)
                }
                info
            }
        } else {
            Observable.fromCallable(::fetchStorageInfo)
                .switchMap(::toStorageObservable)
        }

    private fun calculateUsagePercent(stat: StatFs): Double {
        val availableSpace = getAvailableBytes(stat)
        val totalSpace = getTotalBytes(stat)
        val usedSpace = totalSpace - availableSpace

        // With a total size of zero this divides 0 by 0 and yields NaN, which fails the 95 percent
        // comparison.
        return ((usedSpace.toDouble() / totalSpace.toDouble()) * 100)
    }

    private fun getAvailableBytes(stat: StatFs) =
        stat.blockSizeLong * stat.availableBlocksLong

    private fun getTotalBytes(stat: StatFs) =
        stat.totalBytes

    private fun fetchStorageInfo(): Result<StorageInfo?> {
        return runCatching {
            synchronized(repository) {
                repository.storageInfo
            }
        }
    }

    /**
     * Turns a failure or a null cache into an empty stream instead of an error.
     */
    private fun toStorageObservable(result: Result<StorageInfo?>): Observable<StorageInfo> =
        result.getOrNull()?.let { Observable.just(it) } ?: Observable.empty()
}
