/*
 * Supplies the renderer for Appodeal MREC ads. It picks the new or old MREC layout from the design
 * flag, sets the container id, and builds the renderer.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.appodeal.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object AppodealNativeMrecAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> =
        AppodealNativeMrecRenderer.Builder(basis)
            .also {
                if (isNewDesignEnabled) {
                    it.setNativeAdLayout(R.layout.new_native_ad_mrec)
                } else {
                    it.setNativeAdLayout(R.layout.native_ad_mrec)
                }
                // This must be nonzero, or the builder's check in prepareBinder fails. The builder
                // passes it into the binder extras under the Appodeal MREC key.
                it.layoutId = R.id.admMrecAd
            }
            .build()
}
