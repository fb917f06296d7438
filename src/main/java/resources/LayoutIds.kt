/*
 * Maps native ad root and content layout names to layout resource IDs as compile-time constants.
 */
package resources

import mobi.garlavel.R

object LayoutIds {

    /**
     * This and the next five root names all resolve to one root layout; only comments and replies
     * get their own roots.
     */
    const val defaultRoot = R.layout.applovin_native_ad_root

    const val doubleNativeRoot = R.layout.applovin_native_ad_root

    const val verticalRoot = R.layout.applovin_native_ad_root

    const val verticalDoubleNativeRoot = R.layout.applovin_native_ad_root

    const val fullscreenRoot = R.layout.applovin_native_ad_root

    const val fullscreenN1Root = R.layout.applovin_native_ad_root

    const val commentsRoot = R.layout.applovin_comments_native_ad_root

    const val nativeRoot = R.layout.applovin_replies_native_ad_root

    /**
     * From here on, every name points to a different content layout.
     */
    const val defaultNativeAd = R.layout.native_ad

    const val doubleNativeAd = R.layout.double_native_ad_horizontal

    const val verticalNativeAd = R.layout.free_scroll_native_ad_inline

    const val verticalDoubleNativeAd = R.layout.double_native_ad_vertical

    const val fullscreenNativeAd = R.layout.native_fullscreen_rich_media

    const val commentsNativeAd = R.layout.native_ad_comment_item_view

    const val nativeAdLayout = R.layout.native_ad_replies_item_view
}
