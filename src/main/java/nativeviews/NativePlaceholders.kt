/*
 * Holds the drawables shown in place of a native ad's main image, one for inline and one for
 * fullscreen layouts.
 */
package nativeviews

import mobi.garlavel.R

object NativePlaceholders {

    const val DEFAULT = R.drawable.native_mopub_ad_main_image_placeholder

    const val FULLSCREEN = R.drawable.native_google_ad_main_image_placeholder
}
