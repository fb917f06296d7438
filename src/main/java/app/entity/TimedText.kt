/*
 * Mutable optional text paired with a Long timestamp that defaults to zero.
 */
package app.entity

class TimedText {

    var text: String? = null
    var timestamp: Long = 0L
}
