/*
 * Two-value enum that names the start or end side.
 */
package layout

enum class Side {
    START,
    END
}
