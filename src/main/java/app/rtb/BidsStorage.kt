/*
 * Enum with a single UNKNOWN constant and no other values.
 */
package app.rtb

enum class BidsStorage {
    UNKNOWN
}
