package co.`milavia`.bricks.ads.brarero.price

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * One named price entry; PriceList picks the lowest value among these.
 */
@DontObfuscate
class Price(
    @field:c_2("name") val name: String,
    @field:c_2("value") val value: Double,
)
