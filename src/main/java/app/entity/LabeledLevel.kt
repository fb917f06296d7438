/*
 * Pairs a mutable text label with an integer level that starts at zero.
 */
package app.entity

class LabeledLevel {
    var label: String? = null
    var level: Int = 0
}
