/*
 * Builds the default Smaato rich media renderer. It picks a layout from the builder's flags:
 * fullscreen comes first, then double native, then vertical scroll, and otherwise the plain layout
 * is used. It then registers the rich media view id extra and passes the builder, converted for
 * mediation, to SmaatoRichMediaRenderer.
 */
package com.miteza.nativeads.rich

import androidx.annotation.LayoutRes

import co.`milavia`.bricks.ads.fullscreen.FullscreenLayoutType
import co.`milavia`.bricks.ads.native_ad.CommonNativeAdRendererBuilder
import co.`milavia`.bricks.ads.smaato.R

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

import ads.mediation.toMediationBuilder

class SmaatoRichMediaAdRendererBuilder : CommonNativeAdRendererBuilder() {
    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        nativeResourceBuilder.layout =
                when {
                    isFullscreenEnabled -> provideFullscreenLayout()
                    isDoubleNativeEnabled -> R.layout.native_double_rich_media
                    isVerticalScrollEnabled -> R.layout.native_rich_media_vertical
                    else -> R.layout.native_rich_media
                }
        nativeResourceBuilder.addExtra(
                "EXTRA_SMAATO_RICH_MEDIA_VIEW",
                R.id.mlVastAd
        )

        return SmaatoRichMediaRenderer(nativeResourceBuilder.toMediationBuilder())
    }

    @LayoutRes
    private fun provideFullscreenLayout(): Int = when (fullscreenLayoutType) {
        FullscreenLayoutType.N1 -> R.layout.native_fullscreen_rich_media_n1
        else -> R.layout.native_fullscreen_rich_media
    }
}
