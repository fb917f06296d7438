/*
 * Supplies an all-zero MemorySnapshot, used as a lazy fallback value.
 */
package mobi.garlavel.analytics.system.memory

internal object EmptySnapshotFactory : () -> MemorySnapshot {
    override fun invoke(): MemorySnapshot = MemorySnapshot(0, 0, 0, 0)
}
