/*
 * Hands out the renderer for comment-style Smaato rich media ads. It stores the rich media view id
 * as an extra, builds the resource model and wraps the result, converted for mediation, in
 * SmaatoCommentsRichMediaRenderer. The scroll, double, fullscreen and blur flags are not read, so
 * the layout is whatever the caller already set on the builder.
 */
package com.miteza.nativeads.rich

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.smaato.R

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

import ads.mediation.toMediationBuilder

object SmaatoCommentsRichMediaProvider : INativeAdRendererProvider {
    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeAdRenderer<*> {
        // The extra has to be added before build() so the built model carries the view id.
        nativeResourceBuilder.addExtra(
            "EXTRA_SMAATO_RICH_MEDIA_VIEW",
            R.id.mlVastAd,
        )

        return SmaatoCommentsRichMediaRenderer(nativeResourceBuilder.build().toMediationBuilder())
    }
}
