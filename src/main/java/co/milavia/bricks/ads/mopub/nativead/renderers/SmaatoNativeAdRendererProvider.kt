/*
 * Builds the Smaato MREC renderer for the native ad system, choosing between the new and the old
 * MREC layout from the design flag.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.smaato.R

import com.mopub.nativeads.MoPubAdRenderer

object SmaatoNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis,
                                 isNewDesignEnabled: Boolean,
                                 isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        // A fresh builder is made on each call, so each call returns a new renderer.
        val builder = SmaatoNativeRenderer.Builder(basis)
        if (isNewDesignEnabled) {
            builder.setNativeAdLayout(R.layout.new_native_ad_mrec)
        } else {
            builder.setNativeAdLayout(R.layout.native_ad_mrec)
        }
        // A nonzero id here is what lets the builder's layout assertion pass.
        builder.smaatoLayoutId = R.id.admMrecAd
        return builder.build()
    }
}
