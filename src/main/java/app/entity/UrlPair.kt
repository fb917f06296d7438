/*
 * Mutable optional URL and label strings, both null by default.
 */
package app.entity

class UrlPair {

    var url: String? = null
    var label: String? = null
}
