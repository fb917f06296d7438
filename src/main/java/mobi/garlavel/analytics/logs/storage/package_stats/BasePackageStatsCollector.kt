/*
 * Reads this app's code, cache and data sizes from the OS and exposes them as an Observable. Each
 * subscription calls the PackageManager method getPackageSizeInfo by reflection. It passes an
 * observer that turns the platform stats into PackageStats and pushes them into that
 * subscription's emitter, so the values arrive through the platform callback.
 */
package mobi.garlavel.analytics.logs.storage.package_stats

import android.content.Context
import android.content.pm.IPackageStatsObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * The real one collector of package stats.
 */
class BasePackageStatsCollector(private val context: Context) : PackageStatsCollector {
    /**
     * Uses reflection on PackageManager
     * for retrieve package stats from OS.
     */
    private fun fetchStats(emitter: ObservableEmitter<PackageStats>) {
        val manager = context.packageManager
        // The method is found by name at runtime. If the lookup or the call throws, the exception
        // is raised inside Observable.create and reaches the subscriber as an error.
        manager.javaClass
            .getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
            .invoke(manager, context.packageName, PackageStatsObserver(emitter))
    }

    override fun collectStats(): Observable<PackageStats> {
        return Observable.create { emitter -> fetchStats(emitter) }
    }

    /**
     * The [IPackageStatsObserver] implementation as [PackageStats] source for [BasePackageStatsCollector]'s stream
     */
    private class PackageStatsObserver(private val emitter: ObservableEmitter<PackageStats>) :
        IPackageStatsObserver.Stub() {
        override fun onGetStatsCompleted(stats: android.content.pm.PackageStats?, succeeded: Boolean) {
            // Emits nothing once the subscriber has disposed.
            if (emitter.isDisposed) {
                return
            }
            if (succeeded && stats != null) {
                emitter.onNext(PackageStats(stats.codeSize, stats.cacheSize, stats.dataSize))
                emitter.onComplete()
            } else {
                // A failed fetch or null stats gives a bare Throwable. tryOnError drops it if the
                // stream has already ended.
                emitter.tryOnError(Throwable())
            }
        }
    }
}
