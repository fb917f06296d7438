/*
 * Converts sizes between units in steps of 1024, with each constant delegating to neighbouring
 * units. Conversions to larger units use integer division, so partial units are dropped.
 */
package app.mainthread

/**
 * Simple units of storage size.
 */
enum class StorageUnit(protected val multiplier: Int) {
    BYTE(8) {
        override fun toBytes(value: Long) = value
        // Integer division truncates, so 1536 bytes gives 1 KB.
        override fun toKilobytes(value: Long) = value / KB.multiplier
        override fun toMegabytes(value: Long) = KB.toMegabytes(toKilobytes(value))
    },
    KB(1024) {
        override fun toBytes(value: Long) = value * multiplier
        override fun toKilobytes(value: Long) = value
        override fun toMegabytes(value: Long) = value / MB.multiplier
    },
    MB(1024) {
        override fun toBytes(value: Long) = KB.toBytes(toKilobytes(value))
        override fun toKilobytes(value: Long) = value * multiplier
        override fun toMegabytes(value: Long) = value
    },
    GB(1024) {
        // Chains from GB to MB, then KB, then bytes. For example, 1 GB = 1024 MB = 1048576 KB =
        // 1073741824 bytes.
        override fun toBytes(value: Long) = MB.toBytes(toMegabytes(value))
        override fun toKilobytes(value: Long) = MB.toKilobytes(toMegabytes(value))
        override fun toMegabytes(value: Long) = value * multiplier
    };

    abstract fun toBytes(value: Long): Long
    abstract fun toKilobytes(value: Long): Long
    abstract fun toMegabytes(value: Long): Long
}
