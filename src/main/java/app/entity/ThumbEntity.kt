/*
 * Optional thumbnail URLs in several sizes and formats, plus a size whose Dimensions start at
 * zero.
 */
package app.entity

class ThumbEntity {

    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var hugeUrl: String? = null
    var webpUrl: String? = null
    var gifUrl: String? = null

    var size: Dimensions = Dimensions()
}
