/*
 * Mutable wrapper around a single optional text value, null by default.
 */
package app.entity

class SingleText {

    var text: String? = null
}
