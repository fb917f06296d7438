/*
 * Immutable pair of integer width and height with value equality.
 */
package co.`3`

data class Size(
    val width: Int,
    val height: Int
)
