/*
 * Supplies the Verizon MREC renderer, picking the new or old MREC layout by the design flag and
 * pointing the builder at the admMrecAd container.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.verizon.R

import com.mopub.nativeads.MoPubAdRenderer

object VerizonNativeMRECRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
            basis: NativeRendererBuilder.BuilderBasis,
            isNewDesignEnabled: Boolean,
            isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {

        val builder = VerizonMRECBiddingRenderer.Builder(basis)

        if (isNewDesignEnabled)
            builder.setNativeAdLayout(R.layout.new_native_ad_mrec)
        else
            builder.setNativeAdLayout(R.layout.native_ad_mrec)

        // Must be set before build, since the builder's prepareBinder asserts the id is nonzero.
        builder.verizonLayoutId = R.id.admMrecAd
        return builder.build()
    }
}
