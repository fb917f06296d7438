/*
 * Takes a snapshot of system and process memory from ActivityManager and exposes it as a deferred
 * Observable. Each subscription to memorySnapshot runs createSnapshot on the subscriber's
 * scheduler and emits one snapshot. If the activity service is null, an all-zero snapshot is
 * emitted instead.
 */
package mobi.garlavel.analytics.system.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`3`.SystemUtils
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemorySnapshotCreator @Inject constructor(private val appContext: Context) {

    /**
     * Built once by EmptySnapshotFactory on the first fallback and reused after that.
     */
    private val emptySnapshot by lazy(EmptySnapshotFactory)

    @Suppress("DEPRECATION")
    private fun createSnapshot(context: Context): MemorySnapshot {
        val activityManager = SystemUtils.getSystemService(context, Context.ACTIVITY_SERVICE) as ActivityManager?
                ?: return emptySnapshot
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val total = InformationUnit.BYTE.toMB(memoryInfo.totalMem)
        val available = InformationUnit.BYTE.toMB(memoryInfo.availMem)
        // Used memory is total minus available, subtracted in bytes before conversion.
        val used = InformationUnit.BYTE.toMB(memoryInfo.totalMem - memoryInfo.availMem)

        // Only this process's pid is queried, so the sum covers one entry; totalPss is in
        // kilobytes, hence KB.toMB.
        val processStates = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid()))
        val processUsed = InformationUnit.KB.toMB(processStates.sumBy { it.totalPss }.toLong())
        return MemorySnapshot(available.toInt(), used.toInt(), total.toInt(), processUsed.toInt())
    }

    /**
     * A new Observable on each access; fromCallable defers the reading until subscription.
     */
    val memorySnapshot: Observable<MemorySnapshot> get() = Observable.fromCallable { createSnapshot(appContext) }
}
