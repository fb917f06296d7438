/*
 * Immutable snapshot of one battery reading: charge percent, temperature and voltage.
 */
package battery

data class BatteryInfo(
    val percent: Int,
    val temperature: Int,
    val voltage: Int
)
