/*
 * Factory contract turning an insertion position into a list item.
 */
package mobi.garlavel.comments.nativeads.creators

interface NativeAdModelCreator<T> {
    fun createAdModel(originalPosition: Int): T
}
