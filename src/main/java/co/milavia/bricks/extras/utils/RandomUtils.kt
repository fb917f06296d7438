/*
 * Holds one shared time-seeded random generator and a positive-int helper.
 */
package co.`milavia`.bricks.extras.utils

import kotlin.random.Random

object RandomUtils {

    @JvmStatic
    val random = Random(System.currentTimeMillis())

    /**
     * Yields a value from 1 up to Int.MAX_VALUE - 1, because the upper bound of nextInt is
     * exclusive.
     */
    @JvmStatic
    val nonZeroInt: Int
        get() = random.nextInt(1, Int.MAX_VALUE)
}
