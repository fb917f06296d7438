/*
 * Mutable optional label paired with a Long timestamp that defaults to zero.
 */
package app.entity

class TimedLabel {
    var label: String? = null
    var timestamp: Long = 0L
}
