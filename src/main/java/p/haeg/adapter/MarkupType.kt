/*
 * Markup kinds with numeric ids; UNKNOWN uses -1, and the known kinds use 1 to 3.
 */
package p.haeg.adapter

enum class MarkupType(val id: Int) {
    UNKNOWN(-1),
    JSON(1),
    VAST(2),
    MRAID(3);
}
