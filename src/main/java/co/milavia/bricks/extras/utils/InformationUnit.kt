/*
 * Converts sizes between bytes, KB, MB and GB using binary steps of 1024. Each constant handles
 * its adjacent unit directly and reaches farther units by chaining through its neighbours. All the
 * division is integer division, so results are truncated toward zero.
 */
package co.`milavia`.bricks.extras.utils

enum class InformationUnit(protected val multiplier: Int) {
    BYTE(8) {
        override fun toBytes(value: Long): Long = value
        // Truncates the result: BYTE.toKB(1500) gives 1.
        override fun toKB(value: Long): Long = value / KB.multiplier
        // Reaches MB through KB: BYTE.toMB(3145728) = KB.toMB(3072) = 3.
        override fun toMB(value: Long): Long = KB.toMB(toKB(value))
        override fun toGB(value: Long): Long = KB.toGB(toKB(value))
    },
    KB(1024) {
        override fun toBytes(value: Long): Long {
            return value * multiplier
        }

        override fun toKB(value: Long): Long = value
        override fun toMB(value: Long): Long = value / MB.multiplier
        override fun toGB(value: Long): Long = MB.toGB(toMB(value))
    },
    MB(1024) {
        override fun toBytes(value: Long): Long = KB.toBytes(toKB(value))
        override fun toKB(value: Long): Long = value * multiplier
        override fun toMB(value: Long): Long = value
        override fun toGB(value: Long): Long = value / GB.multiplier
    },
    GB(1024) {
        // Chains down one unit at a time: GB.toBytes(2) = MB.toBytes(2048) = KB.toBytes(2097152) =
        // 2147483648.
        override fun toBytes(value: Long): Long = MB.toBytes(toMB(value))
        override fun toKB(value: Long): Long = MB.toKB(toMB(value))
        override fun toMB(value: Long): Long = value * multiplier
        override fun toGB(value: Long): Long = value
    };

    abstract fun toBytes(value: Long): Long
    abstract fun toKB(value: Long): Long
    abstract fun toMB(value: Long): Long
    abstract fun toGB(value: Long): Long
}
