/*
 * Supplies the renderer for Appodeal native ads. It sets up an Appodeal renderer builder with a
 * layout chosen by the design flag, plus the ids of the content frame and the rating view, then
 * builds it.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.appodeal.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object AppodealNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> =
        AppodealNativeRenderer.Builder(basis)
            .also {
                // The flag swaps only the layout resource. The ids set below are the same for both
                // layouts, so each layout is expected to contain views with those ids.
                if (isNewDesignEnabled) {
                    it.setNativeAdLayout(R.layout.new_native_ad_appodeal)
                } else {
                    it.setNativeAdLayout(R.layout.native_ad_appodeal)
                }
                it.layoutId = R.id.llNativeAdContentFrame
                it.ratingViewId = R.id.prbNativeAdRating
            }
            .build()
}
