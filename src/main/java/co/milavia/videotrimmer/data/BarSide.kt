/*
 * Identifies which of two sides, start or end, is meant.
 */
package co.`milavia`.videotrimmer.data

enum class BarSide {
    START,
    END
}
