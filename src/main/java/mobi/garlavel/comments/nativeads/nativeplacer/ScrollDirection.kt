/*
 * Scroll direction; Forward means a positive dx in HorizontalFeedAdsReplacer.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

sealed class ScrollDirection {
    object Forward : ScrollDirection()

    object Backward : ScrollDirection()
}
