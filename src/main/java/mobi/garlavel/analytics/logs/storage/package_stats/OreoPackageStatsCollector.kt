/*
 * Reports this app's own storage use as one PackageStats, split into app, cache and data bytes,
 * through an RxJava Observable. It reads the figures from the StorageStatsManager added in API 26.
 * collectStats wraps emitPackageStats in Observable.create, so the query runs again for each
 * subscriber when it subscribes. If the system service is missing, an all-zero PackageStats is
 * emitted and the stream completes.
 */
package mobi.garlavel.analytics.logs.storage.package_stats

import android.Manifest
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.storage.StorageManager
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class OreoPackageStatsCollector(private val context: Context) : PackageStatsCollector {

    @RequiresApi(Build.VERSION_CODES.O)
    @RequiresPermission(Manifest.permission.PACKAGE_USAGE_STATS)
    private fun emitPackageStats(emitter: ObservableEmitter<PackageStats>) {
        // The cast is to a nullable type, so a missing service goes to the zero-filled fallback
        // instead of throwing.
        val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
        if (storageStatsManager == null) {
            emitter.onNext(PackageStats())
            emitter.onComplete()
            return
        }

        // The query covers the default internal volume for this package and calling user. If it
        // throws, Observable.create passes the error to subscribers as onError.
        val packageAppStats = storageStatsManager.queryStatsForPackage(
                StorageManager.UUID_DEFAULT,
                context.packageName,
                Binder.getCallingUserHandle()
        )

        emitter.onNext(
                PackageStats(
                        appSize = packageAppStats.appBytes,
                        cacheSize = packageAppStats.cacheBytes,
                        dataSize = packageAppStats.dataBytes
                )
        )
        emitter.onComplete()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun collectStats(): Observable<PackageStats> =
            Observable.create { emitter ->
                emitPackageStats(emitter)
            }
}
