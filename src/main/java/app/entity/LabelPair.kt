/*
 * Mutable optional title and subtitle strings, both null until assigned.
 */
package app.entity

class LabelPair {
    var title: String? = null
    var subtitle: String? = null
}
