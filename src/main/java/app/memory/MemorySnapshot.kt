/*
 * One reading of system and process memory, with every field in megabytes.
 */
package app.memory

data class MemorySnapshot(
        val freeSystemMemoryInMb: Int,
        val usedSystemMemoryInMb: Int,
        val totalSystemMemoryInMb: Int,
        val usedProcessMemoryInMb: Int
)
