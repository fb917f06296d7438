/*
 * Reads current system and process memory from ActivityManager and wraps each reading in a
 * MemorySnapshot. The result is exposed as a cold single-value Observable, so the read runs on
 * whatever scheduler the subscriber chooses.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.mainthread.StorageUnit
import io.reactivex.Observable

class MemorySnapshotProvider(
        private val context: Context
) {

    /**
     * Created once on first need and reused for every read that finds no ActivityManager.
     */
    private val emptySnapshotLazy = lazy {
        createEmptySnapshot()
    }

    private fun createEmptySnapshot(): MemorySnapshot {
        return MemorySnapshot(0, 0, 0, 0)
    }

    private fun getDefaultSnapshot(): MemorySnapshot {
        return emptySnapshotLazy.value
    }

    private fun readMemorySnapshot(context: Context): MemorySnapshot {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                ?: return getDefaultSnapshot()
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            activityManager.getMemoryInfo(this)
        }
        val totalSystemMemoryInMb = StorageUnit.BYTE.toMegabytes(
                memoryInfo.totalMem
        ).toInt()
        val freeSystemMemoryInMb = StorageUnit.BYTE.toMegabytes(
                memoryInfo.availMem
        ).toInt()
        // The difference is taken in bytes and then converted once, rather than subtracting two
        // already-converted values.
        val usedSystemMemoryInMb = StorageUnit.BYTE.toMegabytes(
                memoryInfo.totalMem - memoryInfo.availMem
        ).toInt()
        // The array holds only this process's pid, so the result describes this app's own process.
        val processMem = activityManager.getProcessMemoryInfo(
                intArrayOf(Process.myPid())
        )
        // PSS values are reported in kilobytes; they are summed before conversion
        val usedProcMemMb = StorageUnit.KB.toMegabytes(
                processMem.map { it.totalPss }
                        .sum()
                        .toLong()
        ).toInt()
        return MemorySnapshot(
                freeSystemMemoryInMb = freeSystemMemoryInMb,
                usedSystemMemoryInMb = usedSystemMemoryInMb,
                totalSystemMemoryInMb = totalSystemMemoryInMb,
                usedProcessMemoryInMb = usedProcMemMb
        )
    }

    /**
     * Nothing is read until subscription; each subscriber triggers a fresh read and gets one
     * snapshot, and an exception from the read arrives as onError.
     */
    fun createSnapshotObservable(): Observable<MemorySnapshot> {
        return Observable.fromCallable {
            readMemorySnapshot(context)
        }
    }

}
