/*
 * Produces the feed renderer and swaps the builder's layout for a fullscreen variant when
 * fullscreen is enabled.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import androidx.annotation.LayoutRes

import co.`milavia`.bricks.ads.fullscreen.FullscreenLayoutType
import co.`milavia`.bricks.ads.native_ad.VastNativeAdRendererBuilder

import com.common.interfaces.NativeAdRenderer
import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.R

class VastFeedNativeRendererBuilder : VastNativeAdRendererBuilder() {
    @LayoutRes
    private fun provideFullscreenLayout(): Int {
        // FullscreenLayoutType.N1 selects fullscreen_vast_n1; every other value uses
        // fullscreen_vast.
        return when (fullscreenLayoutType) {
            FullscreenLayoutType.N1 -> R.layout.fullscreen_vast_n1
            else -> R.layout.fullscreen_vast
        }
    }

    override fun buildInternal(nativeResourceBuilder: VastResourcesModelBuilder): NativeAdRenderer<*> {
        if (isFullscreenEnabled) {
            // The passed builder is changed in place, so this layoutId is what createAdView later
            // inflates.
            nativeResourceBuilder.layoutId = provideFullscreenLayout()
        }
        return VastFeedNativeRenderer(nativeResourceBuilder)
    }
}
