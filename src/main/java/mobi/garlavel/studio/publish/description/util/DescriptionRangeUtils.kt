/*
 * Checks whether a number, or a string's length counted in Unicode code points, lies between MIN
 * and MAX.
 */
package mobi.garlavel.studio.publish.description.util

import androidx.annotation.VisibleForTesting

object DescriptionRangeUtils {

    @VisibleForTesting
    const val MIN = 10

    @VisibleForTesting
    const val MAX = 100

    /**
     * IntRange includes both ends, so lengths 10 and 100 pass while 9 and 101 fail.
     */
    private val range: IntRange = IntRange(MIN, MAX)

    @VisibleForTesting
    @JvmStatic
    fun inRange(value: Int): Boolean {
        return value in range
    }

    @JvmStatic
    fun isStringInRange(string: String): Boolean {
        // Length in code points, so surrogate pairs count as one character
        val length = Character.codePointCount(string, 0, string.length)
        return inRange(length)
    }
}
