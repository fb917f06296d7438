/*
 * Reports the current app's storage usage as a single PackageStats value through an Rx stream.
 * Each subscription queries StorageStatsManager for the default volume and the calling user, then
 * completes. An unavailable service yields all-zero sizes instead of an error.
 */
package app.storage

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Binder
import android.os.storage.StorageManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Loads storage statistics for the current application.
 */
class StorageStatsLoader(private val context: Context) {

    /**
     * Returns observable to [PackageStats] object with disk usage information for the application.
     *
     * @return [Observable] on [PackageStats]
     */
    fun observeStats(): Observable<PackageStats> {
        // Observable.create runs the query again for every subscriber. An exception thrown inside
        // it reaches the subscriber as onError.
        return Observable.create { emitter ->
            queryStats(emitter)
        }
    }

    private fun queryStats(emitter: ObservableEmitter<PackageStats>) {
        val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE)
                as StorageStatsManager?

        if (storageStatsManager == null) {
            emitter.onNext(PackageStats())
            emitter.onComplete()
            return
        }

        // Uses the default storage volume and the package and user of the caller, so only this
        // app's own usage is reported.
        val stats = storageStatsManager.queryStatsForPackage(
                StorageManager.UUID_DEFAULT, context.packageName, Binder.getCallingUserHandle())
        emitter.onNext(PackageStats(appSize = stats.appBytes, cacheSize = stats.cacheBytes, dataSize = stats.dataBytes))
        emitter.onComplete()
    }
}
