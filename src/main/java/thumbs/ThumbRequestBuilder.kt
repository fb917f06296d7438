/*
 * Declares a chainable builder for corner radius and size that ends in a ThumbRequest.
 */
package thumbs

interface ThumbRequestBuilder {
    fun roundCorners(radius: Int): ThumbRequestBuilder
    fun size(width: Int, height: Int): ThumbRequestBuilder
    fun build(): ThumbRequest
}
