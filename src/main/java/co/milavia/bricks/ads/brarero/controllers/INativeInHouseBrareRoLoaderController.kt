/*
 * Native controller that also hands out a NativeWaterfallLoader.
 */
package co.`milavia`.bricks.ads.brarero.controllers

import com.miteza.native_ad.waterfall.NativeWaterfallLoader

interface INativeInHouseBrareRoLoaderController : INativeBrareRoController {
    fun getNativeWaterfallLoader(): NativeWaterfallLoader
}
