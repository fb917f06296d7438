/*
 * Maps six ad layout slots onto three layout resources, so several slots share one file and
 * editing a layout changes every slot that points at it.
 */
package app.resources7

import mobi.garlavel.R

object LayoutIds {

    const val defaultLayout = R.layout.native_ad_facebook

    const val doubleNativeLayout = R.layout.new_native_ad_facebook

    const val verticalScrollLayout = R.layout.free_scroll_native_ad_facebook

    const val verticalDoubleNativeLayout = R.layout.free_scroll_native_ad_facebook

    const val fullscreenLayout = R.layout.new_native_ad_facebook

    const val fullscreenN1Layout = R.layout.new_native_ad_facebook
}
