/*
 * Creates the renderer for standard Prebid in-house native ads from flags this class inherits from
 * NativeRendererBuilder. buildInternal sets the main layout, picks a layout, sets the default
 * display and then passes the same flags on to PrebidNativeBiddingRenderer. Fullscreen takes
 * precedence over the double and vertical options.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder
import adresources.NativeDisplay
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind
import nativeviews.NativeIds
import nativeviews.NativeLayouts

class PrebidNativeRendererBuilder(
) : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {
        nativeResourceBuilder.run {
            nativeAdLayoutId = NativeIds.MAIN_LAYOUT
            // Fullscreen overrides everything else. Vertical scroll only counts together with
            // double native; alone it falls to DEFAULT, as does having no flag set.
            val layoutType = when {
                isFullscreenEnabled -> provideFullscreenLayout()
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayouts.DOUBLE_VERTICAL
                isDoubleNativeEnabled -> NativeLayouts.DOUBLE
                else -> NativeLayouts.DEFAULT
            }
            layout = layoutType
            mainImageId = NativeDisplay.DEFAULT
        }

        return PrebidNativeBiddingRenderer(
            nativeResourceBuilder = nativeResourceBuilder,
            isFullscreenEnabled = isFullscreenEnabled,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    private fun provideFullscreenLayout(): Int {
        // Only FullscreenLayoutType.N1 gets its own layout; every other fullscreen type uses
        // FULLSCREEN.
        return when (fullscreenLayoutType) {
            MediaKind.N1 -> NativeLayouts.FULLSCREEN_N1
            else -> NativeLayouts.FULLSCREEN
        }
    }
}
