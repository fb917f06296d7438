/*
 * Names the layout resources used to show native ads: inline, two-ad horizontal and vertical, two
 * fullscreen rich-media variants and a replies list item.
 */
package nativeviews

import mobi.garlavel.R

object NativeLayouts {

    const val DEFAULT = R.layout.native_ad_inline

    const val DOUBLE = R.layout.double_native_ad_horizontal

    const val DOUBLE_VERTICAL = R.layout.double_native_ad_vertical

    const val FULLSCREEN = R.layout.native_fullscreen_rich_media

    const val FULLSCREEN_N1 = R.layout.native_fullscreen_rich_media_n1

    const val REPLIES = R.layout.native_ad_replies_item_view
}
