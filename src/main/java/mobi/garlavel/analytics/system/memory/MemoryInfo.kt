/*
 * Turns a list of snapshots into one record: a single system total, plus lists of free system
 * memory and process memory in snapshot order.
 */
package mobi.garlavel.analytics.system.memory

import co.`milavia`.bricks.SoftAssert

data class MemoryInfo(
    val totalMemoryInMb: Int,
    val availableMemoryInMb: List<Int>,
    val usedProcessMemoryInMb: List<Int>
) {
    companion object {
        fun mapFromSnapshotList(snapshots: List<MemorySnapshot>): MemoryInfo {
            val totalList = snapshots.map { it.totalSystemMemoryInMb }
            // Throws on an empty list, so callers must pass at least one snapshot.
            val total = totalList.first()
            // For example, with totals 2048, 2048, 2047, two match the first, and 2 != 3 triggers
            // the assert; the first total is still returned.
            if (totalList.filter { it == total }.size != totalList.size) {
                SoftAssert.fail("Total system memory can't change")
            }
            val available = snapshots.map { it.freeSystemMemoryInMb }
            val used = snapshots.map { it.usedProcessMemoryInMb }
            return MemoryInfo(total, available, used)
        }
    }
}
