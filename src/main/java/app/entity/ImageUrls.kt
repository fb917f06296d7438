/*
 * Three optional image URL strings, one per size, all null by default.
 */
package app.entity

class ImageUrls {
    var small: String? = null
    var medium: String? = null
    var large: String? = null
}
