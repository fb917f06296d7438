/*
 * Maps each rich media presentation to its layout resource id as a compile-time constant: default,
 * double native, vertical scroll and two fullscreen variants.
 */
package app.auction

import mobi.garlavel.R

object RichMediaLayoutType {

    const val DEFAULT = R.layout.native_rich_media

    const val DOUBLE_NATIVE = R.layout.native_double_rich_media

    const val VERTICAL_SCROLL = R.layout.native_rich_media_vertical

    const val FULLSCREEN_DEFAULT = R.layout.native_fullscreen_rich_media

    const val FULLSCREEN_SPECIAL = R.layout.native_fullscreen_rich_media_n1
}
