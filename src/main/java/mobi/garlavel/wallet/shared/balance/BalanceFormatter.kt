/*
 * Formats balances and prices as display strings, truncating toward zero, and parses balance text
 * into a Double. Exceptions, including those from null input, are caught: the formatters return a
 * three-middle-dot placeholder and the parser returns 0.0.
 */
package mobi.garlavel.wallet.shared.balance

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun BigDecimal?.toBalanceFormat(): String {
    return try {
        // US symbols make the decimal separator a dot, and the pattern keeps at most three
        // fraction digits with no grouping, so 12.34567 becomes 12.345.
        val decimalFormat = DecimalFormat("#.###", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.DOWN
        decimalFormat.format(this)
    } catch (e: Exception) {
        "\u00b7\u00b7\u00b7"
    }
}

fun Double.toBalanceFormat(): String {
    return try {
        val decimalFormat = DecimalFormat("#.###", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.DOWN
        decimalFormat.format(this)
    } catch (e: Exception) {
        "\u00b7\u00b7\u00b7"
    }
}

fun String?.toBalanceDouble(): Double = try {
    // Truncates to four decimals, so "1.23456" gives 1.2345; null or malformed text throws and
    // ends up as 0.0.
    BigDecimal(this).setScale(4, RoundingMode.DOWN).toDouble()
} catch (e: Exception) {
    0.0
}

fun BigDecimal?.toPriceFormat(): String {
    var price = "\u00b7\u00b7\u00b7"
    try {
        var value = this!!
        var minus = false
        if (value < BigDecimal.ZERO) {
            value = value.negate()
            minus = true
        }
        // Thresholds apply to the magnitude. For example, 12345 is divided to 12.345, truncated to
        // 12.3, and printed as 12.3k. Inputs of one million or more give the placeholder. These
        // formats use the default locale, so the replace turns a comma separator into a dot.
        val result = when {
            value < BigDecimal(10) -> DecimalFormat("#.##").format(value.setScale(2, RoundingMode.DOWN))
            value < BigDecimal(100) -> DecimalFormat("#.#").format(value.setScale(1, RoundingMode.DOWN))
            value < BigDecimal(1000) -> DecimalFormat("###").format(value.setScale(0, RoundingMode.DOWN))
            value < BigDecimal(10000) -> DecimalFormat("#.##k").format(
                value.divide(BigDecimal(1000.0)).setScale(2, RoundingMode.DOWN)
            )

            value < BigDecimal(100000) -> DecimalFormat("#.#k").format(
                value.divide(BigDecimal(1000.0)).setScale(1, RoundingMode.DOWN)
            )

            value < BigDecimal(1000000) -> DecimalFormat("#k").format(
                value.divide(BigDecimal(1000.0)).setScale(0, RoundingMode.DOWN)
            )

            else -> "\u00b7\u00b7\u00b7"
        }.replace(',', '.')
        // When truncation leaves 0, no sign is added, so -0.004 shows as 0 rather than -0.
        price = if (minus && result != "0") "-$result" else result
    } catch (e: Exception) {
    }
    return price
}
