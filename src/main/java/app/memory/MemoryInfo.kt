/*
 * Merges a series of memory snapshots into one analytics record: a single total plus per-snapshot
 * lists of free system memory and process usage, kept in snapshot order.
 */
package app.memory

import app.assertion.SoftAssert

data class MemoryInfo(
        val totalMemoryInMb: Int,
        val availableMemoryInMb: List<Int>,
        val usedProcessMemoryInMb: List<Int>
) {
    companion object {

        fun fromSnapshots(snapshots: List<MemorySnapshot>): MemoryInfo {
            val totalMemory = snapshots.map { it.totalSystemMemoryInMb }
            // first() throws on an empty list, so callers must pass at least one snapshot.
            val memory = totalMemory.first()
            val allEquals = totalMemory
                    .filter { it == memory }
            if (allEquals.size != totalMemory.size) {
                SoftAssert.fail("Total system memory can't change")
            }
            return MemoryInfo(
                    totalMemoryInMb = memory,
                    availableMemoryInMb = snapshots.map { it.freeSystemMemoryInMb },
                    usedProcessMemoryInMb = snapshots.map { it.usedProcessMemoryInMb }
            )
        }

    }
}
