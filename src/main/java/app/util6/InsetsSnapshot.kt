/*
 * Immutable pair of top and bottom inset values, compared by value.
 */
package app.util6

data class InsetsSnapshot(
    val topInset: Int,
    val bottomInset: Int
)
