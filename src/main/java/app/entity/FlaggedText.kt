/*
 * Mutable optional text paired with a boolean flag that defaults to false.
 */
package app.entity

class FlaggedText {

    var text: String? = null
    var flagged: Boolean = false
}
