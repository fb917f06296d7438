/*
 * Walks every live thread and uses reflection to find the thread pool that owns each worker
 * thread, counting pools and pooled threads. When the remote params allow it, pools whose core
 * threads never time out are switched to the configured keep-alive, so idle core threads can end.
 * getTrimmer defers the scan, so it runs on each subscription, on whichever scheduler the caller
 * picks.
 */
package mobi.garlavel.analytics.threads

import android.util.Log
import androidx.collection.ArraySet
import io.reactivex.Observable
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class ThreadPoolTrimmer @Inject constructor() {

    data class TrimResult(
        val threadsCount: Int,
        val countFixedThreads: Int,
        val countExecutors: Int,
        val largestPoolSize: List<Int>
    )

    fun getTrimmer(): Observable<TrimResult> {
        return Observable.fromCallable { trimThreads() }
    }

    private fun trimThreads(): TrimResult {
        val allThreads = Thread.getAllStackTraces()
        var countFixedThreads = 0
        val threadsWithPools = ArraySet<ThreadPoolExecutor>()
        val largestPoolSize = mutableListOf<Int>()
        allThreads.keys.forEach { thread ->
            try {
                // Reads the Runnable the thread was built with; for a pool thread this is the
                // pool's inner Worker.
                val targetField = Thread::class.java.getDeclaredField("target")
                targetField.isAccessible = true
                val worker = targetField[thread]
                if (worker == null) {
                    Log.d("ThreadPoolTrimmer", "could be error — worker is null for $thread")
                } else {
                    // this$0 is an inner class's synthetic outer-instance field, which for a
                    // Worker points to its owning executor.
                    val parentWorkerField = worker.javaClass.getDeclaredField("this\$0")
                    parentWorkerField.isAccessible = true
                    val parentWorkerValue = parentWorkerField[worker]
                    if (parentWorkerValue is ThreadPoolExecutor) {
                        threadsWithPools += parentWorkerValue
                        largestPoolSize += parentWorkerValue.largestPoolSize
                        countFixedThreads++
                        val params = GarlaVelAppFeaturesHelper.trimThreadsAnalyticsParams
                        // set timeouts everywhere
                        if (params.timeoutAllowed && !parentWorkerValue.allowsCoreThreadTimeOut()) {
                            // allowCoreThreadTimeOut(true) throws when the keep-alive is zero, so
                            // a timeoutSec of 0 ends in the catch below.
                            parentWorkerValue.setKeepAliveTime(params.timeoutSec.toLong(), TimeUnit.SECONDS)
                            parentWorkerValue.allowCoreThreadTimeOut(true)
                        }
                    }
                }
            } catch (e: Throwable) {
                // A failure only skips this thread; the scan goes on with the rest.
                Log.d("ThreadPoolTrimmer", "error", e)
            }
        }
        // The set counts each pool once, while largestPoolSize gets one entry per pooled thread,
        // so a pool with 4 threads adds its value 4 times.
        return TrimResult(allThreads.size, countFixedThreads, threadsWithPools.size, largestPoolSize)
    }
}
