/*
 * Produces StorageInfo snapshots, either freshly measured or read back from the Room-backed
 * repository. A fresh measurement combines the app's own size from the package-stats collector
 * with filesystem figures for the data directory. It then derives the two warning flags, saves the
 * result and emits it. A cached read emits the stored snapshot or nothing. Saves and fetches lock
 * on the repository so the two paths do not interleave on it.
 */
package mobi.garlavel.analytics.logs.storage

import android.content.Context
import android.os.Environment
import android.os.StatFs

import androidx.annotation.WorkerThread

import co.`milavia`.bricks.extras.utils.InformationUnit

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.logs.storage.package_stats.OreoPackageStatsCollector
import mobi.garlavel.analytics.logs.storage.package_stats.PackageStats
import mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository

@Singleton
class StorageInformationController @Inject constructor(
    context: Context,
    private val repository: StorageLogsInfoOrmRepository
) {

    private val packageStatsCollector = OreoPackageStatsCollector(context)

    /**
     * updateCache chooses the path: true measures and persists, false only reads the last saved
     * value.
     */
    @WorkerThread
    fun getStorageInfo(updateCache: Boolean): Observable<StorageInfo> {
        return if (updateCache) {
            collectPackageStats().map {
                val stat = StatFs(Environment.getDataDirectory().path)
                // The app footprint is the package's code size plus its data size, as reported by
                // the collector.
                val garlaVelSpaceUsed = it.appSize + it.dataSize
                val usagePercentage = usedPercentage(stat)
                val storageSize = totalBytes(stat)
                val storageFreeSpace = availableBytes(stat)
                // Example: total 64 GB with 2 GB available gives 96.875 percent used, which
                // reaches 95.0 and sets isThereIsNoSpaceLeft.
                val storageInfo = StorageInfo(
                    garlaVelSpaceUsed = garlaVelSpaceUsed,
                    storageSize = storageSize,
                    storageFreeSpace = storageFreeSpace,
                    storageUsagePercentage = usagePercentage,
                    isThereIsNoSpaceLeft = usagePercentage >= 95.0,
                    isGarlaVelTooFat = garlaVelSpaceUsed >= spaceThresholdBytes
                )
                // Saved before emitting, so a later call with updateCache false can read this
                // snapshot.
                synchronized(repository) {
                    repository.save(storageInfo)
                }
                storageInfo
            }
        } else {
            Observable
                .fromCallable {
                    // Wraps the fetch in Result so an exception becomes a value instead of an
                    // error signal on the stream.
                    return@fromCallable try {
                        val result = synchronized(repository) {
                            repository.fetch()
                        }
                        Result.success(result)
                    } catch (throwable: Throwable) {
                        Result.failure(throwable)
                    }
                }
                .switchMap { result: Result<StorageInfo?> ->
                    // a failed or empty fetch gives an empty stream
                    val storageInfo = result.getOrNull()
                    if (storageInfo != null) {
                        Observable.just(storageInfo)
                    } else {
                        Observable.empty()
                    }
                }
        }
    }

    /**
     * Share of the data partition in use: total minus available, divided by total, times 100.
     */
    private fun usedPercentage(stat: StatFs): Double {
        val availableBytes = availableBytes(stat)
        val totalBytes = totalBytes(stat)
        return (totalBytes - availableBytes).toDouble() / totalBytes * 100
    }

    private fun collectPackageStats(): Observable<PackageStats> {
        return packageStatsCollector.collectStats()
    }

    /**
     * Available bytes count only the free blocks StatFs reports as open to applications.
     */
    private fun availableBytes(stat: StatFs) = stat.blockSizeLong * stat.availableBlocksLong

    private fun totalBytes(stat: StatFs) = stat.totalBytes

    companion object {
        /**
         * App-size limit for isGarlaVelTooFat: 300 in InformationUnit.MB units, converted to bytes
         * once.
         */
        private val spaceThresholdBytes = InformationUnit.MB.toBytes(300)
    }
}
