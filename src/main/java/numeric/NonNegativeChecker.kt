/*
 * Checks whether an integer is zero or greater; zero counts as non-negative.
 */
package numeric

class NonNegativeChecker {

    fun isNonNegative(num: Int) = (num >= 0)
}
