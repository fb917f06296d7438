/*
 * Builds the Inneractive native renderer. It chooses the new or old MREC layout from the
 * new-design flag and sets the Inneractive view id.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.inneractive.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.mopub.nativeads.MoPubAdRenderer

object InneractiveNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {
        val builder = InneractiveNativeRenderer.Builder(basis)

        // isVerticalScrollEnabled is not read here, so only the new-design flag affects the
        // layout.
        when {
            isNewDesignEnabled -> {
                builder.setNativeAdLayout(R.layout.new_native_ad_mrec)
            }
            else -> {
                builder.setNativeAdLayout(R.layout.native_ad_mrec)
            }
        }

        // The same view id is set for both layouts.
        builder.inneractiveLayoutId = R.id.admMrecAd

        return builder.build()
    }
}
